/*
 * Task that, when run through its overridden method, passes the stored key to the stored callback.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.i.id;
import com.ironsource.adqualitysdk.sdk.i.ij;

public final class CallbackTask extends ij {
	public id callback;
	public String key;

	public CallbackTask(id callback, String key) {
		this.callback = callback;
		this.key = key;
	}

	@Override
	public final void ﾇ() {
		callback.ﻛ(key);
	}
}
