/*
 * Builds InsetsCompat values on the platform WindowInsets.Builder, starting either empty or seeded
 * from existing insets. Setters pass converted inset values straight to the platform builder.
 * build applies any pending base-class changes first, then wraps the result and clears its root
 * insets.
 */
package app.core;

import android.view.WindowInsets;

public class InsetsBuilderCompat extends InsetsBuilderBase {

	public final WindowInsets.Builder builder;

	public InsetsBuilderCompat() {
		builder = new WindowInsets.Builder();
	}

	public InsetsBuilderCompat(InsetsCompat insets) {
		super(insets);
		WindowInsets windowInsets = insets.toWindowInsets();
		// Falls back to an empty builder when the source insets give no platform WindowInsets.
		builder = windowInsets != null ? new WindowInsets.Builder(windowInsets) : new WindowInsets.Builder();
	}

	@Override
	public InsetsCompat build() {
		applyPending();
		InsetsCompat insets = InsetsCompat.wrap(builder.build());
		insets.impl.setRootInsets(null);
		return insets;
	}

	@Override
	public void setStableInsets(InsetsValue insets) {
		builder.setStableInsets(insets.toPlatformInsets());
	}

	@Override
	public void setSystemWindowInsets(InsetsValue insets) {
		builder.setSystemWindowInsets(insets.toPlatformInsets());
	}
}
