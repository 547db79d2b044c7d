/*
 * Holds shared ASCII charset and base encoding constants and builds metadata keys from a name and
 * a marshaller.
 */
package app.core;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class HeaderUtils {

    public static final Charset ASCII_CHARSET = StandardCharsets.US_ASCII;

    public static final BaseEncoding encoding = Metadata2.ENCODING;

    public static MetadataKey createHeader(String name, AsciiMarshaller value) {
        // The flag is true only for names starting with ':'; an empty name yields false instead of
        // charAt throwing.
        return MetadataKey.of(name, !name.isEmpty() && name.charAt(0) == ':', value);
    }
}
