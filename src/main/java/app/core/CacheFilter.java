/*
 * Tests a Glide data source against a rule picked by the filter type.
 */
package app.core;

import com.bumptech.glide.load.DataSource;

public class CacheFilter extends ActionFilter {

    public final int filterType;

    public CacheFilter(int filterType) {
        super();
        this.filterType = filterType;
    }

    @Override
    public boolean matches(DataSource dataSource) {
        // Type 1 never matches; type 2 matches anything not served from the data disk cache or the
        // memory cache; any other type matches only remote loads.
        switch (filterType) {
            case 1:
                return false;
            case 2:
                return dataSource != DataSource.DATA_DISK_CACHE &&
                        dataSource != DataSource.MEMORY_CACHE;
            default:
                return dataSource == DataSource.REMOTE;
        }
    }

}
