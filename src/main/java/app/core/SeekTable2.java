/*
 * Declares lookups by long key or int index, and a count.
 */
package app.core;

import java.util.List;

public interface SeekTable2 {
	List entriesAt(long L);

	int indexAt(long L);

	long timeAt(int index);

	int count();
}
