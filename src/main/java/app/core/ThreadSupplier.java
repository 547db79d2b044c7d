/*
 * Supplier whose kind selects what get creates. Kinds 0 and 1 return a new, unstarted
 * HandlerThread whose name is an ExoPlayer prefix plus count. Kind 2 returns Striped.c(count), and
 * any other kind returns Striped.a(count).
 */
package app.core;

import android.os.HandlerThread;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class ThreadSupplier implements Supplier {
	public final int kind;
	public final int count;

	/**
	 * The constructor takes count first and mode second, the reverse of the field order.
	 */
	public ThreadSupplier(int count, int mode) {
		this.kind = mode;
		this.count = count;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				int threadId1 = count;
				return new HandlerThread(NameUtil.appendNumber(threadId1, "ExoPlayer:MediaCodecAsyncAdapter:"));
			case 1:
				int threadId2 = count;
				return new HandlerThread(NameUtil.appendNumber(threadId2, "ExoPlayer:MediaCodecQueueingThread:"));
			case 2:
				return Striped.c(count);
			default:
				return Striped.a(count);
		}
	}
}
