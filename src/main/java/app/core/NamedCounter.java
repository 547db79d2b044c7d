/*
 * Holds a name and an atomic long count whose starting value must be strictly positive.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class NamedCounter
{

    public static final Logger LOGGER = Logger.getLogger(NamedCounter.class.getName());
    /**
     * AtomicLong lets several threads read and update the count without locking.
     */
    public final AtomicLong count = new AtomicLong();
    public final String name;

    public NamedCounter(String s, long l)
    {
        boolean flag;
        if (l > 0L)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        // A zero or negative start throws IllegalArgumentException with this message before name
        // or count is set.
        Preconditions.checkArgument(flag, "value must be positive");
        name = s;
        count.set(l);
    }
}
