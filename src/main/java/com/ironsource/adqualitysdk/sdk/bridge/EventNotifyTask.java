package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class EventNotifyTask extends BaseTask {

	public JsonRequestTask request;
	public JSONObject event;

	public EventNotifyTask( JsonRequestTask request, JSONObject event ) {
		this.request = request;
		this.event = event;
	}

	@Override
	public final void execute() {
		this.request.callback.onEventGenerated(this.event);
	}
}
