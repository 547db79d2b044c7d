/*
 * Abstract test on a Glide DataSource, with three shared instances built from CacheFilter with the
 * values 2, 4 and 1.
 */
package app.core;

import com.bumptech.glide.load.DataSource;

public abstract class ActionFilter {
    public abstract boolean matches(DataSource s);

    public static final ActionFilter FLAG_2 = new CacheFilter(2);

    public static final ActionFilter FLAG_4 = new CacheFilter(4);
   
    public static final ActionFilter FLAG_1 = new CacheFilter(1);
}
