/*
 * Holds a mode number and four untyped slots, and gives the slots a different meaning for each
 * role. Each constructor fills primary, secondary, tertiary and extra with the objects its role
 * needs, and each method casts the slots to the types it expects, so a method works only on an
 * instance built by the matching constructor. The roles include an action-mode adapter that caches
 * wrappers, storage of an installation identifier encrypted with a key-store key, crash-report
 * sending, media-event forwarding, billing lookups, Room delete and insert helpers,
 * playback-parameter builders, glyph indexing and a dependency sort. Only the media callbacks and
 * updateState read the mode, where 17 takes one path and every other value another.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.SubtitleData;
import androidx.work.impl.model.WorkProgress;

import com.android.billingclient.api.SkuDetails;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

import org.acra.sender.ReportSenderException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several unrelated callback interfaces at once. An instance answers correctly only
 * through the interface whose slots its constructor filled.
 */
public class MultiRoleHolder implements ActionModeCallback, CancelCallback, ResultCallback7, MediaSourceEventListener, MediaSource2, DrmEventListener, CallbackDispatcher, MetadataOutput {
    /**
     * Set by getInstance under the class lock on the first call, and returned by every later call
     * whatever context or config that call passes.
     */
    public static MultiRoleHolder instance;
    /**
     * Role number chosen by the constructor, for example 1 for the action-mode adapter, 11 for the
     * Room helpers and 17 for queued media events. Only the media callbacks and updateState branch
     * on it.
     */
    public int mode;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;

    /**
     * Crash-report sender role. primary is read as a Context by isDebuggable and sendToSenders,
     * and secondary as the config whose enabled flag and senderClass drive sending. tertiary is
     * the list of senders tried in order, and extra is the Bundle handed to each sender.
     */
    public MultiRoleHolder(Context context, SenderConfig config, List senders, Bundle extras) {
        this.mode = 26;
        // Only context and config are checked here; a null senders list or extras bundle is not
        // rejected until it is used.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        this.primary = context;
        this.secondary = config;
        this.tertiary = senders;
        this.extra = extras;
    }

    @Override
    public boolean onCreateActionMode2(ModeHandle handle, Menu menu) {
        // The handle and menu are translated through getActionMode and wrapMenu, so repeated
        // create and prepare calls for one mode pass the same wrapper objects to the wrapped
        // callback.
        return ((ActionMode.Callback) this.primary).onCreateActionMode(this.getActionMode(handle), this.wrapMenu(menu));
    }

    @Override
    public boolean onPrepareActionMode2(ModeHandle handle, Menu menu) {
        // Reuses the cached wrapper for this menu, so changes the wrapped callback made to it
        // during creation are seen again here.
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(this.getActionMode(handle), this.wrapMenu(menu));
    }

