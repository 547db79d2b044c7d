/*
 * Contract for a sink that is given an item list and a ChunkConsumer listener, with start and stop
 * left to subclasses.
 */
package app.core;

import java.util.List;

public abstract class MediaSink {

    public abstract void setItems(List list);

    public abstract void setListener(ChunkConsumer listener);

    public abstract void start();

    public abstract void stop();
}
