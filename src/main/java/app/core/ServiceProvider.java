/*
 * Finds implementations of a service class through ServiceLoader, using this class's class loader.
 * It keeps the ones a config-based filter accepts and returns them as a list. Configuration errors
 * are logged rather than thrown.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public final class ServiceProvider implements
	ServiceListLoader {
	@Override
	public List loadServices(SenderConfig config, Class serviceClass) {
		Checks2.checkNotNullParameter(config, "config");
		final MultiCaseFunction filter = new MultiCaseFunction(config, 3);
		ArrayList list = new ArrayList();

		ServiceLoader loader = ServiceLoader.load(serviceClass, ServiceProvider.class.getClassLoader());
		AppState appState = AppGlobals.logger;
		Iterator it = loader.iterator();
		Checks2.checkNotNullExpressionValue(it, "serviceLoader.iterator()");
		while (true) {
			try {
				// A ServiceConfigurationError from hasNext means iteration cannot go on, so the
				// outer handler logs it and returns the services found so far.
				if (!it.hasNext()) {
					return list;
				}
				try {
					// An error creating or filtering one provider is caught below, logged and
					// skipped, and the loop moves on to the next provider.
					LoadableService service = (LoadableService) it.next();
					AppState appState2 = AppGlobals.logger;
					if (((Boolean) filter.invoke(service)).booleanValue()) {
						AppState appState3 = AppGlobals.logger;
						list.add(service);
					} else {
						AppState appState4 = AppGlobals.logger;
					}
				} catch (ServiceConfigurationError e) {
					AppState appState5 = AppGlobals.logger;
					AppState appState6 = AppGlobals.logger;
					appState5.log("d", "Unable to load " + serviceClass.getSimpleName(), e);
				}
			} catch (ServiceConfigurationError e2) {
				AppState appState7 = AppGlobals.logger;
				AppState appState8 = AppGlobals.logger;
				appState7.log("d", "Broken ServiceLoader for " + serviceClass.getSimpleName(), e2);
				return list;
			}
		}
	}
}
