/*
 * Contract for image header parsing with Glide types: detect the image type from a ByteBuffer or
 * an InputStream, and read the orientation from a stream with an ArrayPool passed in.
 */
package app.core;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageTypeParser {
  ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;
  
  int getOrientation(InputStream stream, ArrayPool arrayPool) throws IOException;
  
  ImageHeaderParser.ImageType getTypeFromStream(InputStream stream) throws IOException;
}
