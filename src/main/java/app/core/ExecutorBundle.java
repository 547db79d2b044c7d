/*
 * Groups an executor with a store, a fetcher and a handler so they travel together; all four
 * fields are final and set only in the constructor.
 */
package app.core;

import java.util.concurrent.Executor;

public class ExecutorBundle {

	public final Executor executor;
	public final CloseableResource store;
	public final Marker26 fetcher;
	public final Placeholder2 handler;

	public ExecutorBundle(Executor executor, CloseableResource dataFileStore,
			Marker26 metadataHandler,
			Placeholder2 renderers) {
		this.executor = executor;
		this.store = dataFileStore;
		this.fetcher = metadataHandler;
		this.handler = renderers;
	}
}
