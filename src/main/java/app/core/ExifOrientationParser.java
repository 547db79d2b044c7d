/*
 * Plugs into Glide's header parsing for orientation only: both type methods report
 * ImageType.UNKNOWN, and getOrientation reads the EXIF Orientation tag through ExifInterface.
 */
package app.core;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.ImageHeaderParser;
import android.media.ExifInterface;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ExifOrientationParser implements ImageTypeParser {
    @Override
    public ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream inputStream, ArrayPool pool) throws IOException {
        // A missing tag defaults to 1, the normal orientation.
        int e = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        // A stored 0 is mapped to -1, which Glide treats as an unknown orientation; every other
        // value passes through unchanged.
        return e == 0 ? -1 : e;
    }

    @Override
    public ImageHeaderParser.ImageType getTypeFromStream(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
