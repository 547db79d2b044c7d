/*
 * Context wrapper that bundles the registry, cache, request pool, modules, settings, logger,
 * options and log level into one object. The static DEFAULT transition is shared across instances,
 * and transitions stays null until it is assigned.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public class RegistryContext extends ContextWrapper {

	public static final DefaultTransition DEFAULT = new DefaultTransition();

	public final Cache cache;
	public final AnimationHolder requestPool;
	public final List modules;
	public final Map settings;
	public final Logger logger;
	public final Options options;
	public final int logLevel;
	public final Registry registry;
	public Transitions transitions;

	public RegistryContext(
		Context context,
		Registry registry,
		Cache cache,
		RequestExecutor requestExecutor,
		AnimationHolder requestPool,
		Map settings,
		List modules,
		Logger logger,
		Options options,
		int logLevel) {
		// Wrapping the application context rather than the given one keeps this object from
		// holding on to a short-lived context such as an activity.
		super(context.getApplicationContext());
		this.registry = registry;
		this.cache = cache;
		this.requestPool = requestPool;
		this.modules = modules;
		this.settings = settings;
		this.logger = logger;
		this.options = options;
		this.logLevel = logLevel;
	}
}
