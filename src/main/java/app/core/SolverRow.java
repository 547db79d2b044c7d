/*
 * A solver row holding a growable array of RowEntry references with per-row flags and coefficient
 * buffers. Entries are added once by identity and removed by shifting; update and notifyEntries
 * pass a MeasureContext to each entry and then empty the list. reset returns the row to its
 * starting values apart from coeffs, and rows order by rowKey.
 */
package app.core;

import java.util.Arrays;

public class SolverRow implements Comparable {
    public int size;
    public static int nextId = 1;
    public int rowKey;
    public boolean inUse;
    public int usageCount;
    public RowEntry[] entries;
    public float[] coeffs;
    public float[] tempCoeffs;
    public int rowType;
    public int pivotRow;
    public int entering;
    public boolean updateFlag;
    public float constant;

    public SolverRow(int type) {
        rowKey = -1;
        pivotRow = -1;
        entering = 0;
        updateFlag = false;
        coeffs = new float[9];
        tempCoeffs = new float[9];
        entries = new RowEntry[16];
        size = 0;
        usageCount = 0;
        inUse = false;
        rowType = type;
    }

    public final void addEntry(RowEntry column) {
        for (int i = 0; i < this.size; i++) {
            if (this.entries[i] == column) {
                return;
            }
        }
        // The array doubles when full, so adding a 17th entry grows it from 16 to 32 slots.
        if (this.size >= this.entries.length) {
            entries = Arrays.copyOf(entries, entries.length * 2);
        }
        entries[this.size] = column;
        this.size++;
    }

    public final void removeEntry(RowEntry column) {
        int i = this.size;
        for (int index = 0; index < i; index++) {
            if (this.entries[index] == column) {
                // Later entries shift left one place, keeping their order; an entry that is not
                // present changes nothing.
                for (int j = index; j < i - 1; j++) {
                    this.entries[j] = this.entries[j + 1];
                }
                this.size--;
                return;
            }
        }
    }

    public void reset() {
        rowType = 5;
        entering = 0;
        rowKey = -1;
        pivotRow = -1;
        constant = 0.0f;
        updateFlag = false;
        int j = this.size;
        for (int i = 0; i < j; i++) {
            this.entries[i] = null;
        }
        this.size = 0;
        this.usageCount = 0;
        this.inUse = false;
        // coeffs keeps its contents; only tempCoeffs is zeroed.
        Arrays.fill(this.tempCoeffs, 0.0f);
    }

    @Override
    public int compareTo(Object o) {
        // Difference of keys: a row with key 3 sorts before one with key 7, since 3 - 7 = -4.
        return this.rowKey - ((SolverRow) o).rowKey;
    }

    /**
     * Each entry gets applyUpdate with this row; the list is then emptied by setting size to 0,
     * which leaves the old references in the array.
     */
    public void update(MeasureContext measureContext, float constantValue) {
        this.constant = constantValue;
        this.updateFlag = true;
        int size2 = this.size;
        this.pivotRow = -1;
        for (int i = 0; i < size2; i++) {
            this.entries[i].applyUpdate(measureContext, this, false);
        }
        this.size = 0;
    }

    public final void notifyEntries(MeasureContext system, RowEntry column) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            this.entries[i].notifyChange(system, column, false);
        }
        this.size = 0;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("").append(this.rowKey).toString();
    }
}
