/*
 * Contract for a cancellable data load that reports its source and data class.
 */
package app.core;

public interface LoadTask3 {
    void cleanup();

    void loadData(LoadPriority priority, LoadCallback callback);

    void cancel();

    LoadSource getDataSource();

    Class getDataClass();
}
