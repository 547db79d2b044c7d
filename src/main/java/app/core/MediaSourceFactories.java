/*
 * Builds a SparseArray of source factories keyed by integer type, creating each optional factory
 * by reflection and skipping any that fail. The keys that end up present are then copied into
 * supportedTypes. Four factories are built from a shared ContextDataSourceProvider, while key 3
 * uses a no-argument constructor.
 */
package app.core;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

public final class MediaSourceFactories implements SourceFactory {
    public final SparseArray<SourceFactory> factories;
    public final int[] supportedTypes;

    public MediaSourceFactories(Context context, ParserFactory parserFactory) {
        ContextDataSourceProvider dataSourceProvider = new ContextDataSourceProvider(context);
        SparseArray<SourceFactory> sparseArray = new SparseArray<>();
        // Factories whose constructor cannot be resolved are skipped.
        try {
            // asSubclass throws ClassCastException if the factory class does not implement
            // SourceFactory, and getConstructor throws NoSuchMethodException if it lacks a
            // DataSourceProvider constructor. Either one is caught, so key 0 is simply left out.
            sparseArray.put(0, (SourceFactory) DashMediaSource.Factory.class.asSubclass(SourceFactory.class).getConstructor(DataSourceProvider.class).newInstance(dataSourceProvider));
        } catch (Exception ignored) {
        }
        try {
            sparseArray.put(1, (SourceFactory) SsMediaSource.Factory.class.asSubclass(SourceFactory.class).getConstructor(DataSourceProvider.class).newInstance(dataSourceProvider));
        } catch (Exception ignored) {
        }
        try {
            sparseArray.put(2, (SourceFactory) HlsMediaSource.Factory.class.asSubclass(SourceFactory.class).getConstructor(DataSourceProvider.class).newInstance(dataSourceProvider));
        } catch (Exception ignored) {
        }
        try {
            // Unlike keys 0 to 2, this factory is built with no arguments, so it never receives
            // the data source provider.
            sparseArray.put(3, (SourceFactory) RtspMediaSource.Factory.class.asSubclass(SourceFactory.class).getConstructor(new Class[0]).newInstance(new Object[0]));
        } catch (Exception ignored) {
        }
        // Added outside any try, so key 4 is always present and the map is never empty.
        sparseArray.put(4, new FallbackSourceFactory(dataSourceProvider, parserFactory));
        this.factories = sparseArray;
        // SparseArray keeps its keys in ascending order, so supportedTypes is sorted. For example,
        // if the keys 1 and 3 failed, the loop yields {0, 2, 4}.
        this.supportedTypes = new int[this.factories.size()];
        for (int i = 0; i < this.factories.size(); i++) {
            this.supportedTypes[i] = this.factories.keyAt(i);
        }
    }
}
