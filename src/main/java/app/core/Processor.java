/*
 * Abstract chunk processor with a shared DEFAULT instance and an optional no-op onStart hook.
 */
package app.core;

public abstract class Processor {

    public static final Processor DEFAULT = new DefaultProcessor();

    public abstract void process(DataChunk chunk);

    public void onStart(ProcessingContext context) {
    }
}
