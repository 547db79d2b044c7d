/*
 * Packs many unrelated helper roles into one class: each constructor sets a kind number and fills
 * the untyped primary and secondary slots, and each method casts those slots back to the types its
 * role needs. The grouped linked map role keeps a HashMap from key to ListNode plus a sentinel
 * node, and put, get and pollValue use makeHead and makeTail to keep the groups in order. Other
 * roles cover file storage through a serializer, SQL argument binding, fragment delegation, data
 * load callbacks, media player event dispatch, font result posting, card and text field helpers,
 * and lifecycle tracking. The tracking role registers its tasks on the shared holder returned by
 * getInstance.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.media2.common.MediaItem;
import androidx.media2.common.VideoSize;
import androidx.media2.player.MediaPlayer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class CacheHolder implements ContentMarker, StreamDecoder, PlayerNotifier, MediaSource2, NamedListener, OperationStatus, LoadCallback {

   /**
    * Shared holder created lazily by getInstance with kind 0; its primary list collects the
    * TrackedTask objects that startTracking registers.
    */
   public static CacheHolder instance;
   /**
    * Role tag set by each constructor; dispatch and toString branch on it, and the int constructor
    * uses it to decide which objects to create.
    */
   public int kind;
   /**
    * The content of both slots depends on the constructor used, and every method casts them to the
    * types its role expects, so calling a method meant for another role fails at the cast or on
    * null.
    */
   public Object primary;
   public Object secondary;

   /**
    * Platform fragments go in primary and support fragments in secondary; both constructors use
    * kind 25 and reject a null fragment.
    */
   public CacheHolder(Fragment fragment) {
      this.kind = 25;
      SystemUtils.checkNotNull(fragment, "fragment");
      this.primary = fragment;
   }

   /**
    * Synchronized so that concurrent first calls create only one instance; kind 0 falls to the
    * default branch of the int constructor, which leaves an empty ArrayList in primary.
    */
   public static synchronized CacheHolder getInstance() {
      if (instance == null) {
         instance = new CacheHolder(0);
      }

      return instance;
   }

   /**
    * Does nothing for null or empty input or when the parent directory cannot be made; otherwise
    * the file holds an int 1 followed by the value in modified UTF-8 from writeUTF, and any error
    * is swallowed after the stream is closed.
    */
   public static void writeStoredString(String value) {
      if (TextUtils.isEmpty(value)) {
         return;
      }
      File file = AppContext.context.getFileStreamPath(".flurryb.");
      if (!FileHelper.ensureParentDir(file)) {
         return;
      }
      DataOutputStream stream = null;
      try {
         stream = new DataOutputStream(new FileOutputStream(file));
         stream.writeInt(1);
         stream.writeUTF(value);
      } catch (Throwable e) {
         Log.getStackTraceString(e);
      } finally {
         IoUtils.closeQuietly(stream);
      }
   }

   /**
    * For each name, writes its JSON string form between double quotes (34 is the quote character)
    * with characters escaped, and collects the resulting bytes into ByteOptions. Returns a holder
    * of kind 14 whose secondary slot keeps a copy of the names array and whose primary slot holds
    * the options.
    */
   public static CacheHolder createOptions(String... names) {
      try {
         // lets the IOException handler below compile
         if (false) {
            throw (IOException) null;
         }
         ByteSequence[] encoded = new ByteSequence[names.length];
         Buffer2 buffer = new Buffer2();

         for (int i = 0; i < names.length; ++i) {
            String name = names[i];
            String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
            buffer.writeByte(34);
            int length = name.length();
            int last = 0;

            // Unescaped runs are copied in one writeRange call, and last marks the first character
            // not yet written. Example: for x, U+2028, y, at j = 1 it writes x, then the six
            // characters backslash u 2 0 2 8, and sets last to 2; the tail y is written after the
            // loop.
            for (int j = 0; j < length; ++j) {
               char c = name.charAt(j);
               String replacement;
               // ASCII characters are escaped only when the replacement table has an entry for
               // them; U+2028 and U+2029 are always escaped, and every other character is kept as
               // is.
               if (c < 128) {
                  replacement = replacements[c];
                  if (replacement == null) {
                     continue;
                  }
               } else if (c == 8232) {
                  replacement = "\\u2028";
               } else {
                  if (c != 8233) {
                     continue;
                  }

                  replacement = "\\u2029";
               }

               if (last < j) {
                  buffer.writeRange(name, last, j);
               }

               buffer.writeString(replacement);
               last = j + 1;
            }

            if (last < length) {
               buffer.writeRange(name, last, length);
            }

            buffer.writeByte(34);
            // Takes one byte back off the buffer before the rest is read as this name's sequence.
            buffer.readByte();
            encoded[i] = buffer.readByteSequence();
         }

         return new CacheHolder((String[]) names.clone(), ByteOptions.of(encoded), 14);
      } catch (IOException e) {
         throw new AssertionError(e);
      }
   }

   /**
    * Status 0 means success and hands the typeface on; any other status is forwarded as the
    * failure reason. Both paths post to the Handler in primary, so the FontCallback in secondary
    * runs on that handler's thread.
    */
   public void onTypefaceResult(TypefaceResult result) {
      int status = result.result;
      if (status == 0) {
         this.applyTypeface(result.typeface);
      } else {
         this.postFailure(status);
      }

   }

   public void applyTypeface(Typeface typeface) {
      FontCallback callback = (FontCallback) this.secondary;
      ((Handler) this.primary).post(new CallbackTask(this, callback, typeface, 0));
   }

   /**
    * Appends value to the group for key; a new group goes to the tail of the list, which pollValue
    * visits first. When the key already has a node, the passed key is recycled because the map
    * keeps the first key instance.
    */
   public void put(Making key, Object value) {
      ListNode node = (ListNode) ((Map) this.primary).get(key);
      if (node == null) {
         node = new ListNode(key);
         this.makeTail(node);
         ((Map) this.primary).put(key, node);
      } else {
         key.recycle();
      }

      if (node.items == null) {
         node.items = new ArrayList();
      }

      node.items.add(value);
   }

   /**
    * Walks from the tail toward the head and returns the last value of the first non-empty group.
    * Each empty group met on the way is unlinked, removed from the map and has its key recycled.
    * Returns null when every group is empty.
    */
   public Object pollValue() {
      for (ListNode node = ((ListNode) this.secondary).previous; !node.equals(this.secondary); node = node.previous) {
         Object value = node.removeLast();
         if (value != null) {
            return value;
         }

         ListNode previous = node.previous;
         previous.next = node.next;
         node.next.previous = previous;
         ((Map) this.primary).remove(node.value);
         ((Making) node.value).recycle();
      }

      return null;
   }

   /**
    * Reuses the single Pattern object in primary: it is updated in place and then set on the
    * CryptoInfo.
    */
   public void setPattern(int encryptBlocks, int skipBlocks) {
      ((MediaCodec.CryptoInfo.Pattern) this.primary).set(encryptBlocks, skipBlocks);
      ((MediaCodec.CryptoInfo) this.secondary).setPattern((MediaCodec.CryptoInfo.Pattern) this.primary);
   }

   public void setEnabled(boolean enabled) {
      ((PlatformCompat) ((TableHolder) this.primary).data).setEnabled(enabled);
   }

   /**
    * Stores the shadow insets and gives the card padding equal to shadow plus content padding on
    * each side; for example, a left shadow of 4 with a content left padding of 8 gives 12.
    */
   public void setShadowPadding(int left, int top, int right, int bottom) {
      CardView cardView = (CardView) this.primary;
      cardView.mShadowBounds.set(left, top, right, bottom);
      CardView.access$001(cardView, left + cardView.mContentPadding.left,
            top + cardView.mContentPadding.top, right + cardView.mContentPadding.right,
            bottom + cardView.mContentPadding.bottom);
   }

   /**
    * The check and the swap happen under one lock, so only a caller that finds the previous value
    * equal to e.d posts the runnable; later calls made before it runs just replace the value.
    * Success and failure states then complete the SettableResult, and other states leave it open.
    */
   public void setState(OperationState state) {
      androidx.lifecycle.e liveState = (ObservableState) this.secondary;
      boolean postNeeded;
      synchronized (liveState.a_4) {
         postNeeded = liveState.c_3 == androidx.lifecycle.e.d;
         liveState.c_3 = state;
      }

      if (postNeeded) {
         MainExecutor executor = MainExecutor.getInstance();
         Runnable runnable = liveState.a_7;
         executor.delegate.postToMainThread(runnable);
      }

      if (state instanceof SuccessStatus) {
         ((SettableResult) this.primary).set((SuccessStatus) state);
      } else if (state instanceof FailureResult) {
         FailureResult failure = (FailureResult) state;
         ((SettableResult) this.primary).setException(failure.cause);
      }

   }

   /**
    * Uses the support fragment when one is present, otherwise the platform fragment; each fragment
    * constructor fills only one slot, and with neither set the call does nothing.
    */
   public void startActivityForResult(Intent intent, int requestCode) {
      androidx.fragment.app.Fragment supportFragment = (androidx.fragment.app.Fragment) this.secondary;
      if (supportFragment != null) {
         supportFragment.startActivityForResult(intent, requestCode);
      } else {
         Fragment fragment = (Fragment) this.primary;
         if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
         }

      }
   }

   /**
    * Parses with the wrapped decoder in secondary; when the key list in primary is non-empty it
    * returns data.copy(keys), and a null or empty list returns the parsed data unchanged.
    */
   @Override
   public Object parse(Uri uri, InputStream stream) throws IOException {
      FilterableData data = (FilterableData) ((StreamDecoder) this.secondary).parse(uri, stream);
      List keys = (List) this.primary;
      return keys != null && !keys.isEmpty() ? (FilterableData) data.copy(keys) : data;
   }

   /**
    * Ignored unless this load is still the loader's current one, so callbacks from a load that has
    * been replaced have no effect.
    */
   @Override
   public void onLoadFailed(Exception e) {
      DataSourceLoader loader = (DataSourceLoader) this.primary;
      DataLoad load = (DataLoad) this.secondary;
      DataLoad current = loader.loadData;
      if (current != null && current == load) {
         Fetcher fetcher = load.fetcher;
         loader.callback.onFetchFailed(loader.originalKey, e, fetcher, fetcher.getDataSource());
      }

   }

   /**
    * Binds each argument by its runtime type: Float is widened to double, Integer, Short and Byte
    * to long, and Boolean to 1 or 0. Example: the args 5, "a", true give writeLong(1, 5),
    * writeString(2, "a") and writeLong(3, 1). A null array binds nothing, and any other type
    * throws with its 1-based position.
    */
   @Override
   public void bindTo(FieldWriter writer) {
      Object[] args = (Object[]) this.primary;
      if (args != null) {
         int length = args.length;
         int index = 0;

         // bind positions start at 1
         while (index < length) {
            Object arg = args[index];
            ++index;
            if (arg == null) {
               ((StatementWriter) writer).writeNull(index);
            } else if (arg instanceof byte[]) {
               ((StatementWriter) writer).writeBytes(index, (byte[]) arg);
            } else if (arg instanceof Float) {
               ((StatementWriter) writer).writeDouble(index, (double) (Float) arg);
            } else if (arg instanceof Double) {
               ((StatementWriter) writer).writeDouble(index, (Double) arg);
            } else if (arg instanceof Long) {
               ((StatementWriter) writer).writeLong(index, (Long) arg);
            } else if (arg instanceof Integer) {
               ((StatementWriter) writer).writeLong(index, (long) (Integer) arg);
            } else if (arg instanceof Short) {
               ((StatementWriter) writer).writeLong(index, (long) (Short) arg);
            } else if (arg instanceof Byte) {
               ((StatementWriter) writer).writeLong(index, (long) (Byte) arg);
            } else if (arg instanceof String) {
               ((StatementWriter) writer).writeString(index, (String) arg);
            } else {
               if (!(arg instanceof Boolean)) {
                  throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + " Supported types: null, byte[], float, double, long, int, short, byte, string");
               }

               ((StatementWriter) writer).writeLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
            }
         }
      }

   }

   /**
    * Returns the SQL stored in secondary by the String constructor, which leaves primary, the bind
    * arguments, null.
    */
   @Override
   public String getSql() {
      return (String) this.secondary;
   }

   /**
    * Uses the same staleness check as onLoadFailed. Non-null data from a source that the cache
    * strategy marks cacheable is kept in dataToCache and the loader is rescheduled; otherwise,
    * including for null data, the result is reported at once.
    */
   @Override
   public void onDataReady(Object data) {
      DataSourceLoader loader = (DataSourceLoader) this.primary;
      DataLoad load = (DataLoad) this.secondary;
      DataLoad current = loader.loadData;
      if (current != null && current == load) {
         CachePolicy policy = loader.helper.cacheStrategy;
         if (data != null && policy.isDataCacheable(load.fetcher.getDataSource())) {
            loader.dataToCache = data;
            loader.callback.reschedule();
         } else {
            FetcherCallback callback = loader.callback;
            Fetcher fetcher = load.fetcher;
            callback.onFetchReady(load.sourceKey, data, fetcher, fetcher.getDataSource(), loader.originalKey);
         }
      }

   }

   /**
    * Returns null when no file is set or the file does not exist. If the serializer throws, the
    * file is deleted and null is returned, since content is only assigned after a successful read.
    */
   public Object readFromFile() {
      File file = (File) this.secondary;
      if (file == null) {
         return null;
      }

      if (!file.exists()) {
         file.getName();
         return null;
      }

      FileInputStream stream = null;
      Object content = null;
      boolean deleteFile = false;
      try {
         stream = new FileInputStream(file);
         content = ((Serializer) this.primary).read(stream);
      } catch (Exception e) {
         file.getName();
         Log.getStackTraceString(e);
         deleteFile = true;
      } finally {
         IoUtils.closeQuietly(stream);
      }

      if (deleteFile) {
         file.getName();
         file.delete();
      }

      return content;
   }

   /**
    * Runs the setup at most once: secondary stays null until the tracker is registered at the end,
    * so an early return lets a later call try again. Memory figures are recorded only when the
    * passed context is itself the Application.
    */
   public void startTracking(Context context, Cursor cursor) {
      if ((Application.ActivityLifecycleCallbacks) this.secondary != null) {
         return;
      }
      if (context == null) {
         return;
      }
      Context applicationContext = context.getApplicationContext();
      if (!(applicationContext instanceof Application)) {
         return;
      }
      if (context instanceof Application) {
         MemoryStats memoryStats = MemoryStats.getInstance();
         if (memoryStats.task == null) {
            // With a cursor, columns 0 to 2 of the first row give the start value, app memory and
            // system memory, and the cursor is then closed. Without one, app memory is the heap in
            // use (total minus free) and system memory is totalMem minus availMem.
            if (cursor != null) {
               cursor.moveToFirst();
               memoryStats.startValue = cursor.getLong(0);
               memoryStats.appMemory = cursor.getLong(1);
               memoryStats.systemMemory = cursor.getLong(2);
               cursor.close();
            } else {
               Runtime runtime = Runtime.getRuntime();
               ActivityManager.MemoryInfo info = SystemUtils.getMemoryInfo(applicationContext);
               memoryStats.startValue = MemoryStats.START_VALUE;
               memoryStats.appMemory = runtime.totalMemory() - runtime.freeMemory();
               memoryStats.systemMemory = info.totalMem - info.availMem;
            }

            // Tasks are added to the list of the shared instance, not of this holder.
            memoryStats.task = new StatsTask(memoryStats, 0);
            getInstance().addCallback(memoryStats.task);
         }
      }

      TimeStats timeStats = TimeStats.getInstance();
      // Start and last timestamps both get the same nanoTime reading, and the task is created only
      // once per TimeStats.
      if (timeStats.task == null) {
         timeStats.lastNanos = timeStats.startNanos = System.nanoTime();
         timeStats.task = new StatsTask(timeStats, 1);
         getInstance().addCallback(timeStats.task);
      }

      ActivityTracker tracker = new ActivityTracker(this);
      this.secondary = tracker;
      ((Application) applicationContext).registerActivityLifecycleCallbacks(tracker);
   }

   /**
    * Locks on the list itself so that concurrent registrations do not corrupt it.
    */
   public void addCallback(TrackedTask task) {
      synchronized ((List) this.primary) {
         ((List) this.primary).add(task);
      }
   }

   /**
    * Any failure, including a missing parent directory, deletes the file so that no partial
    * content remains; the error is not rethrown.
    */
   public void writeToFile(Object value) {
      File file = (File) this.secondary;
      FileOutputStream stream = null;
      boolean deleteFile = false;
      try {
         if (!FileHelper.ensureParentDir(file)) {
            throw new IOException("Cannot create parent directory!");
         }

         stream = new FileOutputStream(file);
         ((Serializer) this.primary).write(stream, value);
      } catch (Exception e) {
         file.getName();
         Log.getStackTraceString(e);
         deleteFile = true;
      } finally {
         IoUtils.closeQuietly(stream);
      }

      if (deleteFile) {
         file.getName();
         file.delete();
      }

   }

   /**
    * Takes the first file name the filter accepts and returns the second UTF string that follows a
    * header of two unsigned shorts. A header mismatch, a read error or no matching file gives
    * null.
    */
   public String readStoredString() {
      File filesDir = AppContext.context.getFilesDir();
      String value = null;
      if (filesDir == null) {
         return null;
      }

      String[] names = filesDir.list(new FileNameFilter(this, 2));
      if (names != null && names.length != 0) {
         String name = names[0];
         File file = AppContext.context.getFileStreamPath(name);
         if (file != null && file.exists()) {
            DataInputStream stream = null;
            try {
               stream = new DataInputStream(new FileInputStream(file));
               // file marker followed by the format version
               if (46586 == stream.readUnsignedShort() && 2 == stream.readUnsignedShort()) {
                  stream.readUTF();
                  value = stream.readUTF();
               }
            } catch (Throwable e) {
               Log.getStackTraceString(e);
            } finally {
               IoUtils.closeQuietly(stream);
            }

            return value;
         }
      }

      return null;
   }

   /**
    * Returns false when no file is set; otherwise returns the result of File.delete.
    */
   public boolean deleteFile() {
      File file = (File) this.secondary;
      if (file == null) {
         return false;
      }

      return file.delete();
   }

   /**
    * Looks up or creates the group for key and moves it to the head, so it is the last group
    * pollValue reaches, then removes a value from the end of that group. As in put, a key that is
    * already known is recycled.
    */
   public Object get(Making key) {
      ListNode node = (ListNode) ((Map) this.primary).get(key);
      if (node == null) {
         node = new ListNode(key);
         ((Map) this.primary).put(key, node);
      } else {
         key.recycle();
      }

      this.makeHead(node);
      return node.removeLast();
   }

   /**
    * Kind 8 reports the current media item, kind 9 the track info of the held event, and any other
    * kind the video size of the wrapped player.
    */
   @Override
   public void dispatch(MediaPlayerListener listener) {
      switch (this.kind) {
         case 8:
            listener.onCurrentMediaItemChanged((MediaPlayer) this.primary, (MediaItem) this.secondary);
            return;
         case 9:
            listener.onTrackSelected((MediaPlayer) this.primary, ((TrackEvent) this.secondary).trackInfo);
            return;
         default:
            listener.onVideoSizeChanged(((PlayerHolder) this.primary).player, (VideoSize) this.secondary);
      }
   }

   /**
    * Wraps the period from the inner source in secondary together with the CloseScheduler in
    * primary.
    */
   @Override
   public SourcePeriod createPeriod(ContextConfig config) {
      return new ClosingPeriod(((MediaSource2) this.secondary).createPeriod(config), (CloseScheduler) this.primary);
   }

   /**
    * Uses the same preference as startActivityForResult and returns null when no fragment is held.
    */
   public Activity getActivity() {
      androidx.fragment.app.Fragment supportFragment = (androidx.fragment.app.Fragment) this.secondary;
      Activity activity = null;
      if (supportFragment != null) {
         activity = supportFragment.getActivity();
      } else {
         Fragment fragment = (Fragment) this.primary;
         if (fragment != null) {
            activity = fragment.getActivity();
         }
      }

      return activity;
   }

   /**
    * NumberKeyListener instances are returned unchanged; any other listener, including null, is
    * passed to wrapKeyListener.
    */
   public KeyListener getKeyListener(KeyListener listener) {
      return !(listener instanceof NumberKeyListener)
            ? ((PlatformCompat) ((TableHolder) this.primary).data).wrapKeyListener(listener)
            : listener;
   }

   /**
    * Builds and caches an unmodifiable loader list per model class on the first request;
    * synchronized so that two threads cannot build lists at the same time. Throws if put finds an
    * entry already stored for the class.
    */
   public synchronized List getLoaders(Class modelClass) {
      CacheEntry entry = (CacheEntry) ((LoaderCache) this.primary).entries.get(modelClass);
      List loaders;
      if (entry == null) {
         loaders = null;
      } else {
         loaders = entry.loaders;
      }

      if (loaders == null) {
         loaders = Collections.unmodifiableList(((LoaderRegistry) this.secondary).build(modelClass));
         if ((CacheEntry) ((LoaderCache) this.primary).entries.put(modelClass, new CacheEntry(loaders)) != null) {
            throw new IllegalStateException("Already cached loaders for model: " + modelClass);
         }
      }

      return loaders;
   }

   public boolean getPreventCornerOverlap() {
      return ((CardView) this.primary).getPreventCornerOverlap();
   }

   /**
    * For kind 21, prints each group from head to tail as {key:count}; for example, key A with two
    * values and key B with none print GroupedLinkedMap( {A:2}, {B:0} ). The trailing comma and
    * space are removed only when at least one group was printed.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 21: {
            StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
            ListNode node = ((ListNode) this.secondary).next;
            boolean hasEntries = false;

            for (; !node.equals(this.secondary); node = node.next) {
               hasEntries = true;
               builder.append('{');
               builder.append(node.value);
               builder.append(':');
               List items = node.items;
               builder.append(items != null ? items.size() : 0);
               builder.append("}, ");
            }

            if (hasEntries) {
               builder.delete(builder.length() - 2, builder.length());
            }

            return builder.append(" )").toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Reads the enabled flag from attribute index 14 of the text view attributes and defaults to
    * true when it is absent; the TypedArray is recycled even if reading throws.
    */
   public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      TypedArray array = ((EditText) this.secondary).getContext().obtainStyledAttributes(attrs, StyleableAttrs.TEXT_VIEW_ATTRS, defStyleAttr, 0);
      boolean enabled;
      try {
         enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
      } finally {
         array.recycle();
      }

      this.setEnabled(enabled);
   }

   // Moves the node to the front of the list, right after the head.
   public void makeHead(ListNode node) {
      node.previous.next = node.next;
      node.next.previous = node.previous;
      // After unlinking, previous is set to the sentinel in secondary first, so that the next step
      // reads the sentinel's old first node as the new next.
      node.previous = (ListNode) this.secondary;
      node.next = node.previous.next;
      node.next.previous = node;
      node.previous.next = node;
   }

   // Moves the node to the end of the list, right before the head.
   public void makeTail(ListNode node) {
      // Requires node.previous and node.next to be non-null, since the node is unlinked before it
      // is inserted.
      node.previous.next = node.next;
      node.next.previous = node.previous;
      // The sentinel's previous is the old tail, and the node is placed between it and the
      // sentinel.
      ListNode head = (ListNode) this.secondary;
      node.previous = head.previous;
      node.next = head;
      head.previous = node;
      node.previous.next = node;
   }

   /**
    * A null connection gives null; requireNonNull fails fast if the holder is missing.
    */
   public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
      TableHolder holder = (TableHolder) this.primary;
      Objects.requireNonNull(holder);
      return connection == null ? null : ((PlatformCompat) holder.data).createInputConnection(connection, info);
   }

   /**
    * Posts the failure reason to the FontCallback through the Handler, in the same way as
    * applyTypeface.
    */
   public void postFailure(int reason) {
      FontCallback callback = (FontCallback) this.secondary;
      ((Handler) this.primary).post(new DeferredTask(this, callback, reason, 5, null));
   }

   public CacheHolder(androidx.fragment.app.Fragment fragment) {
      this.kind = 25;
      SystemUtils.checkNotNull(fragment, "fragment");
      this.secondary = fragment;
   }

   /**
    * Takes secondary first and primary second; the four-argument form takes them in the opposite
    * order, and its tag only selects that overload.
    */
   public CacheHolder(Object secondary, Object primary, int kind) {
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
   }

   public CacheHolder(Object primary, Object secondary, int kind, ConstructorTag tag) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Kind 29 file store: secondary is the file that readFromFile and writeToFile use, and primary
    * is a serializer built from the name, version and item serializer.
    */
   public CacheHolder(File file, String name, int version, ItemSerializer itemSerializer) {
      this.kind = 29;
      this.secondary = file;
      this.primary = new WrappedSerializer(new SerializerConfig(name, version, itemSerializer, 4));
   }

   public CacheHolder(ObjectPool pool) {
      this(new LoaderRegistry(pool));
   }

   /**
    * Kind 23 loader cache: an empty LoaderCache in primary and the registry that builds the lists
    * in secondary.
    */
   public CacheHolder(LoaderRegistry registry) {
      this.kind = 23;
      this.primary = new LoaderCache();
      this.secondary = registry;
   }

   /**
    * Kind 13 creates the observable state and result and applies the initial state; 21 creates the
    * grouped map's sentinel node and HashMap; 24 creates an AtomicReference and StateHolder; 26
    * creates a fixed unmodifiable set of string values, including null, with an empty string in
    * secondary. Any other kind only gets an empty ArrayList in primary.
    */
   public CacheHolder(int kind) {
      this.kind = kind;
      if (kind != 13) {
         if (kind != 21) {
            if (kind != 24) {
               if (kind != 26) {
                  this.primary = new ArrayList<>();
                  return;
               }

               HashSet set = new HashSet<>();
               set.add("");
               set.add(null);
               set.add("null");
               set.add("9774d56d682e549c");
               set.add("dead00beef");
               this.primary = Collections.unmodifiableSet(set);
               this.secondary = "";
               return;
            }

            this.secondary = new AtomicReference<>();
            this.primary = new StateHolder();
            return;
         }

         this.secondary = new ListNode(null);
         this.primary = new HashMap<>();
         return;
      }

      this.secondary = new ObservableState();
      this.primary = new SettableResult();
      this.setState(OperationStatus.INITIAL_STATE);
   }

   /**
    * Kind 12 statement with no bind arguments.
    */
   public CacheHolder(String sql) {
      this(sql, null, 12);
   }

   /**
    * Kind 1: secondary is the EditText, and primary is the TableHolder used by the key listener,
    * input connection and enabled methods.
    */
   public CacheHolder(EditText editText) {
      this.kind = 1;
      this.secondary = editText;
      this.primary = new TableHolder(editText, false);
   }

   public CacheHolder(MediaCodec.CryptoInfo info, PatternTag tag) {
      this(info);
   }

   /**
    * Kind 5: the Pattern starts at 0 and 0 and is overwritten by setPattern.
    */
   public CacheHolder(MediaCodec.CryptoInfo info) {
      this.kind = 5;
      this.secondary = info;
      this.primary = new MediaCodec.CryptoInfo.Pattern(0, 0);
   }

   public CacheHolder(CardView view) {
      this.kind = 2;
      this.primary = view;
   }
}
