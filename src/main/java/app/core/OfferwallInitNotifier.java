/*
 * Runnable that reports an offerwall initialization failure to the stored listener when run,
 * passing the controller's field a as the argument.
 */
package app.core;

public final class OfferwallInitNotifier implements Runnable {
	public com.ironsource.sdk.j.e listener;
	public com.ironsource.sdk.controller.p controller;

	public OfferwallInitNotifier(com.ironsource.sdk.controller.p controller, com.ironsource.sdk.j.e listener) {
		this.controller = controller;
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.onOfferwallInitFail(controller.a);
	}
}
