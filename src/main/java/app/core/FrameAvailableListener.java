/*
 * Reacts to each SurfaceTexture frame callback by setting the owner's frameAvailable flag to true.
 * This class only ever sets the flag and never clears it.
 */
package app.core;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final TextureOwner owner;

    public FrameAvailableListener(TextureOwner textureOwner) {
        this.owner = textureOwner;
    }

    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }
}
