package app.core;

import android.os.Handler;

import com.welnoren.dynamic.smart.MainActivity;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The kinds of DispatchTask6 that are not in the build yet: 0 and 1, and the thread pool of any
 * other kind (kinds 2 to 4 stand in DispatchTask6.java).
 */
public final class DispatchTask extends Lambda implements Function0 {
	public final int kind;
	public final Object target;

	@Override
	public Object invoke() {
		// Kind 0 resolves the target, kinds 1 to 4 run dispatch, and any other kind builds a
		// thread pool.
		switch (kind) {
			case 0: return ResourceUtils.resolve((ViewModelStoreProvider) target);
			case 1: {
				dispatch();
				return Unit.INSTANCE;
			}
			default: {
				AdsRegistryCompanion companion = AdsRegistry.Companion;
				int cores = AdsRegistry.cpuCount;
				long timeout = AdsRegistry.poolSize;
				TimeUnit unit = AdsRegistry.keepAliveUnit;
				BlockingQueue queue = ((AdsRegistry)target).workQueue;
				PoolThreadFactory factory = new PoolThreadFactory();
				// The pool grows from cpuCount to twice that many threads. For example, 4 gives 4
				// to 8. Threads above the core count time out after the keep-alive.
				return new ThreadPoolExecutor(cores, cores * 2, timeout, unit, queue, factory);
			}
		}
    }

	public void dispatch() {
		switch (kind){
			case 1:{
				MainActivity main = (MainActivity)target;
				int i = MainActivity.initialIndex;
				Objects.requireNonNull(main);
				// Runs on the activity's main looper after a 100 ms delay.
				new Handler(main.getMainLooper()).postDelayed(new TrackTask(main,5),100);
				return;
			}
		}
	}
}
