/*
 * Adapts a converter call into an EventDelegate: the first list element is cast to an
 * advertisement presenter event listener and wrapped together with the owning mapping and the call
 * context. The static counters on RepositoryMapping are stepped modulo 128 on each call, and the
 * delegate is returned when the summed counter is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.vungle.warren.ui.contract.AdContract;

import java.util.List;
import java.util.Objects;

public final class AdPresenterFunction implements Converter {
	public VungleBridges.RepositoryMapping owner;

	public AdPresenterFunction(VungleBridges.RepositoryMapping mapping) {
		this.owner = mapping;
	}

	@Override
	public final Object invoke(List<Object> list, CallContext context) {
		VungleBridges.RepositoryMapping mapping = this.owner;
		// A list whose first element is not this listener type fails the cast, and an empty list
		// fails the get.
		AdContract.AdvertisementPresenter.EventListener listener = (AdContract.AdvertisementPresenter.EventListener) list.get(0);
		VungleBridges.RepositoryMapping.nextIndex = (VungleBridges.RepositoryMapping.tempIndex + 9) % 128;
		EventDelegate delegate = new EventDelegate(mapping, listener, context);
		int next = VungleBridges.RepositoryMapping.nextIndex + 95;
		int counter = next % 128;
		VungleBridges.RepositoryMapping.tempIndex = counter;
		if (next % 2 == 0) {
			counter += 73;
			VungleBridges.RepositoryMapping.nextIndex = counter % 128;
			return delegate;
		}
		try {
			Objects.requireNonNull(null);
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
