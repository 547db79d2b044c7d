/*
 * Collects bound statement parameters into the values list by position; close does nothing.
 */
package app.core;

import java.util.ArrayList;

public class StatementBinder implements SqlStatement {
    public final ArrayList values;
    public final String label;

    public StatementBinder(String label, StatementOwner owner) {
        this.values = new ArrayList<>();
        this.label = label;
    }

    @Override
    public void close() {
    }

    @Override
    public int getParameterCount() {
        throw null;
    }

    @Override
    public long lastInsertRowId() {
        throw null;
    }

    @Override
    public void bindBlob(int i, byte[] bArr) {
        setValue(i, bArr);
    }

    @Override
    public void bindNull(int i) {
        setValue(i, null);
    }

    @Override
    public void bindDouble(int i, double d) {
        // Doubles and longs are stored boxed, as Double and Long.
        setValue(i, d);
    }

    // Stores the value at the 1-based index, padding the list with nulls as needed.
    public final void setValue(int i, Object obj) {
        // Example: binding index 3 on an empty list pads it to three nulls and then sets the last
        // one. Rebinding an index overwrites it, and an index below 1 makes set throw.
        int i2 = i - 1;
        if (i2 >= this.values.size()) {
            for (int size = this.values.size(); size <= i2; size++) {
                this.values.add(null);
            }
        }
        this.values.set(i2, obj);
    }

    @Override
    public void bindString(int i, String str) {
        setValue(i, str);
    }

    @Override
    public void bindLong(int i, long j) {
        setValue(i, j);
    }
}
