/*
 * Lets a bitmap-level Transformation run on a resource whose payload is a BitmapResource.
 * transform unwraps the bitmap, wraps it in a BitmapHolder tied to the pool from
 * com.bumptech.glide.a.b(context), runs the wrapped transformation, and hands the result to the
 * owner's loader. Equality, hashing and the disk cache key all come from the wrapped
 * transformation, so wrappers around equal transformations count as equal.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

public class BitmapTransformWrapper implements Transformation {
  public final Transformation wrapped;

  public BitmapTransformWrapper(@NonNull Transformation wrapped) {
    Objects.requireNonNull(wrapped, "Argument must not be null");
    this.wrapped = wrapped;
  }

  @Nullable
  @Override
  public Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth,
      int outHeight) {
    BitmapResource drawable = (BitmapResource) resource.get();

    Logger2 bitmapPool = com.bumptech.glide.a.b(context).a_6;

    Bitmap bitmap = drawable.getBitmap();
    BitmapHolder bitmapResource = new BitmapHolder(bitmap, bitmapPool);

    Resource transformedResource = wrapped.transform(context, bitmapResource, outWidth, outHeight);
    // When the wrapped transformation returns a new resource, the temporary holder is released.
    // When it returns the same holder, releasing it here would discard the result that is read
    // next.
    if (!bitmapResource.equals(transformedResource)) {
      bitmapResource.release();
    }
    Bitmap transformed = (Bitmap) transformedResource.get();

    drawable.owner.loader.setTransformation(wrapped, transformed);
    // The incoming resource comes back unchanged; the transformed bitmap reaches callers only
    // through setTransformation on the owner's loader.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    wrapped.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof BitmapTransformWrapper) {
      BitmapTransformWrapper transformation = (BitmapTransformWrapper) o;
      return wrapped.equals(transformation.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return wrapped.hashCode();
  }
}
