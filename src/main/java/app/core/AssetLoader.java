/*
 * Contract for starting a LoadTask3 that reads a path through an AssetManager.
 */
package app.core;

import android.content.res.AssetManager;

public interface AssetLoader {
    LoadTask3 loadAsset(AssetManager assetManager, String path);
}
