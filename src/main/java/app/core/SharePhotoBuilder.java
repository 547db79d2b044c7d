/*
 * Mutable builder for a Facebook SharePhoto. readFrom copies an existing photo's parameters,
 * bitmap, uri, user-generated flag and caption into this builder, and build hands the builder
 * itself to SharePhoto's constructor.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.share.model.ShareMedia;
import com.facebook.share.model.SharePhoto;

public final class SharePhotoBuilder
        extends ShareBuilderBase {
    public static final SharedCompanion COMPANION = new SharedCompanion(null, 2);
    public Bitmap bitmap;
    public Uri imageUri;
    public boolean userGenerated;
    public String caption;

    public SharePhoto build() {
        return new SharePhoto(this, null);
    }

    public SharePhotoBuilder readFrom(SharePhoto photo) {
        // A null photo leaves the builder unchanged.
        if (photo != null) {
            ShareMedia media = photo;
            // putAll merges into the inherited parameters, so keys already present are
            // overwritten.
            super.parameters.putAll(media.a);
            this.bitmap = photo.a_4;
            this.imageUri = photo.a_5;
            this.userGenerated = photo.a_6;
            this.caption = photo.a_7;
        }
        return this;
    }

    public SharePhotoBuilder() {
        super();
    }
}
