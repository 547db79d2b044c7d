/*
 * Bundles many unrelated roles in one class: kind picks the role, and the two untyped slots, first
 * and second, hold whatever that role's constructor put there. Each method casts the slots to the
 * types its role expects, so calling a method on an instance built for another role throws
 * ClassCastException or reads the wrong data. Media listener roles post events to a Handler, the
 * bitmap and key roles pair a key pool with a store, and equals, hashCode and toString switch on
 * kind. Only kind 15 gets value equality and hashing; every other kind keeps identity.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.media.AudioAttributesCompat;
import androidx.media2.common.MediaItem;
import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.source.UnrecognizedInputFormatException;
import androidx.media2.player.MediaPlayer;

import com.android.billingclient.api.Purchase;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

public class TaggedHolder implements RequestHandler, Renderer, PlayerEventDispatcher, WindowInsetsListener, AdInitListener, BitmapPoolStrategy, AdListener2 {

    public static TaggedHolder sharedInstance;
    // Selects the role this instance plays; the two slots hold role-specific objects.
    public final int kind;
    /**
     * What each slot holds depends on the constructor; kind 3, for example, keeps the listener
     * here and its Handler in second.
     */
    public Object first;
    public Object second;

    /**
     * Sets only the kind and leaves both slots null.
     */
    public TaggedHolder(int i, NullSafety marker) {
        this.kind = i;
    }

    @Override
    public void handleRequest(TimestampAdjuster2 timestampAdjuster, PlaybackSink output, IdSequence idSequence) {
    }

    // Writes the low 32 bits of the value, most significant byte first.
    public static void writeLongBigEndian(DataOutputStream dataOutputStream, long j) throws IOException {
        // Example: j = 258 gives 258 >>> 8 = 1 and 258 & 255 = 2, so the bytes written are 0, 0,
        // 1, 2; with j = 2^32 all four bytes are 0.
        dataOutputStream.writeByte(((int) (j >>> 24)) & 255);
        dataOutputStream.writeByte(((int) (j >>> 16)) & 255);
        dataOutputStream.writeByte(((int) (j >>> 8)) & 255);
        dataOutputStream.writeByte(((int) j) & 255);
    }

    /**
     * Prefers the classifier stored in first. The TextView constructor leaves first null, so that
     * role always falls back to one derived from the TextView, rebuilt on every call because it is
     * never stored.
     */
    public TextClassifier getTextClassifier() {
        if (((TextClassifier) this.first) == null) {
            return TextClassifierHelper.fromTextView(((TextView) this.second));
        }
        return ((TextClassifier) this.first);
    }

    /**
     * Kind 3 reports through the decoder listener with event code 8 and every other kind through
     * the video listener with code 11. Posting on the Handler delivers the event on that Handler's
     * thread. The null check also guards the Handler, because the listener constructors drop the
     * Handler whenever the listener is null.
     */
    public void notifyInputFormatChanged(Format format) {
        switch (this.kind) {
            case 3:
                if (((DecoderEventListener) this.first) != null) {
                    ((Handler) this.second).post(new DispatchTask4(this, format, 8, null));
                }
                return;
            default:
                if (((VideoRendererListener) this.first) != null) {
                    ((Handler) this.second).post(new DispatchTask4(this, format, 11, null));
                    return;
                }
                return;
        }
    }

    /**
     * Takes the array from the provider in first when there is one, and allocates a fresh array
     * otherwise.
     */
    public byte[] allocateBytes(int i) {
        if (((ArrayProvider) this.first) == null) {
            return new byte[i];
        }
        return (byte[]) ((ArrayProvider) this.first).obtain(i, byte[].class);
    }

    /**
     * Any response code other than 0 goes to reportFailure with code 115 and no purchase; only
     * code 0 hands the purchase held in second to processPurchase.
     */
    public void onPurchaseUpdated(BillingOutcome result) {
        if (result.responseCode != 0) {
            ((BillingClientWrapper) this.first).reportFailure(115, null);
            return;
        }
        BillingClientWrapper client = (BillingClientWrapper) this.first;
        client.processPurchase(((Purchase) this.second));
    }

    /**
     * Kind 20: first maps keys to lock entries, and second holds a pool of spare entries. The
     * count and map bookkeeping happen under this object's monitor, and the per-key lock is
     * unlocked only after that block exits.
     */
    public void releaseLock(String str) {
        KeyLock lockEntry;
        synchronized (this) {
            lockEntry = (KeyLock) ((Map) this.first).get(str);
            Objects.requireNonNull(lockEntry, "Argument must not be null");
            // A count below 1 means this key has been released more times than it was acquired.
            if (lockEntry.interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + lockEntry.interestedThreads);
            }
            lockEntry.interestedThreads = lockEntry.interestedThreads - 1;
            // When the last interested thread releases, the key leaves the map, and the removed
            // entry must be the same one that was just decremented.
            if (lockEntry.interestedThreads == 0) {
                KeyLock removed = (KeyLock) ((Map) this.first).remove(str);
                if (!removed.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                CommandSetBuilder lockPool = (CommandSetBuilder) this.second;
                synchronized (((Queue) lockPool.queue)) {
                    // The pool keeps at most 10 spare entries; further entries are simply not
                    // kept.
                    if (((Queue) lockPool.queue).size() < 10) {
                        ((Queue) lockPool.queue).offer(removed);
                    }
                }
            }
        }
        lockEntry.lock.unlock();
    }

    /**
     * Only the video listener receives this event, posted with code 12.
     */
    public void notifySurfaceUpdated(Surface surface) {
        if (((VideoRendererListener) this.first) != null) {
            ((Handler) this.second).post(new DispatchTask4(this, surface, 12, null));
        }
    }

    /**
     * Kind 7: second holds the candidate extractors, and first caches the chosen one. Once a
     * choice is cached, later calls return it at once without calling init again.
     */
    public StreamExtractor selectExtractor(MediaTimeline input, PlaybackSink output, Uri uri) throws UnrecognizedInputFormatException {
        if (((StreamExtractor) this.first) != null) {
            return (StreamExtractor) this.first;
        }
        // A lone candidate is taken without sniffing.
        if (((StreamExtractor[]) this.second).length == 1) {
            this.first = ((StreamExtractor[]) this.second)[0];
        } else {
            StreamExtractor[] extractors = (StreamExtractor[]) this.second;
            for (StreamExtractor extractor : extractors) {
                try {
                    // The first candidate whose sniff returns true wins; candidates are tried in
                    // array order.
                    if (extractor.sniff(input)) {
                        this.first = extractor;
                        break;
                    }
                } catch (EOFException ex) {
                    // Input ended while sniffing; try the next extractor.
                } finally {
                    // Runs after every attempt, including a match or an EOF, so each sniff starts
                    // peeking from position 0.
                    input.peekPosition = 0;
                }
            }
            if (((StreamExtractor) this.first) == null) {
                StringBuilder sb2 = new StringBuilder();
                StreamExtractor[] candidates = (StreamExtractor[]) this.second;
                // Builds the list of candidate class names separated by ", ", for example "A, B"
                // for two candidates A and B.
                for (int i2 = 0; i2 < candidates.length; i2++) {
                    sb2.append(candidates[i2].getClass().getSimpleName());
                    if (i2 < candidates.length - 1) {
                        sb2.append(", ");
                    }
                }
                String sb3 = sb2.toString();
                // The number 58 equals the combined length of the two fixed pieces of text, 34
                // characters plus 24.
                throw new UnrecognizedInputFormatException(Strings.concat(StringBuilders.capacityFor(sb3, 58), "None of the available extractors (", sb3, ") could read the stream."), uri);
            }
        }
        ((StreamExtractor) this.first).init(output);
        return (StreamExtractor) this.first;
    }

    /**
     * Posts the three ints and the float to the video listener on its Handler.
     */
    public void notifyVideoSizeChanged(int i, int i2, int i3, float f) {
        if (((VideoRendererListener) this.first) != null) {
            ((Handler) this.second).post(new DispatchAudioParamsTask(this, i, i2, i3, f));
        }
    }

    /**
     * Kind 24: waits until the latch made by the Callable constructor reaches zero. An interrupt
     * ends the wait, and the method returns normally without rethrowing.
     */
    public void awaitLatch() {
        if (((CountDownLatch) this.first) != null) {
            try {
                ((CountDownLatch) this.first).await();
            } catch (InterruptedException ex) {
            }
        }
    }

    /**
     * Forwards only the error's message to the initialization callback held in second.
     */
    @Override
    public void onInitFailed(AdError error) {
        ((InitializationCompleteCallback) this.second).onInitializationFailed(error.getMessage());
    }

    @Override
    public void onInitSucceeded() {
        ((InitializationCompleteCallback) this.second).onInitializationSucceeded();
    }

    /**
     * Kind 19: second is the key pool and first the store. The key is reused from the pool and
     * filled with width, height and config before the lookup.
     */
    @Override
    public Bitmap obtainBitmap(int i, int i2, Bitmap.Config config) {
        BitmapKey configKey = (BitmapKey) ((AdConfig) this.second).obtainKey();
        configKey.width = i;
        configKey.height = i2;
        configKey.config = config;

        Bitmap bitmap = (Bitmap) ((CacheHolder) this.first).lookup(configKey);

        return bitmap;
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        // Builds the key exactly as obtainBitmap does, but from the bitmap's own size and config,
        // so both sides key on the same three values.
        AdConfig keyPool = (AdConfig) this.second;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        BitmapKey key = (BitmapKey) keyPool.obtainKey();
        key.width = width;
        key.height = height;
        key.config = config;
        ((CacheHolder) this.first).addEntry(key, bitmap);
    }

    @Override
    public boolean equals(Object obj) {
        // Every kind except 15 keeps identity equality.
        if (this.kind != 15) {
            return super.equals(obj);
        }
        if (!(obj instanceof Pair3)) {
            return false;
        }
        Pair3 pair = (Pair3) obj;
        // The comparison is crossed: the pair's first element is matched against this.second and
        // its second against this.first, because the three-argument constructor stores its first
        // argument in second. Each side matches when both are null or when equals returns true.
        return !(pair.first != this.second && (pair.first == null || !pair.first.equals(this.second))) && !(pair.second != this.first && (pair.second == null || !pair.second.equals(this.first)));
    }

    /**
     * Kind 5: reads an MPEG-TS program association section, with first as the parser and second as
     * a 4-byte scratch buffer. A first byte other than 0 makes the method ignore the section.
     */
    @Override
    public void handleResponse(ByteBufferReader byteBufferReader) {
        if (byteBufferReader.readUnsignedByte() != 0) {
            return;
        }

        byteBufferReader.skip(7);
        // Entries are 4 bytes each, and integer division drops any leftover bytes; 13 bytes
        // remaining yields 3 entries.
        int entryCount = byteBufferReader.remaining() / 4;
        for (int i = 0; i < entryCount; i++) {
            byteBufferReader.readInto(((ByteBuffer2) this.second), 4);
            int programNumber = ((ByteBuffer2) this.second).readBits(16);
            ((ByteBuffer2) this.second).skipBits(3);
            // Program number 0 carries no program map, so its 13-bit PID is skipped rather than
            // registered.
            if (programNumber == 0) {
                ((ByteBuffer2) this.second).skipBits(13);
            } else {
                int pid = ((ByteBuffer2) this.second).readBits(13);
                TransportStreamParser parser = ((TransportStreamParser) this.first);
                // Registers a program map reader under the entry's PID and increments the parser's
                // ccCounter once for each one added.
                parser.payloadReaders.put(pid, new SectionPayloadWrapper(new ProgramMapReader(parser, pid)));
                ((TransportStreamParser) this.first).ccCounter++;
            }
        }
        // In every mode except 2, the reader under PID 0 is dropped after this section.
        if (((TransportStreamParser) this.first).mode != 2) {
            ((TransportStreamParser) this.first).payloadReaders.remove(0);
        }
    }

    @Override
    public int getBitmapByteCount(Bitmap bitmap) {
        return CacheUtil.getByteCount(bitmap);
    }

    /**
     * Logs the message, then reports the failure to the adapter's native listener, reaching the
     * adapter through the listener held in first.
     */
    @Override
    public void onAdFailed(AdError error) {
        Log.w(FacebookMediationAdapter.TAG, error.getMessage());
        ((FacebookAdapter) ((FacebookNativeListener) this.first).adapter).mNativeListener.onAdFailedToLoad((FacebookAdapter) ((FacebookNativeListener) this.first).adapter, error);
    }

    @Override
    public int hashCode() {
        if (this.kind != 15) {
            return super.hashCode();
        }
        // A null element contributes 0, so a pair of null and "x" hashes to "x".hashCode().
        // Because XOR is symmetric, swapped pairs hash alike, which stays consistent with equals.
        int hashCode = (this.second == null ? 0 : this.second.hashCode()) ^ (this.first == null ? 0 : this.first.hashCode());
        return hashCode;
    }

    @Override
    public Bitmap getBitmap() {
        return (Bitmap) ((CacheHolder) this.first).pollValue();
    }

    @Override
    public SampleQueue createMediaSource(MediaItem2 mediaItem2) {
        // Wraps the source built by the Renderer in second together with the list in first, using
        // the value 6.
        return new CacheHolder(((Renderer) this.second).createMediaSource(mediaItem2), (List) this.first, 6);
    }

    @Override
    public String createKey(int i, int i2, Bitmap.Config config) {
        return describeBitmap(i, i2, config);
    }

    /**
     * For width 100, height 200 and ARGB_8888, the pieces form text like "[100x200], ARGB_8888";
     * createKey and createKeyForBitmap therefore agree whenever width, height and config agree.
     */
    public static String describeBitmap(int i, int i2, Bitmap.Config config) {
        return StringBuilders.builderOf("[", i, "x", i2, "], ").append(config).toString();
    }

    @Override
    public String createKeyForBitmap(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public SampleQueue createDefaultMediaSource() {
        return new CacheHolder(((Renderer) this.second).createDefaultMediaSource(), (List) this.first, 6);
    }

    /**
     * Kind 14: first is the layout, and second is a Rect reused on every call. When the view
     * consumes the insets, they are returned as they are.
     */
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        InsetsSnapshot applied = ViewInsetsHelper.applyInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = (Rect) this.second;
        rect.left = applied.getLeftInset();
        rect.top = applied.getTopInset();
        rect.right = applied.getRightInset();
        rect.bottom = applied.getBottomInset();
        int childCount = ((LayerLayout) this.first).getChildCount();
        // Every child gets the same parent insets, and each side keeps the smallest value any
        // child leaves. With a parent top of 50, where one child leaves 0 and another leaves 50,
        // the result is 0. With no children, the parent's insets come back unchanged.
        for (int i = 0; i < childCount; i++) {
            InsetsSnapshot childInsets = ViewInsetsHelper.dispatchInsets(((LayerLayout) this.first).getChildAt(i), applied);
            rect.left = Math.min(childInsets.getLeftInset(), rect.left);
            rect.top = Math.min(childInsets.getTopInset(), rect.top);
            rect.right = Math.min(childInsets.getRightInset(), rect.right);
            rect.bottom = Math.min(childInsets.getBottomInset(), rect.bottom);
        }
        return applied.withInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void dispatchPlayerEvent(PlayerEventCallback callback) {
        // Kinds 10 and 11 have their own events; every other kind is taken as a current-item
        // change, with a player holder in first and a media item in second.
        switch (this.kind) {
            case 10:
                callback.onAudioAttributesChanged((MediaPlayer) this.first, (AudioAttributesCompat) this.second);
                return;
            case 11:
                callback.onTrackDeselected((MediaPlayer) this.first, ((TrackSelection) this.second).trackInfo);
                return;
            default:
                callback.onCurrentMediaItemChanged(((PlayerHolder) this.first).player, (MediaItem) this.second);
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        ((FacebookAdapter) ((FacebookNativeListener) this.first).adapter).mNativeListener.onAdLoaded((FacebookAdapter) ((FacebookNativeListener) this.first).adapter, (NativeAdContentMapper) this.second);
    }

    /**
     * A null key or a missing config yields null. The kind-25 constructor leaves first null, so
     * the method returns null until first is assigned.
     */
    public VariantValue findMapping(String str) {
        if (str == null || ((VariantConfig) this.first) == null) {
            return null;
        }
        return (VariantValue) ((VariantConfig) this.first).entries.get(str);
    }

    /**
     * Kind 21: borrows a digest holder from the pool in first and feeds the key into it. The
     * digest is then hex-encoded into the shared CacheUtil buffer, under that buffer's lock,
     * because all callers write into the same array.
     */
    public String computeDigest(CacheKey cacheKey) {
        Object e = ((ValueHolder2) this.first).acquire();
        Objects.requireNonNull(e, "Argument must not be null");
        DigestHolder digestHolder = (DigestHolder) e;
        try {
            cacheKey.writeTo(digestHolder.digest);
            byte[] digest = digestHolder.digest.digest();
            char[] buffer = CacheUtil.hexBuffer;
            String hex;
            synchronized (buffer) {
                for (int i = 0; i < digest.length; i++) {
                    // The mask turns the signed byte into 0..255, so -1 becomes 255. Byte 171
                    // writes hexDigits[10] and then hexDigits[11], high nibble first.
                    int i2 = digest[i] & 255;
                    buffer[i * 2] = CacheUtil.hexDigits[i2 >>> 4];
                    buffer[(i * 2) + 1] = CacheUtil.hexDigits[i2 & 15];
                }
                // The string covers the whole shared buffer, so the buffer must hold exactly two
                // characters per digest byte.
                hex = new String(buffer);
            }
            return hex;
        } finally {
            ((ValueHolder2) this.first).matches(digestHolder);
        }
    }

    /**
     * Same routing as notifyInputFormatChanged, with the variant value 0 for kind 3 and 1 for all
     * other kinds.
     */
    public void notifyDecoderInitialized(String str, long j, long j2) {
        switch (this.kind) {
            case 3:
                if (((DecoderEventListener) this.first) != null) {
                    ((Handler) this.second).post(new DispatchRunnable2(this, str, j, j2, 0));
                }
                return;
            default:
                if (((VideoRendererListener) this.first) != null) {
                    ((Handler) this.second).post(new DispatchRunnable2(this, str, j, j2, 1));
                    return;
                }
                return;
        }
    }

    public void notifyDecoderReleased(DecoderCounterSet counters) {
        switch (this.kind) {
            case 3:
                // Entering and leaving the counters' monitor creates a happens-before edge with
                // updates made earlier under that monitor, so the posted task sees current counts.
                synchronized (counters) {
                }
                if (((DecoderEventListener) this.first) != null) {
                    ((Handler) this.second).post(new AudioCountersTask(this, counters, 1));
                }
                return;
            default:
                synchronized (counters) {
                }
                if (((VideoRendererListener) this.first) != null) {
                    ((Handler) this.second).post(new VideoCountersTask(this, counters, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                // Prints second before first, because second holds the pair's first element.
                return BuilderUtils.newBuilder("Pair{").append(this.second).append(" ").append(this.first).append("}").toString();
            case 19:
                return BuilderUtils.newBuilder("AttributeStrategy:\n  ").append((CacheHolder) this.first).toString();
            case 25:
                return "Variant: {" + ((VariantConfig) this.first).toString() + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Posts the enabled event with the variant value 0; the released event uses 1.
     */
    public void notifyDecoderEnabled(DecoderCounterSet counters) {
        switch (this.kind) {
            case 3:
                if (((DecoderEventListener) this.first) != null) {
                    ((Handler) this.second).post(new AudioCountersTask(this, counters, 0));
                }
                return;
            default:
                if (((VideoRendererListener) this.first) != null) {
                    ((Handler) this.second).post(new VideoCountersTask(this, counters, 0));
                    return;
                }
                return;
        }
    }

    /**
     * Kind 18 holds two maps: true selects second and false selects first.
     */
    public Map getMap(boolean z) {
        return (Map) (z ? this.second : this.first);
    }

    /**
     * Kind 23: second lists bucket names in the order they were first seen, and first maps each
     * name to its entries. The stored list itself is returned, so a caller's additions land in the
     * registry.
     */
    public synchronized List getOrAddBucket(String bucket) {
        if (!((List) this.second).contains(bucket)) {
            ((List) this.second).add(bucket);
        }
        List entries = (List) ((Map) this.first).get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            ((Map) this.first).put(bucket, entries);
        }
        return entries;
    }

    /**
     * Walks buckets in registration order and skips any that have no list. Each matching resource
     * class is added once, in the order it is first found.
     */
    public synchronized List getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList<>();
        for (String bucket : (List<String>) this.second) {
            List entries = (List) ((Map) this.first).get(bucket);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Kind 21: the cache lookup and the store each take the cache's lock, but the digest is
     * computed between them without it. Two threads that miss on the same key may both compute it;
     * they get the same string, and the store runs on hits too.
     */
    public String getSafeKey(CacheKey cacheKey) {
        String safeKey;
        synchronized ((SizedCache) this.second) {
            safeKey = (String) ((SizedCache) this.second).get(cacheKey);
        }
        if (safeKey == null) {
            safeKey = computeDigest(cacheKey);
        }
        synchronized ((SizedCache) this.second) {
            ((SizedCache) this.second).put(cacheKey, safeKey);
            return safeKey;
        }
    }

    public TaggedHolder(TextView textView) {
        this.kind = 1;

        this.second = textView;
    }

    /**
     * Stores its first argument in second and its second argument in first, the reverse of the
     * four-argument constructor below.
     */
    public TaggedHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    public TaggedHolder(Object obj, Object obj2, int i, NullSafety marker) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public TaggedHolder(Context context, InstallationServiceClient firebaseInstallationServiceClient, InstanceIdSource firebaseInstanceId) {
        this.kind = 16;
        this.second = context;
        // The connection is given this holder together with the two clients.
        this.first = new InstallationConnection(this, firebaseInstallationServiceClient, firebaseInstanceId);
    }

    public TaggedHolder(int i) {
        this.kind = i;
        if (i == 6) {
            // Kind 6: a data stream over an in-memory byte buffer that starts at 512 bytes and
            // grows as needed; writeLongBigEndian can write into it.
            this.second = new ByteArrayOutputStream(512);
            this.first = new DataOutputStream(((ByteArrayOutputStream) this.second));
        } else if (i == 18) {
            this.first = new HashMap();
            this.second = new HashMap();
        } else if (i == 19) {
            this.second = new AdConfig(0);
            this.first = new CacheHolder(21);
        } else if (i == 23) {
            this.second = new ArrayList();
            this.first = new HashMap();
        } else if (i == 25) {
            this.second = new Companion2(4);
        } else if (i != 20) {
            switch (i) {
                case 21:
                    this.second = new SizedCache(1000L);
                    // Kind 21: a size-limited cache of safe keys, plus a pool of 10 used by
                    // computeDigest.
                    this.first = ErrorHandler.threadSafePool(10, new PoolFactory(this, 14));
                    return;
                default:
                    // Any kind not matched earlier ends here and replaces the process-wide
                    // uncaught exception handler, keeping the previous handler in second.
                    this.first = new WeakHashMap();
                    this.second = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandlerWrapper(this, (byte) 0));
                    return;
            }
        } else {
            this.first = new HashMap();
            this.second = new CommandSetBuilder(15);
        }
    }

    public TaggedHolder(Callable callable) {
        this.kind = 24;

        this.first = new CountDownLatch(1);
        // Returns at once: the Callable runs on the app executor inside a FutureTask, and
        // awaitLatch waits on the latch created above.
        AppContext.executor().execute(new FutureTask(new CallableTask(this, callable, 0)));
    }

    /**
     * Kind 28: copies the time for each flagged event into a new array, in flag order, and throws
     * NullPointerException if any flagged event has no time. SparseArray.append is fastest when
     * keys arrive in ascending order.
     */
    public TaggedHolder(EventFlags flags, SparseArray eventTimes) {
        this.kind = 28;
        this.second = flags;
        SparseArray byEvent = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int event = flags.get(i);
            EventTimeInfo eventTime = (EventTimeInfo) eventTimes.get(event);
            Objects.requireNonNull(eventTime);
            byEvent.append(event, eventTime);
        }
        this.first = byEvent;
    }

    /**
     * Kind 2 pairs each int with a float position; list2 must be at least as long as list, and a
     * null element in either list throws when unboxed.
     */
    public TaggedHolder(List list, List list2) {
        this.kind = 2;
        int size = list.size();

        this.second = new int[size];
        this.first = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.second)[i] = ((Integer) list.get(i));
            ((float[]) this.first)[i] = ((Float) list2.get(i));
        }
    }

    public TaggedHolder(int i, int i2) {
        this.kind = 2;
        this.second = new int[]{i, i2};
        // Two ints get the end positions 0 and 1; the three-int form below adds a midpoint at 0.5.
        this.first = new float[]{0.0f, 1.0f};
    }

    public TaggedHolder(int i, int i2, int i3) {
        this.kind = 2;
        this.second = new int[]{i, i2, i3};
        this.first = new float[]{0.0f, 0.5f, 1.0f};
    }

    public TaggedHolder(LayerLayout layerLayout) {
        this.kind = 14;

        this.first = layerLayout;
        this.second = new Rect();
    }

    public TaggedHolder(TransportStreamParser parser) {
        this.kind = 5;

        this.first = parser;
        // The 4-byte scratch buffer matches the 4-byte entries read in handleResponse.
        this.second = new ByteBuffer2(new byte[4], 1);
    }

    public TaggedHolder(StreamExtractor[] extractors) {
        this.kind = 7;

        // first stays null until selectExtractor picks an extractor.
        this.second = extractors;
    }

    public TaggedHolder(Handler handler, DecoderEventListener listener) {
        this.kind = 3;
        // A listener requires a Handler; without a listener the Handler is discarded, and every
        // notify method then skips its work.
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }

        this.second = handler;
        this.first = listener;
    }

    public TaggedHolder(Handler handler, VideoRendererListener listener) {
        this.kind = 9;
        // Same rule as the decoder constructor: a Handler is required only when there is a video
        // listener.
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        this.second = handler;
        this.first = listener;
    }
}
