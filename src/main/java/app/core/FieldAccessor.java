/*
 * Abstract base for clearing, copying and listing an object's field at a numeric offset. Its two
 * subclasses each provide one shared instance, built once when the class loads.
 */
package app.core;

import java.util.List;

public abstract class FieldAccessor {

    public static final FieldAccessor unsafeAccessor = new UnsafeFieldAccessor(null);

    public static final FieldAccessor safeAccessor = new SafeFieldAccessor(null);

    public abstract void clearField(Object obj, long fieldOffset);

    public abstract void copyField(Object src, Object dst, long offset);

    public abstract List getList(Object obj, long offset);

    public FieldAccessor(AccessMarker marker) { }
}
