/*
 * Reusable holder of SQL bind arguments. obtain takes the smallest pooled instance whose capacity
 * is at least the needed bind count, or creates one, and release returns it to the pool. Bind
 * methods record a type code and value per 1-based index, and copyTo replays indices 1 through
 * bindCount onto the writer in order. The pool is a static TreeMap keyed by capacity and guarded
 * by its own lock.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Pooled statement holding its bind arguments; type codes are
 * 1 null, 2 long, 3 double, 4 string, 5 blob.
 */
public class SqlStatement implements Bindable, BindTarget {
    public final int capacity;
    public int bindCount;
    public final int[] types;
    public final String[] strings;
    public final long[] longs;
    public final double[] doubles;
    public final byte[][] blobs;

    public static final TreeMap<Integer, SqlStatement> POOL = new TreeMap<>();

    public static SqlStatement obtain(String sql, int bindCount) {
        SqlStatement result = null;

        synchronized (POOL) {
            // ceilingEntry picks the smallest capacity not below bindCount: with pool keys {4, 8},
            // a bindCount of 5 takes the 8-slot instance, and a bindCount of 9 finds none.
            Map.Entry<Integer, SqlStatement> current = POOL.ceilingEntry(bindCount);

            if (current != null) {
                POOL.remove(current.getKey());

                result = current.getValue();
                // A reused instance keeps its old type codes and values; only sql and bindCount
                // are reset.
                result.sql = sql;
                result.bindCount = bindCount;
            }
        }

        if (result == null) {
            result = new SqlStatement(bindCount);
            result.sql = sql;
            result.bindCount = bindCount;
        }

        return result;
    }

    public SqlStatement(int bindCount) {
        this.capacity = bindCount;

        // One slot more than the count, because bind indices start at 1 and index 0 is never used.
        int size = bindCount + 1;

        types = new int[size];
        longs = new long[size];
        doubles = new double[size];
        strings = new String[size];
        blobs = new byte[size][];
    }

    public volatile String sql;

    @Override
    public void bindNull(int index) {
        types[index] = 1;
    }

    @Override
    public void bindLong(int index, long value) {
        types[index] = 2;
        longs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        types[index] = 3;
        doubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        types[index] = 4;
        strings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        types[index] = 5;
        blobs[index] = value;
    }

    @Override
    public void copyTo(BindTarget writer) {
        // A type code of 0, as left by construction, matches no case, so that index is not sent to
        // the writer.
        for (int i = 1; i <= bindCount; i++) {
            switch (types[i]) {
                case 1:
                    ((StatementProgram) writer).bindNull(i);
                    break;
                case 2:
                    ((StatementProgram) writer).bindLong(i, longs[i]);
                    break;
                case 3:
                    ((StatementProgram) writer).bindDouble(i, doubles[i]);
                    break;
                case 4:
                    ((StatementProgram) writer).bindString(i, strings[i]);
                    break;
                case 5:
                    ((StatementProgram) writer).bindBlob(i, blobs[i]);
                    break;
            }
        }
    }

    @Override
    public void close() {

    }

    @Override
    public String getSql() {
        return sql;
    }

    public void release() {
        synchronized (POOL) {
            // Keyed by capacity, so releasing a second instance of the same capacity replaces the
            // first one in the pool.
            POOL.put(capacity, this);
            // Beyond 15 entries, the largest capacities are dropped until 10 remain, so 16 entries
            // lose their 6 largest.
            if (POOL.size() > 15) {
                int delCount = POOL.size() - 10;
                Iterator<Integer> iter = POOL.descendingKeySet().iterator();
                while (delCount-- > 0) {
                    iter.next();
                    iter.remove();
                }
            }
        }
    }
}
