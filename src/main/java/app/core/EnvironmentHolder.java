/*
 * Holds one process-wide e_2 instance in a volatile field shared across threads.
 */
package app.core;

import com.ironsource.environment.e_2;

public abstract class EnvironmentHolder {
    public static volatile e_2 sharedEnvironment = new e_2((byte) 0);
}
