/*
 * Reflection helper that finds fields by filter, by name, by a ScriptObject scope, or by matching
 * String field values against a regular expression. Filtered lookups go through collectFields,
 * which takes either the class's own declared fields or a superclass walk from
 * getAllDeclaredFields, keeps what the filter accepts and makes those fields accessible. The
 * cached filter, scope object and result list are reused between calls and guarded by the Headers
 * class lock. It also tests whether a view is visible on screen.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Rect;
import android.view.View;

import app.core.FieldFilter;
import app.core.FieldNameFilter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FieldFinder {
    public FieldFilter reflectionFilter;
    public Rect hitRect = new Rect();
    public ScriptObject cacheKey;
    public List fieldCache;

    /**
     * Scans only cls's own declared String fields, in array order, and returns the first non-null
     * value that str matches in full. Null means no match. Read failures are skipped silently, and
     * a null obj reads static fields.
     */
    public static String findStringFieldValue(Object obj, Class cls, String str) {
        Field[] declaredFields = cls.getDeclaredFields();
        for (int i = 0; i < declaredFields.length; i++) {
            if (declaredFields[i].getType().equals(String.class)) {
                declaredFields[i].setAccessible(true);
                try {
                    String str2 = (String) declaredFields[i].get(obj);
                    if (str2 != null) {
                        // The pattern is compiled again for every candidate value.
                        Matcher matcher = Pattern.compile(str).matcher(str2);
                        if (matcher.matches()) {
                            return str2;
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }
        return null;
    }

    public final boolean isVisibleOnScreen(View view) {
        // The hit rect is filled first but then overwritten by getGlobalVisibleRect, whose true
        // result means some part of the view is visible on screen.
        view.getHitRect(this.hitRect);
        return view.getGlobalVisibleRect(this.hitRect);
    }

    public final void collectFields(Class cls, FieldFilter fieldFilter, List list) {
        Field[] allDeclaredFields;
        ScriptFunction function = fieldFilter.getFunction();
        // Superclass fields are included only when the filter supplies a function with recursion
        // enabled. Otherwise only cls's declared fields are tested.
        if (function == null || !function.isRecurse()) {
            allDeclaredFields = cls.getDeclaredFields();
        } else {
            allDeclaredFields = getAllDeclaredFields(cls, function.isRecurse(), function.getDepth(), null);
        }
        int length = allDeclaredFields.length;
        for (int i = 0; i < length; i++) {
            Field field = allDeclaredFields[i];
            if (fieldFilter.accepts(field)) {
                field.setAccessible(true);
                list.add(field);
            }
        }
    }

    public final List<Field> listFields(Class cls, ScriptObject scriptObject) {
        ArrayList arrayList = new ArrayList();
        collectFieldsCached(cls, scriptObject, arrayList);
        return arrayList;
    }

    /**
     * Configures the shared scope object with the field type and i under the lock, then returns
     * the first matching field of cls, or null.
     */
    public final <T> Field findField(Class cls, Class<T> cls2, boolean z, int i, int i2) {
        Field field;
        synchronized (Headers.class) {
            if (this.cacheKey == null) {
                this.cacheKey = new ScriptObject();
            }
            this.cacheKey.configure(cls2, 0, true, i, 0, false, 0);
            field = findFirstField(cls, this.cacheKey);
        }
        return field;
    }

    public static String findStringFieldOf(Object obj, String str) {
        return findStringFieldValue(obj, obj.getClass(), str);
    }

    public static String findStaticStringField(Class cls, String str) {
        return findStringFieldValue(null, cls, str);
    }

    /**
     * The name filter is built outside the lock, but the shared list is cleared, filled and read
     * inside it.
     */
    public final Field findFieldByName(Class cls, String str) {
        FieldNameFilter fieldNameFilter = new FieldNameFilter(this, str);
        synchronized (Headers.class) {
            if (this.fieldCache == null) {
                this.fieldCache = new ArrayList();
            }
            // Clearing drops results left over from an earlier lookup, because the same list
            // object is reused.
            this.fieldCache.clear();
            collectFields(cls, fieldNameFilter, this.fieldCache);
            if (this.fieldCache.isEmpty()) {
                return null;
            }
            return (Field) this.fieldCache.get(0);
        }
    }

    /**
     * Climbs from cls until MethodArrays.shouldStop accepts a class, and returns an empty array if
     * none does. With z set it then appends the declared and public fields of up to i further
     * superclasses. For example, i = 2 adds parent and grandparent, i = 0 adds none, and a
     * negative i never matches the count, so the walk goes to the root. Public fields can appear
     * more than once because getFields also returns inherited ones.
     */
    public static Field[] getAllDeclaredFields(Class cls, boolean z, int i, List<String> list) {
        while (cls != null && !MethodArrays.shouldStop(cls, list)) {
            cls = cls.getSuperclass();
        }
        Field[] fieldArr = new Field[0];
        if (cls == null) {
            return fieldArr;
        }
        int length = 0;
        Field[] fieldArrConcat = MethodArrays.concat(cls.getDeclaredFields(), cls.getFields());
        if (!z) {
            return fieldArrConcat;
        }
        Class superclass = cls.getSuperclass();
        // Walk up to i superclasses, appending their declared and public fields
        while (superclass != null && length != i) {
            fieldArrConcat = MethodArrays.concat(MethodArrays.concat(fieldArrConcat, superclass.getDeclaredFields()), superclass.getFields());
            superclass = superclass.getSuperclass();
            length++;
        }
        return fieldArrConcat;
    }

    /**
     * Returns the first field the scope accepts, or null when the shared list stays empty.
     */
    public final Field findFirstField(Class cls, ScriptObject scriptObject) {
        synchronized (Headers.class) {
            if (this.fieldCache == null) {
                this.fieldCache = new ArrayList();
            }
            this.fieldCache.clear();
            collectFieldsCached(cls, scriptObject, this.fieldCache);
            if (this.fieldCache.isEmpty()) {
                return null;
            }
            return (Field) this.fieldCache.get(0);
        }
    }

    /**
     * The single FieldFilter is created lazily and re-scoped on every call, so it must be used
     * under the lock. Java monitors are reentrant, so callers that already hold Headers.class can
     * enter.
     */
    public final void collectFieldsCached(Class cls, ScriptObject scriptObject, List list) {
        synchronized (Headers.class) {
            if (this.reflectionFilter == null) {
                this.reflectionFilter = new FieldFilter(this);
            }
            this.reflectionFilter.setScope(scriptObject);
            collectFields(cls, this.reflectionFilter, list);
        }
    }
}
