/*
 * Holds a registry and a listener; its overriding callback removes that listener from the
 * registry's a_7 collection.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.if_;
import com.ironsource.adqualitysdk.sdk.bridge.ij;
import com.ironsource.adqualitysdk.sdk.bridge.iu;

public final class ListenerRemoval extends ij
{
	public iu registry;
	public if_ listener;

	public ListenerRemoval( iu registry, if_ listener )
	{
		this.registry = registry;
		this.listener = listener;
	}

	@Override
	public final void ﾇ()
	{
		registry.a_7.remove( listener );
	}
}