    @Override
    public void onDestroyActionMode2(ModeHandle handle) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(this.getActionMode(handle));
    }

    @Override
    public boolean onActionItemClicked2(ModeHandle handle, MenuItem item) {
        // Menu items are wrapped anew on every click rather than cached like menus. The cast fails
        // with a ClassCastException if the item is not a NativeMenuItem.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(this.getActionMode(handle), new MenuItemWrapper((Context) this.secondary, (NativeMenuItem) item));
    }

    /**
     * Finds the wrapper for a handle by a linear scan of tertiary, and creates and appends one on
     * a miss. For example, the first call with handle H adds a wrapper and a second call with H
     * returns that same object. No method here removes entries, so onDestroyActionMode2 leaves the
     * wrapper in the list.
     */
    public ActionMode getActionMode(ModeHandle handle) {
        int size = ((ArrayList) this.tertiary).size();

        ActionModeWrapper wrapper;
        for (int index = 0; index < size; ++index) {
            wrapper = (ActionModeWrapper) ((ArrayList) this.tertiary).get(index);
            // Matches by identity, not equals, so a different handle object that compares equal
            // still gets its own new wrapper.
            if (wrapper != null && wrapper.handle == handle) {
                return wrapper;
            }
        }

        wrapper = new ActionModeWrapper((Context) this.secondary, handle);
        ((ArrayList) this.tertiary).add(wrapper);
        return wrapper;
    }

    /**
     * Takes a spare list from the pool in primary, and creates an empty one when the pool has
     * nothing to give. refillList is the matching call that hands lists back.
     */
    public ArrayList obtainList() {
        ArrayList list = (ArrayList) ((ValueHolder2) this.primary).acquire();
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Action-mode adapter role. tertiary collects the mode wrappers found by getActionMode, and
     * extra caches the menu wrappers built by wrapMenu through get and put.
     */
    public MultiRoleHolder(Context context, ActionMode.Callback callback) {
        this.mode = 1;
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList();
        this.extra = new androidx.collection.b();
    }

    /**
     * Works once per instance: extra is null only until the CacheHolder is stored here, so later
     * calls do nothing. It matches the mode 14 instance, which leaves extra null and puts the
     * codec holder in tertiary.
     */
    public void ensureInstallationId() {
        if ((CacheHolder) this.extra == null) {
            // The CacheHolder must be in extra before readEncryptedBytes and writeEncryptedBytes
            // run, because both read and write the record through it.
            this.extra = new CacheHolder(getInstallationFile(), "installationNum", 1, new ReportTask3(this, 0));
            // Reads whatever record already exists. When something comes back, it is rewritten
            // through writeEncryptedBytes with algorithm 2 and a fresh IV. A missing file, a
            // missing key or a failed decrypt yields null and leaves the file as it is.
            byte[] bytes = this.readEncryptedBytes(this.getSecretKey());
            if (bytes != null) {
                FileUtils.ensureDir(getInstallationFile());
                this.writeEncryptedBytes(bytes, 2);
            }
        }
    }

    /**
     * Builds the path of the record file from the static application context, not from this
     * instance. The file sits in a hidden subdirectory of the no-backup files directory, and
     * neither directory is created here; callers run FileUtils.ensureDir before writing.
     */
    public static File getInstallationFile() {
        StringBuilder builder = new StringBuilder();
        Context context = AppContext2.context;
        File noBackupFilesDir;
        // getNoBackupFilesDir exists only from API 21. On older systems the same layout is rebuilt
        // by hand as a no_backup folder under the regular files directory.
        if (SdkVersion.isAtLeast(21)) {
            noBackupFilesDir = context.getNoBackupFilesDir();
        } else {
            String path = Strings.join(new StringBuilder().append(context.getFilesDir().getPath()), File.separator, "no_backup");
            noBackupFilesDir = new File(path);
        }
        StringBuilder dirBuilder = new StringBuilder().append(noBackupFilesDir.getPath());
        String separator = File.separator;
        String dirPath = Strings.join(dirBuilder, separator, ".flurryNoBackup");
        String filePath = builder.append(new File(dirPath).getPath()).append(separator).append("installationNum").toString();
        return new File(filePath);
    }

    /**
     * Returns the stored bytes, or null. A plain record returns its data as it is. An encrypted
     * record is decrypted with the given key and the stored IV and then parsed by the codec in
     * tertiary. Any Throwable is swallowed and also yields null.
     */
    public byte[] readEncryptedBytes(Key key) {
        byte[] result = null;
        try {
            CachedKey cached = (CachedKey) ((CacheHolder) this.extra).readFromFile();
            if (cached != null) {
                if (cached.isEncrypted) {
                    byte[] iv = cached.iv;
                    byte[] data = cached.data;
                    int type = cached.type;
                    // writeEncryptedBytes stores algorithm - 1 as the type. So a record written
                    // with algorithm 2 holds type 1, and this scan picks the value whose
                    // NullSafety.ordinalOf equals 1.
                    int[] algorithms = EncryptionAlgorithm.values();
                    int length = algorithms.length;
                    int index = 0;
                    int algorithm;
                    // Find the algorithm stored with the key; fall back to the first one.
                    while (true) {
                        // When no value matches the stored type, decryption goes ahead with
                        // algorithm 1 rather than failing.
                        if (index >= length) {
                            algorithm = 1;
                            break;
                        }
                        algorithm = algorithms[index];
                        if (NullSafety.ordinalOf(algorithm) == type) {
                            break;
                        }
                        index++;
                    }
                    // An encrypted record without an IV or without data produces null instead of
                    // an attempt to decrypt.
                    if (iv != null && data != null) {
                        CodecHolder codecHolder = (CodecHolder) this.tertiary;
                        IvParameterSpec spec = new IvParameterSpec(iv);
                        // A missing codec holder throws here, and the outer catch turns that into
                        // a null result.
                        Objects.requireNonNull(codecHolder);
                        Object decoded = null;
                        // Without a key, decoded stays null, so an encrypted record cannot be read
                        // and the method returns null.
                        if (key != null) {
                            byte[] plain;
                            try {
                                Cipher cipher = Cipher.getInstance(EncryptionAlgorithm.transformation(algorithm));
                                cipher.init(Cipher.DECRYPT_MODE, key, spec);
                                plain = cipher.doFinal(data);
                            } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | NoSuchPaddingException e) {
                                e.getMessage();
                                plain = null;
                            }
                            if (plain != null) {
                                ByteArrayInputStream stream = new ByteArrayInputStream(plain);
                                decoded = codecHolder.codec.read(stream);
                            }
                        }
                        // The codec output is cast to byte[]; a codec that yields some other type
                        // throws a ClassCastException, which the outer catch turns into null.
                        result = (byte[]) decoded;
                    }
                    return result;
                }
                // Unencrypted records need no key and go straight back to the caller.
                result = cached.data;
            }
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Returns true only once writeToFile has returned. If bytes, key and a non-zero algorithm are
     * all present, the bytes are serialized by the codec and then encrypted. For example,
     * algorithm 2 with a key present stores an encrypted record of type 1, while algorithm 2
     * without a key stores the raw bytes as a plain record of type 1.
     */
    public boolean writeEncryptedBytes(byte[] bytes, int algorithm) {
        boolean written = false;
        try {
            // The directory is created before anything else, so the later writeToFile has a place
            // to put the file.
            FileUtils.ensureDir(getInstallationFile());
            SecureRandom random = new SecureRandom();
            // A fresh random IV is drawn on every write and stored beside the ciphertext, so
            // readEncryptedBytes can rebuild the same IvParameterSpec.
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            IvParameterSpec spec = new IvParameterSpec(iv);
            CodecHolder codecHolder = (CodecHolder) this.tertiary;
            // The key is looked up again on each write instead of being taken as an argument. A
            // key-store lookup failure inside it gives a null key and so a plain record.
            Key key = this.getSecretKey();
            Objects.requireNonNull(codecHolder);
            byte[] encrypted;
            if (bytes != null && key != null && algorithm != 0) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                codecHolder.codec.write(stream, bytes);
                byte[] plain = stream.toByteArray();
                try {
                    Cipher cipher = Cipher.getInstance(EncryptionAlgorithm.transformation(algorithm));
                    cipher.init(Cipher.ENCRYPT_MODE, key, spec);
                    // A cipher failure leaves encrypted null, which falls through to the
                    // plain-record branch below rather than failing the write.
                    encrypted = cipher.doFinal(plain);
                } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | NoSuchPaddingException e) {
                    e.getMessage();
                    encrypted = null;
                }
            } else {
                encrypted = null;
            }
            CachedKey cached;
            if (encrypted != null) {
                if (algorithm == 0) {
                    // With algorithm 0 this throws a NullPointerException, which the outer catch
                    // turns into a false result without writing.
                    throw null;
                }
                cached = new CachedKey(encrypted, iv, true, algorithm - 1);
            } else {
                byte[] empty = new byte[0];
                if (algorithm == 0) {
                    throw null;
                }
                // The plain record keeps the caller's bytes unencrypted with an empty IV and
                // isEncrypted false, so readEncryptedBytes returns them without a key.
                cached = new CachedKey(bytes, empty, false, algorithm - 1);
            }
            ((CacheHolder) this.extra).writeToFile(cached);
            written = true;
        } catch (Throwable e) {
            e.getMessage();
            Log.getStackTraceString(e);
        }
        return written;
    }

    /**
     * Caches one wrapper per framework menu in extra, so onCreateActionMode2 and
     * onPrepareActionMode2 for the same menu hand over the same wrapper object. The cast to
     * NativeMenu fails for other menu types.
     */
    public Menu wrapMenu(Menu menu) {
        Menu wrapped = (Menu) ((androidx.collection.b) this.extra).get(menu);
        if (wrapped == null) {
            wrapped = new MenuWrapper((Context) this.secondary, (NativeMenu) menu);
            ((androidx.collection.b) this.extra).put(menu, wrapped);
        }

        return wrapped;
    }

    /**
     * Pairs the state set with its animator and appends the pair to the list in primary. It also
     * registers the listener from extra on the animator. This matches the mode 20 instance, whose
     * listener is built with this holder.
     */
    public void addAnimatorListener(int[] states, ValueAnimator animator) {
        AnimatorEntry entry = new AnimatorEntry(states, animator);
        animator.addListener((Animator.AnimatorListener) this.extra);
        ((ArrayList) this.primary).add(entry);
    }

    /**
     * Reads the file into report data, sends it, and deletes the file on success. Runtime, I/O and
     * JSON failures are logged and the file is deleted too, so a report that cannot be read or
     * sent is not retried. Only a full success returns true.
     */
    public boolean sendReportFile(File file) {
        ReportLog logger = CrashReportLogger.logger;
        ReportLog sameLogger = CrashReportLogger.logger;
        logger.debug("d", "Sending report " + file);
        try {
            // sendToSenders returning normally counts as success, even when it skipped sending or
            // some senders failed.
            this.sendToSenders(new CrashReportData(CoroutineUtils.readFile(file, null, 1)));
            ByteUtils2.delete(file);
            return true;
        } catch (RuntimeException e) {
            ReportLog errorLogger = CrashReportLogger.logger;
            ReportLog sameErrorLogger = CrashReportLogger.logger;
            errorLogger.error("d", "Failed to send crash reports for " + file, e);
            ByteUtils2.delete(file);
        } catch (IOException e) {
            ReportLog errorLogger = CrashReportLogger.logger;
            ReportLog sameErrorLogger = CrashReportLogger.logger;
            errorLogger.error("d", "Failed to send crash reports for " + file, e);
            ByteUtils2.delete(file);
        } catch (JSONException e) {
            ReportLog errorLogger = CrashReportLogger.logger;
            ReportLog sameErrorLogger = CrashReportLogger.logger;
            errorLogger.error("d", "Failed to send crash reports for " + file, e);
            ByteUtils2.delete(file);
        } catch (ReportSenderException e) {
            // The report file is kept so that it can be sent again later.
            ReportLog errorLogger = CrashReportLogger.logger;
            ReportLog sameErrorLogger = CrashReportLogger.logger;
            errorLogger.error("d", "Failed to send crash reports for " + file, e);
        }
        return false;
    }

    /**
     * Returns false when the package cannot be found. primary must be a Context, as the
     * crash-sender constructor sets it.
     */
    public boolean isDebuggable() {
        boolean debuggable = false;
        try {
            // 2 is ApplicationInfo.FLAG_DEBUGGABLE
            if ((((Context) this.primary).getPackageManager().getApplicationInfo(((Context) this.primary).getPackageName(), 0).flags & 2) > 0) {
                debuggable = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return debuggable;
    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, ValueHolder mediaPeriod) {
        // updateState may replace tertiary, so the callback is read only after it returns. A false
        // result drops the event.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onLoaded();
                }
                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onLoaded();
                }
                return;
        }
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, ValueHolder mediaPeriod) {
        // Follows the same check-then-forward pattern, so a session callback refreshed for a new
        // window or media id gets the release.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onDrmReleased();
                }

                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onDrmReleased();
                }

                return;
        }
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, ValueHolder mediaPeriod) {
        // An upstream discard reaches the session callback's onReleased after the same refresh.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onReleased();
                }

                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onReleased();
                }

                return;
        }
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, ValueHolder mediaPeriod, int trackType) {
        // The track type passes through unchanged to onCountChanged; only the target callback may
        // change.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onCountChanged(trackType);
                }

                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onCountChanged(trackType);
                }

                return;
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, ValueHolder mediaPeriod, HttpRequest request, EventMessage message) {
        // Under mode 17 the message is forwarded exactly as received. Other modes first pass it
        // through adjustMediaTimes, which returns either the same message or a copy with new
        // times.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((ListenerHolder) this.secondary).onStarted(request, message);
                }

                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((ListenerHolder) this.secondary).onStarted(request, adjustMediaTimes(message));
                }

                return;
        }
    }

    @Override
    public void onLoadError(int windowIndex, ValueHolder mediaPeriod, Exception e) {
        // The exception goes to the refreshed session callback unchanged; nothing is rethrown
        // here.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onError(e);
                }

                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onError(e);
                }

                return;
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, ValueHolder mediaPeriod) {
        // A cancel is reported through the session callback's onStarted once updateState accepts
        // the event.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onStarted();
                }

                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((SessionCallback) this.tertiary).onStarted();
                }

                return;
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, ValueHolder mediaPeriod, HttpRequest request, EventMessage message) {
        // Completion follows the same split as onLoadStarted: the message is passed as received
        // under mode 17 and adjusted otherwise.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((ListenerHolder) this.secondary).onCompleted(request, message);
                }

                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((ListenerHolder) this.secondary).onCompleted(request, adjustMediaTimes(message));
                }

                return;
        }
    }

    @Override
    public void onLoadUpdated(int windowIndex, ValueHolder mediaPeriod, HttpRequest request, EventMessage message) {
        // A progress update is forwarded only when updateState accepts the event.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) ((ListenerHolder) this.secondary).onUpdated(request, message);
                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) ((ListenerHolder) this.secondary).onUpdated(request, adjustMediaTimes(message));
                return;
        }
    }

    @Override
    public void onLoadFailed(int windowIndex, ValueHolder mediaPeriod, HttpRequest request, EventMessage message, IOException e, boolean wasCanceled) {
        // The IOException and the wasCanceled flag pass through untouched; only the message may be
        // adjusted outside mode 17.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) ((ListenerHolder) this.secondary).onFailed(request, message, e, wasCanceled);
                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) ((ListenerHolder) this.secondary).onFailed(request, adjustMediaTimes(message), e, wasCanceled);
                return;
        }
    }

    @Override
    public void onMediaLoaded(int windowIndex, ValueHolder mediaPeriod, EventMessage message) {
        // A single message with no request is forwarded to onMediaLoaded on the listener holder.
        switch (mode) {
            case 17:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((ListenerHolder) this.secondary).onMediaLoaded(message);
                }
                return;
            default:
                if (this.updateState(windowIndex, mediaPeriod)) {
                    ((ListenerHolder) this.secondary).onMediaLoaded(adjustMediaTimes(message));
                }
                return;
        }
    }

    /**
     * Returns the same message when its time stamp and duration are unchanged. Otherwise it builds
     * a copy with the new values and every other field from the original. It throws a
     * NullPointerException when extra holds no MediaQueue.
     */
    public EventMessage adjustMediaTimes(EventMessage message) {
        MediaQueue queue = (MediaQueue) this.extra;
        long timeStamp = message.timeStamp;
        Objects.requireNonNull(queue);
        MediaQueue sameQueue = (MediaQueue) this.extra;
        long duration = message.duration;
        Objects.requireNonNull(sameQueue);
        if (timeStamp == message.timeStamp && duration == message.duration) {
            return message;
        }
        return new EventMessage(message.dataType, message.trackType, (Format) message.format, message.selectionReason, message.selectionData, timeStamp, duration);
    }

    /**
     * Refreshes the listener holder in secondary and the session callback in tertiary for the
     * event's window and media id, and reports whether the event should be forwarded. Either
     * object is rebuilt only when its index or media id differs, so a run of events for one period
     * reuses them.
     */
    public boolean updateState(int windowIndex, ValueHolder mediaPeriod) {
        int mode = this.mode;
        boolean updated = true;
        ValueHolder resolved = null;

        switch (mode) {
            case 17: {
                // In mode 17 the period must match a pending entry of the work queue by index, or
                // the event is dropped with false. A null period skips the check and continues
                // with a null id.
                if (mediaPeriod != null) {
                    WorkQueue queue = (WorkQueue) this.primary;
                    int index = 0;
                    while (index < queue.pending.size()) {
                        if (((ValueHolder) queue.pending.get(index)).index != mediaPeriod.index) {
                            index++;
                            continue;
                        }
                        Object value = mediaPeriod.value;
                        Object lock = queue.lock;
                        int constantCount = ConstantsHolder.count;
                        // The matched period keeps its index but carries the pair of the queue's
                        // lock and its own value as the new value.
                        resolved = mediaPeriod.withValue(Pair.create(lock, value));
                        break;
                    }

                    if (resolved == null) {
                        return false;
                    }
                }

                // Window indexes are shifted by the queue's count. For example, window 2 with a
                // count of 3 becomes 5, and an existing listener holder whose index is already 5
                // with the same id is kept.
                int adjustedIndex = windowIndex + ((WorkQueue) this.primary).count;
                ListenerHolder listenerHolder = (ListenerHolder) this.secondary;
                if (listenerHolder.index != adjustedIndex || !CollectionHolder.areEqual(listenerHolder.mediaId, resolved)) {
                    this.secondary = ((SampleHolder) this.extra).eventDispatcher.create(adjustedIndex, resolved, 0L);
                }

                SessionCallback sessionCallback = (SessionCallback) this.tertiary;
                if (sessionCallback.index != adjustedIndex || !CollectionHolder.areEqual(sessionCallback.mediaId, resolved)) {
                    this.tertiary = ((SampleHolder) this.extra).drmDispatcher.create(adjustedIndex, resolved);
                }

                return updated;
            }
            default: {
                if (mediaPeriod != null) {
                    MediaQueue queue = (MediaQueue) this.extra;
                    Objects.requireNonNull(queue);
                    Object value = mediaPeriod.value;
                    Object replacedId = queue.timeline.replacedId;
                    // Outside mode 17, a value equal to the timeline's replacedId is swapped for
                    // NullValue.ID; any other value, or a null replacedId, keeps the period's own
                    // value.
                    resolved = mediaPeriod.withValue(replacedId != null && replacedId.equals(value) ? NullValue.ID : value);
                }

                Objects.requireNonNull((MediaQueue) this.extra);
                ListenerHolder listenerHolder = (ListenerHolder) this.secondary;
                // The window index is used as given here, without any offset. A null period gives
                // a null id, which is compared with the stored one like any other.
                if (listenerHolder.index != windowIndex || !CollectionHolder.areEqual(listenerHolder.mediaId, resolved)) {
                    this.secondary = ((MediaQueue) this.extra).mediaSourceFactory.create(windowIndex, resolved, 0L);
                }

                SessionCallback sessionCallback = (SessionCallback) this.tertiary;
                if (sessionCallback.index != windowIndex || !CollectionHolder.areEqual(sessionCallback.mediaId, resolved)) {
                    SessionCallback factory = ((MediaQueue) this.extra).callbackFactory;
                    this.tertiary = new SessionCallback(factory.id, windowIndex, resolved);
                }

                // This branch never drops an event.
                return true;
            }
        }
    }

    /**
     * A response code of 0 counts as success; any other code is reported as an error.
     */
    public void onSkuDetailsResponse(BillingResponse response, List list) {
        int responseCode = response.responseCode;
        if (responseCode == 0) {
            // Each product is parsed as JSON and wrapped. One that fails to parse is skipped after
            // its stack trace is printed, so the rest still reach the listener.
            if (list != null && list.size() > 0) {
                for (SkuDetails details : (List<SkuDetails>) list) {
                    try {
                        JSONObject object = new JSONObject(details.a);
                        ((ArrayList) this.primary).add(new com.meltato.sdk.common.sdk_ads.billing.SkuDetails(object));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            BillingManager manager = (BillingManager) this.extra;
            // Parsed products are appended to the list in primary, and nothing clears it here, so
            // a second response adds to the first.
            ArrayList products = (ArrayList) this.primary;
            SkuDetailsListener listener = (SkuDetailsListener) this.secondary;
            Date referenceDate = BillingManager.referenceDate;
            Objects.requireNonNull(manager);
            if (listener != null) {
                Handler handler = manager.handler;
                // Delivery is posted to the manager's handler. With no listener or no handler the
                // parsed list is kept but nobody is told.
                if (handler != null) {
                    handler.post(new ListenerTask(listener, products, 3));
                }
            }
        } else {
            BillingManager manager = (BillingManager) this.extra;
            Date referenceDate = BillingManager.referenceDate;
            manager.reportBillingError(responseCode, null);
            // The count comes from tertiary, the list of requested ids. For example, 3 ids with
            // code 6 log "Failed to retrieve info for 3 products, 6".
            String message = String.format(Locale.US, "Failed to retrieve info for %d products, %d",
                    Integer.valueOf(((ArrayList) this.tertiary).size()), Integer.valueOf(responseCode));
            Log.e("iabv3", message);
            ((BillingManager) this.extra).reportError(message, (SkuDetailsListener) this.secondary);
        }
    }

    @Override
    public MediaPeriod createFileStore(OpenHelperConfig config) {
        // The MediaSource2 in extra builds its own result from the same config. That result is
        // passed into the new FileStore along with the name, file and callable held in this
        // instance's slots.
        return new FileStore(config.context, (String) this.primary, (File) this.secondary, (Callable) this.tertiary, ((BaseEvent) config.settings).tag, ((MediaSource2) this.extra).createFileStore(config));
    }

    public PlaybackSettings buildPlaybackParams() {
        // Wraps the params object the setters below have been changing. This matches the mode 8
        // instance, which creates it.
        return new PlaybackSettings((PlaybackParams) this.extra);
    }

    /**
     * Runs the shared delete statement from extra in its own transaction. If executeUpdateDelete
     * throws, endTransaction runs without setTransactionSuccessful, so the delete is rolled back,
     * and the statement is still released for reuse.
     */
    public void deleteAll() {
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it is never handed out while in use.
        SupportSQLiteStatement statement = ((SharedStatement) this.extra).acquire();
        ((RoomDatabase) this.primary).beginTransaction();

        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
            ((SharedStatement) this.extra).release(statement);
        }

    }

    /**
     * Uses the statement from tertiary, not the one deleteAll uses from extra. The name is bound
     * to argument 1, and a null name is bound as SQL NULL rather than rejected.
     */
    public void deleteByName(String name) {
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedStatement) this.tertiary).acquire();
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }

        ((RoomDatabase) this.primary).beginTransaction();

        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
            ((SharedStatement) this.tertiary).release(statement);
        }

    }

    /**
     * Inserts through the adapter in secondary inside a transaction, so a failed insert is rolled
     * back when endTransaction runs without success.
     */
    public void insertProgress(WorkProgress progress) {
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        ((RoomDatabase) this.primary).beginTransaction();

        try {
            ((InsertionAdapter) this.secondary).insert(progress);
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
        }

    }

    @Override
    public void dispatchSubtitleData(PlayerCallback callback) {
        // The player comes from the holder in extra, and the item, track and subtitle come from
        // the other three slots. That is the order the five-argument constructor uses.
        callback.onSubtitleData(((PlayerHolder) this.extra).player, (MediaItem) this.primary, (SessionPlayer.TrackInfo) this.secondary, (SubtitleData) this.tertiary);
    }

    @Override
    public void onResult(PlayerHolder holder) {
        MediaItem item = (MediaItem) this.primary;
        SessionPlayer.TrackInfo trackInfo = (SessionPlayer.TrackInfo) this.secondary;
        SubtitleData subtitleData = (SubtitleData) this.tertiary;
        // Builds a mode 7 instance through the five-argument constructor, which puts the holder in
        // extra and shifts the item, track and subtitle into primary, secondary and tertiary. This
        // is the layout dispatchSubtitleData reads.
        holder.player.notifySessionPlayerCallback(new MultiRoleHolder(holder, item, trackInfo, subtitleData, 7));
    }

    /**
     * Stops the view's animation, then ends the parent's transition for that view so the parent
     * can release it, then clears the loader.
     */
    @Override
    public void onCancel() {
        ((View) this.primary).clearAnimation();
        ((ViewGroup) this.secondary).endViewTransition((View) this.primary);
        ((ContextBoundLoader) this.tertiary).clear();
    }

    /**
     * Rejects zero and negative speeds. NaN fails the >= test and is reported as negative. On
     * success it returns this so calls can be chained.
     */
    public MultiRoleHolder setSpeed2(float speed) {
        if (speed != 0.0F) {
            if (speed >= 0.0F) {
                ((PlaybackParams) this.extra).setSpeed(speed);
                return this;
            } else {
                throw new IllegalArgumentException("negative speed is not supported");
            }
        } else {
            throw new IllegalArgumentException("0 speed is not allowed");
        }
    }

    /**
     * No range check is made here, unlike speed and pitch.
     */
    public MultiRoleHolder setAudioFallbackMode2(int fallbackMode) {
        ((PlaybackParams) this.extra).setAudioFallbackMode(fallbackMode);
        return this;
    }

    /**
     * Uses the same rules as setSpeed2: zero and negative pitches, and NaN, throw an
     * IllegalArgumentException.
     */
    public MultiRoleHolder setPitch(float pitch) {
        if (pitch != 0.0F) {
            if (pitch >= 0.0F) {
                ((PlaybackParams) this.extra).setPitch(pitch);
                return this;
            } else {
                throw new IllegalArgumentException("pitch must not be negative");
            }
        } else {
            throw new IllegalArgumentException("0 pitch is not allowed");
        }
    }

    /**
     * The lock on the class ensures only one instance is created even when first calls race. Later
     * calls ignore their arguments.
     */
    public static synchronized MultiRoleHolder getInstance(Context context, FactoryConfig config) {
        if (instance == null) {
            instance = new MultiRoleHolder(context, config);
        }

        return instance;
    }

    /**
     * The list is emptied before going back to the pool, so the next obtainList never sees old
     * elements.
     */
    public void refillList(ArrayList list) {
        list.clear();
        ((ValueHolder2) this.primary).release(list);
    }

    /**
     * Writes each entry's code point into the char buffer in secondary at two slots per entry, and
     * indexes the entry in the table in tertiary over its chars 0 to length-1. For example, entry
     * 3 writes at position 6, using 6 and 7 for a surrogate pair or only 6 otherwise.
     */
    public void populateMetadata(MetadataSource source) {
        int count = source.count();
        for (int index = 0; index < count; index++) {
            GlyphEntry entry = new GlyphEntry(this, index);
            Character.toChars(entry.codepoint(), (char[]) this.secondary, index * 2);
            // An entry of length 0 throws here, before put could be given the end index -1.
            Checks.checkArgument(entry.length() > 0, "invalid metadata codepoint length");
            ((GlyphTable) this.tertiary).put(entry, 0, entry.length() - 1);
        }
    }

    /**
     * Depth-first topological sort. A node is added to sorted only after all its dependencies,
     * which come from the lookup in secondary. For example, if A needs B and B needs C, visiting A
     * yields C, B, A. Nodes already sorted are skipped, so shared dependencies appear once.
     */
    public void visitDependency(Object node, ArrayList sorted, HashSet visiting) {
        if (!sorted.contains(node)) {
            // A node still in visiting is being reached again through its own dependencies, which
            // means a cycle such as A to B to A.
            if (!visiting.contains(node)) {
                visiting.add(node);
                ArrayList dependencies = (ArrayList) ((androidx.collection.b) this.secondary).get(node);
                if (dependencies != null) {
                    int size = dependencies.size();

                    for (int index = 0; index < size; ++index) {
                        this.visitDependency(dependencies.get(index), sorted, visiting);
                    }
                }

                // Removing the node before adding it to sorted keeps visiting limited to the
                // current path, so a later sibling branch that reaches it is not taken as a cycle.
                visiting.remove(node);
                sorted.add(node);
            } else {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
        }
    }

    public ConfigBundle build() {
        // Collections.unmodifiableList gives a read-only view, so later changes to the list in
        // secondary still show through in the bundle.
        return new ConfigBundle((ProviderList) this.primary, Collections.unmodifiableList((List) this.secondary), (ValueStore) this.tertiary, (String) this.extra);
    }

    /**
     * Sends only when the app is not debuggable or the config enables it. Otherwise it returns at
     * once, and sendReportFile then deletes the file as sent. Every sender is tried even after one
     * fails, and a RuntimeException from a sender is not caught here.
     */
    public void sendToSenders(CrashReportData data) throws ReportSenderException {
        if (!this.isDebuggable() || ((SenderConfig) this.secondary).enabled) {
            LinkedList failures = new LinkedList<>();
            for (ReportSender sender : (List<ReportSender>) this.tertiary) {
                try {
                    ReportLog logger = CrashReportLogger.logger;
                    sender.send((Context) this.primary, data, (Bundle) this.extra);
                } catch (ReportSenderException e) {
                    failures.add(new ReportSenderFailure(sender, e));
                }
            }

            if (failures.isEmpty()) {
                ReportLog logger = CrashReportLogger.logger;
            } else {
                // The policy class is made by reflection with its no-argument constructor. When
                // that fails, the default factory supplies one instead.
                Class policyClass = ((SenderConfig) this.secondary).senderClass;
                ExecutorFactory defaultPolicy = ExecutorFactory.POOL_G;
                Intrinsics.checkNotNullParameter(policyClass, "clazz");

                Object created;
                try {
                    created = policyClass.newInstance();
                } catch (InstantiationException e) {
                    ReportLog logger = CrashReportLogger.logger;
                    ReportLog sameLogger = CrashReportLogger.logger;
                    logger.error("d", "Failed to create instance of class " + policyClass.getName(), e);
                    created = null;
                } catch (IllegalAccessException e) {
                    ReportLog logger = CrashReportLogger.logger;
                    ReportLog sameLogger = CrashReportLogger.logger;
                    logger.error("d", "Failed to create instance of class " + policyClass.getName(), e);
                    created = null;
                }

                ReportPolicy policy = (ReportPolicy) (created == null ? defaultPolicy.invoke() : created);

                List senders = (List) this.tertiary;
                Intrinsics.checkNotNullParameter(senders, "senders");
                // The task counts as incomplete only when every sender failed.
                if (senders.size() == failures.size() && !senders.isEmpty()) {
                    throw new ReportSenderException("Policy marked this task as incomplete. ACRA will try to send this report again.", ((ReportSenderFailure) failures.get(0)).cause);
                }

                ReportLog logger = CrashReportLogger.logger;
                ReportLog sameLogger = CrashReportLogger.logger;
                // The log names every failed sender class and then lists each suppressed failure
                // on its own line.
                logger.info("d", StringBuilders.concatenate("ReportSenders of classes [", CollectionUtils.joinToString(failures, null, null, null, 0, null, InitializerFunction.CLASS_NAME_FORMATTER, 31), "] failed, but Policy marked this task as complete. ACRA will not send this report again.\nSuppressed:\n", CollectionUtils.joinToString(failures, "\n", null, null, 0, null, InitializerFunction.SUPPRESSED_FORMATTER, 30)));
            }
        }

    }

    /**
     * Creates the key-store holder in primary on first use, then looks up the alias with no
     * password. A missing key store or a failed lookup gives null instead of an exception.
     */
    public Key getSecretKey() {
        try {
            if ((ReportTask3) this.primary == null) {
                this.primary = new ReportTask3(1);
            }
            Object keyStoreObject = ((ReportTask3) this.primary).keyStore;
            KeyStore keyStore = (KeyStore) keyStoreObject;
            Key key = null;
            if (keyStore != null) {
                try {
                    key = keyStore.getKey("fl.install.id.sec.key", null);
                } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException e) {
                }
            }
            return key;
        } catch (Throwable thrown) {
            // Any other Throwable goes back to the caller unchanged through rethrow, even a
            // checked one this method does not declare.
            throw rethrow(thrown);
        }
    }

    /**
     * Because the generic type is erased, the cast does nothing at run time, so a checked
     * exception can be thrown without being declared. The return type lets callers write throw
     * rethrow(e) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mode 25 keeps the owner in extra, a plain Object in primary and an empty HashSet in
     * secondary.
     */
    public MultiRoleHolder(TaskOwner owner) {
        this.mode = 25;
        this.extra = owner;
        this.primary = new Object();
        this.secondary = new HashSet();
    }

    public MultiRoleHolder(TaskOwner owner, TaskState state) {
        this(owner);
    }

    /**
     * Unlike the six-argument form, this one stores its first argument in extra and shifts the
     * other three down into primary, secondary and tertiary. onResult depends on that shift when
     * it builds a mode 7 instance.
     */
    public MultiRoleHolder(Object primary, Object secondary, Object tertiary, Object extra, int i) {
        this.mode = i;
        this.extra = primary;
        this.primary = secondary;
        this.secondary = tertiary;
        this.tertiary = extra;
    }

    /**
     * The NullSafety argument only selects this overload, which keeps each argument in the slot of
     * the same name.
     */
    public MultiRoleHolder(Object primary, Object secondary, Object tertiary, Object extra, int i, NullSafety nullSafety) {
        this.mode = i;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * Each helper gets the application context, so the shared instance kept by getInstance holds
     * no shorter-lived context passed in.
     */
    public MultiRoleHolder(Context context, FactoryConfig factoryConfig) {
        this.mode = 0;
        Context applicationContext = context.getApplicationContext();
        this.primary = new RequestSender(applicationContext, factoryConfig);
        this.secondary = new ConnectionHelper(applicationContext, factoryConfig);
        this.tertiary = new ResourceLoader(applicationContext, factoryConfig);
        this.extra = new AssetHelper(applicationContext, factoryConfig);
    }

    /**
     * The table and the two-chars-per-entry buffer must exist before populateMetadata runs,
     * because it writes into both. For example, 10 entries need a 20-char buffer.
     */
    public MultiRoleHolder(Typeface typeface, MetadataSource source) {
        this.mode = 4;
        this.extra = typeface;
        this.primary = source;
        this.tertiary = new GlyphTable(1024);
        this.secondary = new char[((MetadataSource) this.primary).count() * 2];
        this.populateMetadata((MetadataSource) this.primary);
    }

    public MultiRoleHolder(int mode) {
        this.mode = mode;
        switch (mode) {
            case 3:
                // Mode 3 fills every slot with an empty container. Nothing is preloaded.
                this.primary = new BoundedObjectPool(10, 1);
                this.secondary = new androidx.collection.b();
                this.tertiary = new ArrayList();
                this.extra = new HashSet();
                return;
            case 8:
                // Mode 8 only needs the params object the playback setters change; the other slots
                // stay null.
                this.extra = new PlaybackParams();
                return;
            case 10:
                this.primary = new AnimatorSet2();
                this.secondary = new SparseArray();
                this.tertiary = new LongCache(10);
                this.extra = new AnimatorSet2();
                return;
            case 14:
                this.primary = null;
                this.secondary = null;
                // Mode 14 leaves extra null so ensureInstallationId creates its CacheHolder, and
                // primary null so getSecretKey creates its key-store holder on first use.
                this.tertiary = new CodecHolder(new MultiCodec(4), 2);
                this.extra = null;
                return;
            case 16:
                this.primary = null;
                this.secondary = new ArrayList();
                this.tertiary = null;
                // Mode 16 starts with an empty list in secondary and an empty string in extra.
                this.extra = "";
                return;
            case 20:
                this.primary = new ArrayList();
                this.secondary = null;
                this.tertiary = null;
                // Mode 20's listener is built with this holder, and addAnimatorListener registers
                // it on every animator it is given.
                this.extra = new TypedAnimatorListener(this, 4);
                return;
            default:
                // Any other mode, 0 included, gets three pools of 256 and an array of 32 empty
                // slots.
                this.primary = new BoundedObjectPool(256, 0);
                this.secondary = new BoundedObjectPool(256, 0);
                this.tertiary = new BoundedObjectPool(256, 0);
                this.extra = new PoolSlot[32];
                return;
        }
    }

    public MultiRoleHolder(RoomDatabase database) {
        this.mode = 11;
        this.primary = database;
        // The helpers receive this holder and the database. secondary is the insertion adapter
        // insertProgress uses, tertiary backs deleteByName, and extra backs deleteAll.
        this.secondary = new ProgressDaoHelper(this, database, 4);
        this.tertiary = new DaoHelper(this, database, 0);
        this.extra = new DaoHelper(this, database, 1);
    }

    public MultiRoleHolder(PolicyHolder holder, Lookup lookup) {
        this.mode = 23;
        this.extra = holder;
        this.primary = lookup;
        // The provider is stored in tertiary before the null check, so a missing provider fails
        // with its name in the message before secondary is set.
        SignatureRenderer provider = holder.registry.find(holder.name);
        this.tertiary = provider;
        if (provider == null) {
            throw new IllegalStateException(Strings.join(StringBuilders.begin("Could not find policy '"), holder.name, "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
        }
        this.secondary = provider.createDrawable(lookup);
    }

    /**
     * Mode 17 starts from the holder's own dispatchers. updateState later replaces them as events
     * arrive for other windows or periods, shifted by the queue's count.
     */
    public MultiRoleHolder(SampleHolder holder, WorkQueue queue) {
        this.mode = 17;
        this.extra = holder;
        this.secondary = holder.eventDispatcher;
        this.tertiary = holder.drmDispatcher;
        this.primary = queue;
    }

    public MultiRoleHolder(TrackGroupArray groups, boolean[] flags) {
        this.mode = 19;
        this.primary = groups;
        this.secondary = flags;
        int length = groups.length;
        // Both arrays match the number of groups and start all false, as Java zero-fills new
        // arrays.
        this.tertiary = new boolean[length];
        this.extra = new boolean[length];
    }

    /**
     * Mode 18 starts with a listener and a session callback for window 0 and no media id, so the
     * first event for another window or id makes updateState build new ones.
     */
    public MultiRoleHolder(MediaQueue queue, Object item) {
        this.mode = 18;
        this.extra = queue;
        this.secondary = queue.mediaSourceFactory.create(0, null, 0L);
        this.tertiary = queue.callbackFactory.create(0, null);
        this.primary = item;
    }

    public MultiRoleHolder(AbstractMessageStream stream) {
        this.mode = 24;
        this.mode = 24;
    }
}
