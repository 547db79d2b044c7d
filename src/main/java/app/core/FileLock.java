package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lock bound to a lock file path. Instances created for the same path share
 * one JVM lock.
 */
public class FileLock {

	/**
	 * Keyed by absolute lock file path, so every instance for the same file shares one
	 * ReentrantLock.
	 */
	public static final Map LOCKS = new HashMap();
	
	public final File lockFile;
	public FileChannel channel;

	public final boolean shared;
	public final Lock lock;
	
	public FileLock(String name, File parent, boolean onlyJvmLock) {
		lockFile = new File(parent, Intrinsics.stringPlus(name, ".lck"));
		String absolutePath = lockFile.getAbsolutePath();
		// Lookup and insert run under one monitor, so two constructors for the same path never
		// create two different locks.
		synchronized (LOCKS) {
			Lock lock = (Lock) LOCKS.get(absolutePath);
			if (lock == null) {
				lock = new ReentrantLock();
				LOCKS.put(absolutePath, lock);
			}
			this.lock = lock;
		}
		shared = onlyJvmLock;
	}

	/**
	 * Closes the file channel, if any, and releases the JVM lock.
	 */
	public void release() {
		if (channel != null) {
			try {
				channel.close();
			} catch (IOException e) {}
		}
		// ReentrantLock throws IllegalMonitorStateException if the calling thread does not hold
		// the lock.
		lock.unlock();
	}
}
