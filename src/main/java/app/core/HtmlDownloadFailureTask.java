/*
 * Runnable that, when run, passes controller.a_28.a a failure message ending with the download
 * result's a value.
 */
package app.core;

public final class HtmlDownloadFailureTask implements Runnable {

	public com.ironsource.sdk.g.e downloadResult;
	public com.ironsource.sdk.controller.x controller;

	public HtmlDownloadFailureTask(com.ironsource.sdk.controller.x controller, com.ironsource.sdk.g.e downloadResult) {
		this.controller = controller;
		this.downloadResult = downloadResult;
	}

	@Override
	public final void run() {
		controller.a_28.a("controller html - failed to download - " + downloadResult.a);
	}
}
