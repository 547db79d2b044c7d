/*
 * Background task that stores one block of bytes and records it in the session's cache index. run
 * builds a key from the session's keyPrefix, the name and the suffix, wraps the bytes in a
 * CacheFile and passes it to save on the handle that CacheFile.forId returns for its id. Then,
 * holding the cache's lock, it appends that id to the key's list in cache.entries, drops the
 * oldest id once the list exceeds Cache.maxEntries, and saves the list. The key index is saved
 * only when the key had no list yet.
 */
package app.core;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class BlockInfoWriter extends BaseTask {
    public final byte[] data;
    public final String name;
    public final Session session;
    public final String suffix;

    public BlockInfoWriter(Session session, byte[] bytes, String name, String suffix) {
        this.session = session;
        this.data = bytes;
        this.name = name;
        this.suffix = suffix;
    }

    @Override
    public final void run() {
        Session session = this.session;
        byte[] bytes = this.data;
        String name = this.name;
        String suffix = this.suffix;

        String finalName = session.keyPrefix + name + "_" + suffix;
        CacheFile cacheFile = new CacheFile(bytes);
        String fileName = cacheFile.id;

        CacheFile info = CacheFile.forId(fileName);
        info.save(cacheFile);
        Context ctx = AppContext2.context;
        String infoLabel = CacheFile.fileName(fileName);
        Objects.toString(ctx.getFileStreamPath(infoLabel));

        Cache cache = session.cache;

        // Index updates are serialized on the cache
        synchronized (cache) {
            String methodStr = "addBlockInfo";
            String methodStr2 = methodStr.concat(String.valueOf(finalName));
            String fileName2 = cacheFile.id;

            Map map = cache.entries;
            List list = (List) map.get(finalName);
            boolean needsFlush = false;
            // A missing list means the key is new, so the key index must be rewritten as well as
            // the block list.
            if (list == null) {
                list = new LinkedList();
                needsFlush = true;
            }
            list.add(fileName2);
            int size = list.size();
            int maxSize = Cache.maxEntries.intValue();
            // Example: with maxEntries 5, a sixth id makes size 6, so the oldest id at index 0 is
            // deleted on disk and from the list; at most one id is removed per call.
            if (size > maxSize) {
                String removeFileName = (String) list.get(0);
                CacheFile temp = CacheFile.forId(removeFileName);

                temp.delete();

                list.remove(0);
            }
            map.put(finalName, list);

            String indexLabel = ".YFlurrySenderIndex.info.";
            cache.saveBlockList(finalName, list, indexLabel);

            if (needsFlush) {
                cache.saveKeyIndex();
            }
        }
    }
}
