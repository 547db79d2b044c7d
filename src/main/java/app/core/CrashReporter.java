/*
 * Acts as an uncaught-exception handler and also submits explicitly reported errors as ErrorEvents
 * through the inherited submit. The constructor registers the instance in the process-wide
 * ExceptionHandlerRegistry, creating that registry lazily under a class lock.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class CrashReporter extends BaseComponent implements Thread.UncaughtExceptionHandler {
    public BreadcrumbLog breadcrumbs = new BreadcrumbLog();
    /**
     * While this is false, uncaught exceptions are only printed and no event is submitted.
     */
    public boolean enabled = false;

    public CrashReporter() {
        super("FlurryErrorProvider");

        ExceptionHandlerRegistry registry;
        synchronized (ExceptionHandlerRegistry.class) {
            if (ExceptionHandlerRegistry.instance == null) {
                ExceptionHandlerRegistry.instance = new ExceptionHandlerRegistry(0);
            }
            registry = ExceptionHandlerRegistry.instance;
        }
        // The registry's handler map is guarded by its own monitor, and this handler is stored
        // with a null value.
        synchronized ((Map) registry.handlers) {
            ((Map) registry.handlers).put(this, null);
        }
    }

    public final void reportError(String str, long j, String str2, String str3, Throwable th, Map map, Map map2) {
        // Explicit reports carry an empty breadcrumb list.
        submit(new ErrorEvent(str, j, str2, str3, th, map, map2, Collections.emptyList()));
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        th.printStackTrace();
        // The message stays empty when the throwable has none.
        String str = "";
        long currentTimeMillis = System.currentTimeMillis();
        if (this.enabled) {
            StackTraceElement[] stackTrace = th.getStackTrace();
            if (stackTrace != null && stackTrace.length > 0) {
                StringBuilder sb = new StringBuilder();
                if (th.getMessage() != null) {
                    sb.append(" (");
                    sb.append(th.getMessage());
                    sb.append(")\n");
                }
                str = sb.toString();
            } else if (th.getMessage() != null) {
                str = th.getMessage();
            }
            Map parameters = Base.getReportParameters();
            // Uncaught events add the report parameters and a breadcrumb snapshot taken at the
            // moment of the crash.
            submit(new ErrorEvent("uncaught", currentTimeMillis, str, th.getClass().getName(), th, parameters, null, this.breadcrumbs.snapshot()));
        }
    }
}
