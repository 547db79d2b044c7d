/*
 * List marked RandomAccess, with an extra tail(int) method that returns another IndexedList.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList tail(int index);
}
