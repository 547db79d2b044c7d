/*
 * One keyed record of a journal-backed cache, with valueCount values, each stored in a clean file
 * and a dirty file in the cache directory. snapshot opens every clean file and bundles the streams
 * with copied lengths, and it must run while the cache's lock is held. writeLengths puts the
 * lengths into the journal format.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

public final class JournalEntry {
  public final JournalCache cache;
  
  public FlagArray currentEditor;
  
  public final File[] dirtyFiles;
  
  public final File[] cleanFiles;
  
  public final String key;
  
  public final long[] lengths;
  
  public long sequenceNumber;
  
  public boolean readable;
  
  public JournalEntry(JournalCache paramJournalCache, String paramString) {
    this.cache = paramJournalCache;
    this.key = paramString;
    this.lengths = new long[paramJournalCache.valueCount];
    this.cleanFiles = new File[paramJournalCache.valueCount];
    this.dirtyFiles = new File[paramJournalCache.valueCount];
    StringBuilder stringBuilder = new StringBuilder(paramString);
    stringBuilder.append('.');
    // The length just after "key." is remembered so that each pass can truncate back to it. For
    // key "abc" and two values this gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
    int i = stringBuilder.length();
    for (int b = 0; b < paramJournalCache.valueCount; b++) {
      stringBuilder.append(b);
      this.cleanFiles[b] = new File(paramJournalCache.directory, stringBuilder.toString());
      stringBuilder.append(".tmp");
      this.dirtyFiles[b] = new File(paramJournalCache.directory, stringBuilder.toString());
      stringBuilder.setLength(i);
    } 
  }
  
  public final IOException invalidLineError(String[] paramArrayOfString) throws IOException {
    // It always throws, and the IOException return type only lets callers write "throw
    // invalidLineError(...)".
    throw new IOException(StringHelpers.newBuilder("unexpected journal line: ").append(Arrays.toString(paramArrayOfString)).toString());
  }
  
  public CacheSnapshot snapshot() {
    // Callers must already be synchronized on the cache, or this fails at once.
    if (!Thread.holdsLock(this.cache))
      throw new AssertionError(); 
    Source3[] sources = new Source3[this.cache.valueCount];
    // The lengths are cloned so that later edits to this entry do not change a snapshot already
    // handed out.
    long[] lengthsCopy = this.lengths.clone();
    int i = 0;
    int j = 0;
    try {
      while (true) {
        JournalCache journalCache = this.cache;
        if (j >= journalCache.valueCount)
          return new CacheSnapshot(journalCache, this.key, this.sequenceNumber, sources, lengthsCopy); 
        FileSystemProvider fileSystem = journalCache.fileSystem;
        File file = this.cleanFiles[j];
        sources[j] = ((DefaultFileSystem)fileSystem).source(file);
        j++;
      } 
    } catch (FileNotFoundException fileNotFoundException) {
      // A clean file is missing: close what was opened and drop the entry
      JournalCache journalCache;
      // Sources are opened in index order, so the first null marks where opening stopped. Only the
      // ones before it are closed.
      while (true) {
        journalCache = this.cache;
        if (i >= journalCache.valueCount || sources[i] == null)
          break; 
        IoUtils.closeQuietly(sources[i]);
        i++;
      } 
      try {
        if (false)
          throw (IOException)null; 
        // The entry is dropped because one of its clean files is gone. A failure while removing it
        // is ignored, and the caller still gets null.
        journalCache.removeEntry(this);
      } catch (IOException iOException) {}
      return null;
    } 
  }
  
  public void writeLengths(ByteSink paramByteSink) {
    long[] arrayOfLong = this.lengths;
    int i = arrayOfLong.length;
    // Each length is written after a space byte (32), so lengths {5, 12} become " 5 12".
    for (int b = 0; b < i; b++)
      paramByteSink.writeByte(32).writeDecimalLong(arrayOfLong[b]); 
  }
}
