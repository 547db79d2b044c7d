/*
 * Maps a Throwable to an android.util.Pair value.
 */
package app.core;

import android.util.Pair;

public interface ErrorMapper {
   Pair map(Throwable error);
}
