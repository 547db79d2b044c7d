/*
 * Contract for decoding an input stream tied to a Uri into an object, with failures raised as
 * IOException.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface StreamDecoder {
    Object decode(Uri uri, InputStream inputStream) throws IOException;
}
