/*
 * Wraps one of several deferred jobs as a no-argument Kotlin function, so it can be passed
 * wherever a Function0 is taken. The constructor fixes kind and target. target must have the type
 * that its kind's case casts it to, or invoke throws ClassCastException. Kinds 1 to 4 go through
 * dispatch and return Unit; kind 0 and the default case return a value.
 */
package app.core;

import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.welnoren.dynamic.smart.MainActivity;
import com.welnoren.dynamic.smart.databinding.DialogExitAppBinding;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one of several actions on its target, chosen by {@code kind}.
 */
public final class DispatchTask6 extends Lambda implements Function0 {
	public final int kind;
	public final Object target;

	public DispatchTask6(Object target, int kind) {
		// Arity 0 matches Function0: invoke takes no arguments.
		super(0);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Object invoke() {
		// Kind 0 resolves the target, kinds 1 to 4 run dispatch, and any other kind builds a
		// thread pool.
		switch (kind) {
			// target must be a ViewModelStoreProvider; the resolved result is returned as it is.
			case 0: return ResourceUtils.resolve((ViewModelStoreProvider) target);
			case 1: {
				dispatch();
				return Unit.INSTANCE;
			}
			case 2:{
				dispatch();
				return Unit.INSTANCE;
			}
			case 3:{
				dispatch();
				return Unit.INSTANCE;
			}
			case 4:{
				dispatch();
				return Unit.INSTANCE;
			}
			default: {
				TaskExecutor.Companion2 companion = TaskExecutor.placeholder;
				int cores = TaskExecutor.cpuCount;
				long timeout = TaskExecutor.poolSize;
				TimeUnit unit = TaskExecutor.keepAliveUnit;
				// The queue comes from the TaskExecutor target, so the pool runs the tasks queued
				// there.
				BlockingQueue queue = ((TaskExecutor)target).workQueue;
				// Each call makes a new factory, so the thread names of every pool built start
				// again at task-pool-1.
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
				// A null activity throws here, before anything is posted.
				Objects.requireNonNull(main);
				// Runs on the activity's main looper after a 100 ms delay.
				new Handler(main.getMainLooper()).postDelayed(new TrackTask(main,5),100);
				return;
			}
			case 2:{
				// Each view is re-read from the binding and changed only when both binding and
				// view are present.
				DialogExitAppBinding binding = (DialogExitAppBinding)((BaseBindingDialog)((DialogFragment) target)).binding;
				View view =null;
				if (binding !=null){
					view = binding.nativeAdsView;
				}
				if (view != null) {
					view.setVisibility(View.GONE);
				}
				view =null;
				DialogExitAppBinding binding2 = (DialogExitAppBinding)((BaseBindingDialog)((DialogFragment) target)).binding;

				if (binding2 !=null){
					view = binding2.titleText;
				}
				if (view != null) {
					view.setVisibility(View.VISIBLE);
				}
				view =null;
				DialogExitAppBinding binding3 = (DialogExitAppBinding)((BaseBindingDialog)((DialogFragment) target)).binding;
				if (binding3 !=null){
					view = binding3.descriptionText;
				}
				if (view != null) {
					view.setVisibility(View.VISIBLE);
				}
				return;
			}

			case 3:{
				Fragment fragment = (Fragment)target;
				// A fragment that is no longer attached has no activity, and then nothing happens.
				ComponentActivity activity = fragment.getActivity();
				if (activity != null) {
					activity.onBackPressed();
				}

				return;
			}
			default:{

				// Kind 4 lands here, so its target must be a Function1 and is invoked with true.
				Function1 block = (Function1)target;
				// A null target is skipped, and invoke still returns Unit.
				if (block!=null){
					block.invoke(true);
				}
			}
		}
	}
}
