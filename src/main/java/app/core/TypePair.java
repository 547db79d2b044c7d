/*
 * Binds a result transformer to a source type and a target type, and tells whether it can convert
 * a given source to a requested target.
 */
package app.core;

final public class TypePair {
    public final Class targetType;
    public final Class sourceType;

    public final ResultTransformer handler;

    public TypePair(final Class aTargetType, final Class aSourceType, final ResultTransformer aHandler) {
        super();
        this.sourceType = aSourceType;
        this.targetType = aTargetType;
        this.handler = aHandler;
    }

    public boolean accepts(final Class aSource, final Class aTarget) {
        // Matches when the given source is a subtype of sourceType and targetType fits the
        // requested target; for example, source Integer with sourceType Number and targetType
        // String fits requested Object.
        return this.sourceType.isAssignableFrom(aSource) && aTarget.isAssignableFrom(this.targetType);
    }
}
