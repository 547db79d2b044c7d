/*
 * One factory class whose integer type picks what invoke returns. Types 0 and 3 give a Handler on
 * the main looper, 8 an ImageHolder(1), and 9 to 11 a ThreadPoolExecutor. Types 1, 2 and 4 to 7
 * give Unit.INSTANCE, and any other type, including 12, gives an EmptyHolder3. Handlers, holders
 * and executors are built anew on each call, so repeated calls on one constant give separate
 * objects. The static constants cover types 0 to 3 and 5 to 12; type 4 has no constant.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class ExecutorFactory extends TaskBase implements Action2 {

    public static final ExecutorFactory MAIN_HANDLER =
            new ExecutorFactory(0);

    public static final ExecutorFactory IDLE_HANDLER =
            new ExecutorFactory(1);

    public static final ExecutorFactory DEFAULT_TASK =
            new ExecutorFactory(2);

    public static final ExecutorFactory MAIN_HANDLER_2 =
            new ExecutorFactory(3);

    public static final ExecutorFactory POOL_A =
            new ExecutorFactory(5);

    public static final ExecutorFactory POOL_B =
            new ExecutorFactory(6);

    public static final ExecutorFactory POOL_C =
            new ExecutorFactory(7);

    public static final ExecutorFactory CACHE_TASK =
            new ExecutorFactory(8);

    public static final ExecutorFactory POOL_D =
            new ExecutorFactory(9);

    public static final ExecutorFactory POOL_E =
            new ExecutorFactory(10);

    public static final ExecutorFactory POOL_F =
            new ExecutorFactory(11);

    public static final ExecutorFactory POOL_G =
            new ExecutorFactory(12);

    public final int type;

    public ExecutorFactory(int type) {
        super(0);
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                return createHandler();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return createHandler();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return new ImageHolder(1);
            case 9:
                return newExecutor();
            case 10:
                return newExecutor();
            case 11:
                return newExecutor();
            default:
                return new EmptyHolder3();
        }
    }

    /**
     * Both branches return a new Handler bound to the main looper, so work posted to it runs on
     * the main thread.
     */
    public Handler createHandler() {
        switch (type) {
            case 0:
                return new Handler(Looper.getMainLooper());
            default:
                return new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Every type gets 3 core threads, at most 5, and a 5-second keep-alive. Because the
     * LinkedBlockingQueue here is unbounded, tasks beyond the 3 busy threads wait in the queue,
     * and the pool never grows past 3.
     */
    public ThreadPoolExecutor newExecutor() {
        switch (type) {
            case 9:
                return new ThreadPoolExecutor(3, 5, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            case 10:
                return new ThreadPoolExecutor(3, 5, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            default:
                return new ThreadPoolExecutor(3, 5, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
    }
}
