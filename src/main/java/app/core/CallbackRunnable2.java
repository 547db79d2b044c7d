/*
 * Defers a call on the controller's a_30 field; run reads that field only when executed, then
 * passes the stored params and callback to its a method, doing nothing if the field is still null.
 */
package app.core;

import org.json.JSONObject;

public final class CallbackRunnable2 implements Runnable {
	
	public com.ironsource.sdk.controller.g mController;
	public JSONObject mParams;
	public com.ironsource.sdk.j.a.c mCallback;
	
	public CallbackRunnable2(com.ironsource.sdk.controller.g instance, JSONObject params, com.ironsource.sdk.j.a.c callback) {
		mController = instance;
		mParams = params;
		mCallback = callback;
	}
	
	@Override
	public final void run() {
		com.ironsource.sdk.controller.m targetController = mController.a_30;
		if (targetController != null) {
			targetController.a(mParams, mCallback);
		}
	}
}
