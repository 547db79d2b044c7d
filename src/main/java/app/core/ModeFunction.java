/*
 * Bundles many small callbacks into one class. Each static instance fixes a mode, and every
 * interface method either switches on that mode or ignores it. apply turns database cursors into
 * values or turns a timeout into an exception; accept forwards DRM key events; invoke forwards
 * player events; the other methods fall back to shared defaults or do nothing. Cursor modes only
 * move the cursor and never close it.
 */
package app.core;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;

import java.util.ArrayList;

/**
 * Shared implementation of several callbacks; {@link #mode} selects the behaviour.
 */
public final class ModeFunction implements ObjectFunction, Consumer, ExtractorsSource, ValueConsumer2, Releasable, ExtractorDefaults {
    public static final ModeFunction OPEN_DB_TIMEOUT = new ModeFunction(0);
    public static final ModeFunction FIRST_LONG_OR_ZERO = new ModeFunction(1);
    public static final ModeFunction LOCK_TIMEOUT = new ModeFunction(2);
    public static final ModeFunction READ_CONTEXTS = new ModeFunction(3);
    public static final ModeFunction FIRST_LONG_OR_NULL = new ModeFunction(4);
    public static final ModeFunction HAS_ROWS = new ModeFunction(5);
    public static final ModeFunction MOVE_TO_NEXT = new ModeFunction(6);
    public static final ModeFunction CONCAT_BLOBS = new ModeFunction(7);
    public static final ModeFunction INSTANCE_8 = new ModeFunction(8);
    public static final ModeFunction SEEK_PROCESSED = new ModeFunction(9);
    public static final ModeFunction INSTANCE_10 = new ModeFunction(10);
    public static final ModeFunction INSTANCE_11 = new ModeFunction(11);
    public static final ModeFunction INSTANCE_12 = new ModeFunction(12);
    public static final ModeFunction INSTANCE_13 = new ModeFunction(13);
    public static final ModeFunction INSTANCE_14 = new ModeFunction(14);
    public static final ModeFunction INSTANCE_15 = new ModeFunction(15);
    public static final ModeFunction INSTANCE_16 = new ModeFunction(16);
    public static final ModeFunction INSTANCE_17 = new ModeFunction(17);
    public static final ModeFunction INSTANCE_18 = new ModeFunction(18);
    public static final ModeFunction INSTANCE_19 = new ModeFunction(19);
    public static final ModeFunction INSTANCE_20 = new ModeFunction(20);
    public static final ModeFunction INSTANCE_21 = new ModeFunction(21);
    public static final ModeFunction INSTANCE_22 = new ModeFunction(22);
    public static final ModeFunction INSTANCE_23 = new ModeFunction(23);
    public static final ModeFunction INSTANCE_24 = new ModeFunction(24);
    public static final ModeFunction KEYS_LOADED = new ModeFunction(25);
    public static final ModeFunction KEYS_RESTORED = new ModeFunction(26);
    public static final ModeFunction INSTANCE_27 = new ModeFunction(27);
    public static final ModeFunction INSTANCE_28 = new ModeFunction(28);
    public static final ModeFunction INSTANCE_29 = new ModeFunction(29);
    /**
     * Fixed at construction; a method with no case for this mode runs its default branch, so
     * OPEN_DB_TIMEOUT passed to accept reports keys removed.
     */
    public final int mode;

    public ModeFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object obj) {
        // The cast is unchecked, so the object must be a DrmEventDispatcher whatever the mode.
        switch (this.mode) {
            case 25:
                ((DrmEventDispatcher) obj).keysLoaded();
                return;
            case 26:
                ((DrmEventDispatcher) obj).keysRestored();
                return;
            default:
                ((DrmEventDispatcher) obj).keysRemoved();
                return;
        }
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Returns the same default extractor set for every mode.
        return ExtractorDefaults.extractors();
    }

    @Override
    public void onFinished(Object listener, EventFlags flags) {
    }

    @Override
    public void release() {
        // Ignores the mode and calls the shared static hook.
        Releasable.onReleased();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            // Never returns: the cause is wrapped in a SynchronizationException that names a
            // database-open timeout.
            case 0: {
                Throwable cause = (Throwable) obj;
                PayloadEncoding encoding = MainDispatcher.ENCODING;
                throw new SynchronizationException("Timed out while trying to open db.", cause);
            }
            case 1: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = MainDispatcher.ENCODING;
                // Expects a cursor that has not been advanced yet; an empty result gives 0 rather
                // than null, unlike mode 4.
                return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
            }
            case 2: {
                Throwable cause = (Throwable) obj;
                PayloadEncoding encoding = MainDispatcher.ENCODING;
                // Like mode 0, it always throws, here naming a lock timeout.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            case 3: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = MainDispatcher.ENCODING;
                ArrayList contexts = new ArrayList();
                // Each row becomes one event context; columns 1 to 3 hold the backend, the
                // priority code and the extras, and column 0 is not read.
                while (cursor.moveToNext()) {
                    EventContextBuilder builder = EventContext.builder();
                    builder.setBackend(cursor.getString(1));
                    int priority = cursor.getInt(2);
                    // The stored int is mapped back to a priority through
                    // PriorityMapping.fromValue.
                    builder.setPriority(PriorityMapping.fromValue(priority));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text, where flag 0 is Base64.DEFAULT; a null
                    // column leaves extras null rather than an empty array.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 4: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = MainDispatcher.ENCODING;
                // Null on an empty result lets callers tell "no row" apart from a stored 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 5: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = MainDispatcher.ENCODING;
                // Uses getCount, so the cursor's position is not moved.
                return Boolean.valueOf(cursor.getCount() > 0);
            }
            case 6:
                // Advances the cursor once and reports whether a row was there.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            // Reached by mode 7 and by every higher mode, since apply has no case for them.
            default: {
                // Concatenates the blobs of all rows into one array.
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = MainDispatcher.ENCODING;
                ArrayList blobs = new ArrayList();
                // Two passes: the first sums the lengths to size the output, the second copies
                // each blob in row order, e.g. blobs of 3 and 5 bytes give an 8-byte array with
                // the second blob starting at offset 3.
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    // Column 0 must hold a non-null blob in every row, since its length is read
                    // right away.
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] part = (byte[]) blobs.get(index);
                    System.arraycopy(part, 0, result, offset, part.length);
                    offset += part.length;
                }
                return result;
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        // Mode 9 reports a processed seek; every other mode reports a player error built from an
        // unexpected timeout exception, with 1003 passed as the error code.
        switch (this.mode) {
            case 9:
                ((PlayerListener2) obj).onSeekProcessed();
                return;
            default:
                ((PlayerListener2) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
                return;
        }
    }
}
