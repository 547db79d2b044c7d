/*
 * Value encoder with two shared instances chosen by kind. Kind 0 encodes a String, and any other
 * kind encodes a Boolean, each by passing the value and the encoder context to a static helper on
 * JsonDataEncoderBuilder.
 */
package app.core;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonPrimitiveEncoder implements ValueEncoder {

    public final int kind;

    public static final JsonPrimitiveEncoder BOOLEAN_ENCODER = new JsonPrimitiveEncoder(
            1);
    public static final JsonPrimitiveEncoder STRING_ENCODER = new JsonPrimitiveEncoder(
            0);

    public JsonPrimitiveEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every kind other than 0 takes the Boolean branch. A value of the wrong type for the
        // branch throws ClassCastException.
        switch (this.kind) {
            case 0:
                JsonDataEncoderBuilder.b((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.c((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
