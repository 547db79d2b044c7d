package app.core;

import android.media.MediaFormat;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.View;

import java.util.ArrayList;

/**
 * Shows its view while started, hides it while stopped, and notifies a listener of both.
 */
public abstract class TrackRenderer {

    public final LongSparseArray pendingFrames = new LongSparseArray();
    public final LongSparseArray activeFrames = new LongSparseArray();
    public boolean started;
    public RendererListener listener;
    public MediaFormat format;
    public final ArrayList pendingTasks = new ArrayList();

    public TrackRenderer(MediaFormat format) {
        new Handler();
        this.format = format;
        new ObjectPool(1);

        synchronized (this) {
            this.pendingTasks.clear();
        }
    }

    /**
     * Stop this renderer
     */
    public void stop() {
        if (!started)
            return;

        if (listener != null) {
            listener.onStop(this);
        }

        // hide the view
        final CaptionSurface surface = getView();
        if (surface != null) {
            ((BaseCommand) surface).setVisibility(View.GONE);
            ((BaseCommand) surface).refresh();
        }

        started = false;
    }

    /**
     * Assign a listener to handle events of this renderer.
     *
     * @param listener may be null
     */
    public synchronized void setListener(final RendererListener listener) {
        if (this.listener == listener)
            return;

        if (this.listener != null)
            this.listener.onStop(this);

        this.listener = listener;

        if (listener != null) {
            listener.onStart(this);
        }
    }

    /**
     * Start this renderer
     */
    public void start() {
        if (started)
            return;

        started = true;

        // show the view
        final CaptionSurface view = getView();
        if (view != null) {
            ((BaseCommand) view).setVisibility(View.VISIBLE);
            ((BaseCommand) view).refresh();
        }

        if (listener != null) {
            listener.onStart(this);
        }
    }

    /**
     * The view of this renderer
     *
     * @return the view, or null if there is none
     */
    public abstract CaptionSurface getView();

    @Override
    public void finalize() throws Throwable {
        // release the pending frames
        for (int index = pendingFrames.size() - 1; index >= 0; --index) {
            final Object pending = pendingFrames.valueAt(index);
            NullSafety.release(pending);
            pendingFrames.removeAt(index);
        }
        super.finalize();
    }
}
