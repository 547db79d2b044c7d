package app.core;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Serialized form of a compiled regex; it is rebuilt from its pattern and flags on deserialization.
 */
public final class SerializedPattern implements Serializable {
    private static final long serialVersionUID = 0L;
    public final String pattern;
    public final int flags;

    public SerializedPattern(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    /**
     * Replaces this object with a CompiledRegex on deserialization; an invalid pattern throws
     * PatternSyntaxException.
     */
    private final Object readResolve() {
        Pattern compiled = Pattern.compile(pattern, flags);
        return new CompiledRegex(compiled);
    }
}
