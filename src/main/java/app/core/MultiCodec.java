/*
 * Implements many small framework callbacks in one class, and the integer type set at construction
 * decides what read, write, build and encode do. read and write form a pair: type 1 streams a
 * CacheEntry as a flag, two length-prefixed byte arrays and an int, while other types pass raw
 * bytes through unchanged. build switches on type to pick a loader factory, and encode switches on
 * it to choose between writing a ByteBuffer and writing an animated drawable's raw bytes.
 * transform also reads those raw bytes from the drawable's decoder. Static helpers parse query
 * strings and delete or copy files named by a FileLocation.
 */
package app.core;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class MultiCodec implements Serializer, SerializerFactory, InstanceFactory, ResultTransformer, FileCache, ListenerRegistry, LoaderFactoryProvider, DataEncoder, EncodeStrategySource, ActivityObserver, BitmapSink, Clearable, CodecType, LifecycleHost, CacheProvider {

    /**
     * Shared instance that getInstance creates lazily with type 0; being public and non-final, it
     * can also be replaced directly.
     */
    public static MultiCodec instance;
    /**
     * Selects the branch taken in read, write, build and encode; for example 1 picks the
     * CacheEntry stream format and 9 the ByteBuffer encoder.
     */
    public int type;


    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized MultiCodec getInstance() {
        if (instance == null) {
            instance = new MultiCodec(0);
        }
        return instance;
    }

    public MultiCodec(int type) {
        this.type = type;
    }

    /**
     * Reduces t to 1 or 0: t=1 keeps 1 and any other value, such as 7, becomes 0; the iterator
     * argument is not stored.
     */
    public MultiCodec(ByteArrayIterator byteArrayIterator, int t) {
        type = t;
        switch (t){
            case 1:
                type = 1;
                break;
            default:
                type = 0;
                break;
        }
    }
    /**
     * Fixes type at 20, which matches no case label, so read, write, build and encode all take
     * their default branches.
     */
    public MultiCodec(CodecOptions byteArrayIterator) {
        type = 20;
    }


    /**
     * Splits the string on '&' and each piece on '=', URL-decodes both halves as UTF-8 and gathers
     * values into a list per key; for example "a=1&a=2&b" yields {a=[1, 2]}, because "b" has no
     * '=' and is skipped.
     */
    public static Map parseQuery(String decodeReferrerFromUrl) {
        Map queryPairs = null;
        StringBuilder missingParams = new StringBuilder();
        // Null input returns an empty map from Collections instead of a new HashMap.
        if(decodeReferrerFromUrl ==null) {
            return Collections.emptyMap();
        }
        queryPairs = new HashMap();
        String[] pairs = decodeReferrerFromUrl.split("&");
        for (String pair : pairs) {
            String[] pairIndex = pair.split("=");
            // Pieces with no '=' or with more than one are skipped, and so is "a=", because split
            // drops the trailing empty value and leaves one element.
            if(pairIndex.length != 2) {
                continue;
            }
            String key = null, value = null;
            try {
                key = URLDecoder.decode(pairIndex[0], "UTF-8");
                value = URLDecoder.decode(pairIndex[1], "UTF-8");
            } catch (Exception ex) {
                String message = ex.getMessage();
            }
            // A repeated key appends to its existing list instead of replacing the earlier value.
            if(queryPairs.get(key) == null) {
                queryPairs.put(key, new ArrayList());
            }
            ((List)queryPairs.get(key)).add(value);
        }
        Set<Map.Entry<String, List<String>>> entrySet = queryPairs.entrySet();
        for (Map.Entry<String, List<String>> entry : entrySet) {
            String key = entry.getKey();
            Objects.toString(entry.getValue());
        }
        // Builds a note for each of the three campaign keys that is absent; these checks do not
        // change the map that is returned.
        if(queryPairs.get("utm_source") == null) {
            missingParams.append("Campaign Source is missing.\n");
        }
        if(queryPairs.get("utm_medium") == null) {
            missingParams.append("Campaign Medium is missing.\n");
        }
        if(queryPairs.get("utm_campaign") == null) {
            missingParams.append("Campaign Name is missing.\n");
        }
        if(missingParams.length() > 0) {
            String admsg = "Detected missing referrer keys : " + missingParams;
        }
        return queryPairs;
    }




    /**
     * Deletes dir/name and returns the result of File.delete, which is false when nothing was
     * removed.
     */
    public static boolean deleteFile(FileLocation zo3) {
        final File file = new File(zo3.dir, zo3.name);
        return file.delete();
    }

    /**
     * Copies the source to the target through file channels and returns true, or false on any
     * exception; both channels are closed in finally whether or not the copy succeeded.
     */
    public static boolean copyFile(final FileLocation sourceLocation,
                                   final FileLocation targetLocation) {
        FileChannel spts_input_stream = null;
        FileChannel spts_output_stream = null;
        try {

            final File sourceFile = new File(sourceLocation.dir, sourceLocation.name);

            final File targetFile = new File(targetLocation.dir, targetLocation.name);
            // Parent directories are created and any existing target is removed before the output
            // stream opens the target.
            targetFile.getParentFile().mkdirs();
            targetFile.delete();

            spts_input_stream = new FileInputStream(sourceFile).getChannel();
            spts_output_stream = new FileOutputStream(targetFile).getChannel();

            // Transfers the whole source in one call, starting at position 0 and covering the
            // source's current size.
            spts_output_stream.transferFrom(spts_input_stream, 0, spts_input_stream.size());
            return true;
        } catch (final Exception e) {
            String message = e.getMessage();
        } finally {
            IoUtils.closeQuietly(spts_input_stream);
            IoUtils.closeQuietly(spts_output_stream);
        }
        return false;
    }

    @Override
    public void onBitmap(BitmapHolder bitmapHolder, Bitmap bitmap) {

    }

    @Override
    public void deliver(CacheKey WorkerArgs, CacheWriter workerListener) {

    }

    @Override
    public int getStrategy(LoadOptions loadOptions) {
        // Returns 1 whatever options are passed.
        return 1;
    }

    @Override
    public void removeListener(LifecycleListener2 lifecycleListener2) {

    }

    @Override
    public void addListener(LifecycleListener2 lifecycleListener2) {
        // A listener is started as soon as it is registered, and removeListener does nothing.
        lifecycleListener2.onStart();
    }

    @Override
    public void clear() {

    }

    @Override
    public Object read(InputStream inputStream) throws IOException {
        // For type 1, fields are read in the order write emits them: the flag, the length and
        // bytes of one array, the length and bytes of the other, then the int value.
        switch (type){
            case 1:
                if (inputStream != null) {
                    DataInputStream input = new CodecInputStream(this, inputStream, 0);
                    boolean a = input.readBoolean();
                    int len1 = input.readInt();
                    byte[] b = null;
                    // A length of 0 or below leaves the array null, so an empty array written by
                    // write reads back as null.
                    if (len1 > 0) {
                        b = new byte[len1];
                        input.readFully(b, 0, len1);
                    }
                    int len2 = input.readInt();
                    byte[] c = null;
                    if (len2 > 0) {
                        c = new byte[len2];
                        input.readFully(c, 0, len2);
                    }
                    int d = input.readInt();
                    return new CacheEntry(c, b, a, d);
                }
                return null;
            default:
                // Every type other than 1 copies the entire stream into memory and returns it as a
                // byte array.
                if (inputStream != null) {
                    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    IoUtils.copy(inputStream, buffer);
                    return buffer.toByteArray();
                }
                return null;
        }
    }

    @Override
    public Serializer createSerializer(int i) {
        // Each call builds a new ByteArraySerializer with the given argument.
        return new ByteArraySerializer(i);
    }

    @Override
    public Resource transform(Resource resource, LoadOptions loadOptions) {
        // Works on a read-only view of the decoder's raw data, so reading from it does not move
        // the position of the decoder's own buffer.
        ByteBuffer byteBuffer = ((StandardDecoder)((AnimatedDrawable)resource.get()).state.frameLoader.decoder).rawData.asReadOnlyBuffer();
        byte[] data;
        AtomicReference iol_code = ByteBufferUtil.bufferRef;
        final boolean readOnly = byteBuffer.isReadOnly();
        final boolean hasArray = byteBuffer.hasArray();
        ByteBufferReader iol_stream = !readOnly && hasArray? new ByteBufferReader(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit()) : null;
        // The backing array is reused only when the buffer is writable, array-backed and spans the
        // whole array; otherwise the bytes from 0 up to the limit are copied into a new array.
        if (iol_stream != null && iol_stream.position == 0 && iol_stream.limit == iol_stream.buffer.length) {
            data = byteBuffer.array();
        }
        else {
            ByteBuffer _this = byteBuffer.asReadOnlyBuffer();
            data = new byte[_this.limit()];
            ((Buffer) _this).position(0);
            _this.get(data);
        }
        return new BytesResource(data);
    }

    @Override
    public void write(OutputStream out, Object data) {
        try {
            switch (type){
                case 1:
                    CacheEntry cacheData = (CacheEntry) data;
                    // A null stream or a null entry writes nothing.
                    if (out != null && cacheData != null) {
                        DataOutputStream output = new CodecOutputStream(this, out, 0);
                        output.writeBoolean(cacheData.flag);
                        // A null array is written as length 0 with no bytes following, which read
                        // turns back into null.
                        if (cacheData.first == null) {
                            output.writeInt(0);
                        }
                        else {
                            output.writeInt(cacheData.first.length);
                            output.write(cacheData.first);
                        }
                        if (cacheData.second == null) {
                            output.writeInt(0);
                        }
                        else {
                            output.writeInt(cacheData.second.length);
                            output.write(cacheData.second);
                        }
                        output.writeInt(cacheData.value);
                        // Flushes the wrapping stream so that the buffered fields reach out.
                        output.flush();
                    }
                    return;
                default:
                    byte[] data1 = (byte[]) data;
                    if (out != null && data1 != null) {
                        out.write(data1, 0, data1.length);
                    }
                    return;
            }
        } catch (Throwable e) {
            // The caught throwable, including a checked IOException, leaves the method unchanged
            // instead of being wrapped.
            throw rethrow(e);
        }
    }



    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(final Throwable e) throws T
    {
        throw (T)e;
    }

    @Override
    public Object create() {
        // Returns a new LockedResource on each call.
        return new LockedResource();
    }

    @Override
    public ModelLoaderFactory build(LoaderRegistry registry) {
        // Types 7, 8, 10 and 14 to 17 pick specific factories; any other type, including 0 and 20,
        // gets a stream factory over the registry's RemoteUrl to InputStream loader with flag 1.
        switch (type){
            case 7:
                return new MultiTypeModelLoader(new AnimationHolder(this, 18), 0);
            case 8:
                return new MultiTypeModelLoader(new SourceCallback(this, 15), 0);
            case 10:
                return new FileLoaderFactory(0);
            case 14:
                // Cases 14 to 16 each wrap the registry's Uri loader for the data type named in
                // the call.
                return new StreamLoaderFactory(registry.get(Uri.class, AssetFileDescriptor.class), 0);
            case 15:
                return new StreamLoaderFactory(registry.get(Uri.class, ParcelFileDescriptor.class), 0);
            case 16:
                return new StreamLoaderFactory(registry.get(Uri.class, InputStream.class), 0);
            case 17:
                return new RemoteUrlLoaderFactory(registry.get(RemoteUrl.class, InputStream.class));
            default:
                return new StreamLoaderFactory(registry.get(RemoteUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public File getFile(CacheKey key) {
        // Returns null for every key.
        return null;
    }

    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        switch (type){
            case 9:
                // Type 9 expects a ByteBuffer and writes it to the file; an IOException is logged
                // at debug level when that level is enabled, and the method then returns false.
                ByteBuffer byteBuffer = (ByteBuffer) data;
                try {
                    ByteBufferUtil.writeToFile(byteBuffer, file);
                    return true;
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                }
                return false;
            default:
                // Every type other than 9 expects a Resource that wraps an animated drawable and
                // writes its decoder's raw bytes; a failure is logged at Log.WARN (5) when that
                // level is enabled, and the method returns false.
                AnimatedDrawable drawable = (AnimatedDrawable) ((Resource) data).get();
                try {
                    final ByteBuffer wrap = ((StandardDecoder) drawable.state.frameLoader.decoder).rawData.asReadOnlyBuffer();
                    ByteBufferUtil.writeToFile(wrap, file);
                }
                catch (IOException e) {
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", (Throwable)e);
                    }
                    return false;
                }
                return true;
        }
    }

    @Override
    public void onActivity(Activity activity) {

    }



}
