/*
 * Shows a player's video in a TextureView and measures itself to keep the video's aspect ratio.
 * When the SurfaceTexture becomes available it wraps it in a Surface, stores it and notifies
 * surfaceListener; setPlayer hands that Surface to the player only while it is valid. The
 * size-change and destroy callbacks are forwarded to the listener, and destroy clears the Surface.
 * onMeasure reads the player's current video size, so the player must be set before layout can
 * follow the video.
 */
package app.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

public class AspectRatioTextureView extends TextureView implements PlayerSurface, TextureView.SurfaceTextureListener {
    /**
     * Optional receiver for create, change and destroy events; every callback checks it for null.
     */
    public SurfaceListener surfaceListener;

    public PlayerSessionHelper player;
    /**
     * Non-null only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed.
     */
    public Surface surface;

    public AspectRatioTextureView(Context context) {
        super(context, null);
        setSurfaceTextureListener(this);
    }

    @Override // app.core.PlayerSurface
    public int getViewType() {
        return 1;
    }

    @Override // app.core.PlayerSurface
    public boolean setPlayer(PlayerSessionHelper playerSessionHelper) {
        // The player is kept even when it can't be attached yet, so onMeasure can still use its
        // video size.
        this.player = playerSessionHelper;
        if (playerSessionHelper == null || this.surface == null || !this.surface.isValid()) {
            return false;
        }
        // SurfaceUpdateTask is registered on the object returned by setSurface and runs on the
        // main executor.
        playerSessionHelper.setSurface(this.surface).addListener(new SurfaceUpdateTask(this, 1), MainExecutors.getMainExecutor(getContext()));
        return true;
    }

    @Override // android.view.TextureView, android.view.View
    public void onMeasure(int i, int i2) {
        int i4;
        int i5 = 0;
        if (this.player != null) {
            i4 = this.player.getVideoSize().width;
        } else {
            i4 = 0;
        }
        if (this.player != null) {
            i5 = this.player.getVideoSize().height;
        }
        // With no player or a zero width or height, the view falls back to the default sizes from
        // the measure specs.
        if (i4 == 0 || i5 == 0) {
            setMeasuredDimension(TextureView.getDefaultSize(i4, i), TextureView.getDefaultSize(i5, i2));
        } else {
            int mode = View.MeasureSpec.getMode(i);
            int size = View.MeasureSpec.getSize(i);
            int mode2 = View.MeasureSpec.getMode(i2);
            int size2 = View.MeasureSpec.getSize(i2);
            // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is MeasureSpec.AT_MOST.
            if (mode == 1073741824 && mode2 == 1073741824) {
                // Both sides are fixed, so the code shrinks one side by cross-multiplying. A
                // 1920×1080 video in 1000×1000 gives 1,920,000 > 1,080,000, so the height becomes
                // 1,080,000 / 1920 = 562.
                int i6 = i4 * size2;
                int i7 = size * i5;
                if (i6 < i7) {
                    size = i6 / i5;
                } else if (i6 > i7) {
                    size2 = i7 / i4;
                }
            } else if (mode == 1073741824) {
                // Only the width is fixed, so the height follows the ratio: 1000 wide × 1080 /
                // 1920 = 562. 16777216 is View.MEASURED_STATE_TOO_SMALL.
                int i8 = (i5 * size) / i4;
                if (mode2 == Integer.MIN_VALUE && i8 > size2) {
                    // flag the height as too small for the video's aspect ratio
                    size2 |= 16777216;
                } else {
                    size2 = i8;
                }
            } else if (mode2 == 1073741824) {
                int i9 = (i4 * size2) / i5;
                if (mode == Integer.MIN_VALUE && i9 > size) {
                    // flag the width as too small for the video's aspect ratio
                    size |= 16777216;
                } else {
                    size = i9;
                }
            } else {
                // Neither side is exact. The code starts from the video's own size, fits it under
                // an AT_MOST height, then under an AT_MOST width, recomputing the height from the
                // width in the second case.
                int i10;
                if (mode2 == Integer.MIN_VALUE && i5 > size2) {
                    i10 = (size2 * i4) / i5;
                } else {
                    i10 = i4;
                    size2 = i5;
                }
                if (mode == Integer.MIN_VALUE && i10 > size) {
                    size2 = (i5 * size) / i4;
                } else {
                    size = i10;
                }
            }
            setMeasuredDimension(size, size2);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // A new Surface is created for each texture; setPlayer needs it before the player can be
        // attached.
        this.surface = new Surface(surfaceTexture);
        if (this.surfaceListener != null) {
            this.surfaceListener.onSurfaceCreated(this, i, i2);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (this.surfaceListener != null) {
            // The listener is called before the Surface is cleared.
            this.surfaceListener.onSurfaceDestroyed(this);
        }
        this.surface = null;
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        if (this.surfaceListener != null) {
            this.surfaceListener.onSurfaceChanged(this, i, i2);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
