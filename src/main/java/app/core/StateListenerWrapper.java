/*
 * Wraps a StateMachine listener so that every state change is first passed to the owner's g call,
 * together with the target and an event name built at run time. The change is then forwarded to
 * the wrapped listener when one is set.
 */
package app.core;

import android.view.KeyEvent;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public class StateListenerWrapper implements com.ironsource.adqualitysdk.sdk.i.gp, StateMachine.Listener {

	public StateMachine.Listener listener;
	public com.ironsource.adqualitysdk.sdk.i.by owner;
	public com.ironsource.adqualitysdk.sdk.i.ci target;
	public StateListenerWrapper(com.ironsource.adqualitysdk.sdk.i.by owner, StateMachine.Listener listener,
			com.ironsource.adqualitysdk.sdk.i.ci target) {
		this.owner = owner;
		this.listener = listener;
		this.target = target;
	}

	@Override
	public final Object ﻛ() {
		return listener;
	}

	@Override
	public void onStateChanged(Object oldState, Object newState, Metadata metadata) {
		int seed = KeyEvent.getDeadChar(0, 0) + 25453;
		char[] encoded = ""
				.toCharArray();
		String event;
		// Decodes the event name under the SDK's shared lock.
		synchronized (com.ironsource.adqualitysdk.sdk.i.j.ﻛ) {
			com.ironsource.adqualitysdk.sdk.i.j.ﻐ = seed;
			char[] decoded = new char[encoded.length];
			com.ironsource.adqualitysdk.sdk.i.j.ﾇ = 0;
			// The index lives in a shared static field, so the loop depends on holding the lock
			// for the whole decode.
			while (com.ironsource.adqualitysdk.sdk.i.j.ﾇ < encoded.length) {
				int i = com.ironsource.adqualitysdk.sdk.i.j.ﾇ;
				decoded[i] = (char) (int) (encoded[i] ^ com.ironsource.adqualitysdk.sdk.i.j.ﻐ * i ^ 0x8297a68caa68af56L);
				com.ironsource.adqualitysdk.sdk.i.j.ﾇ++;
			}
			event = new String(decoded);
		}
		// intern gives the canonical instance of the event string.
		owner.g(this, target, event.intern(), oldState, newState, metadata);

		// A null wrapped listener is allowed; the owner is still notified.
		if (listener != null) {
			listener.onStateChanged(oldState, newState, metadata);
		}
	}
}
