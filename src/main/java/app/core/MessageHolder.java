/*
 * Keeps only the given message sink.
 */
package app.core;

public class MessageHolder {

    public final MessageSink sink;

    public MessageHolder(MessageSource initializer, MessageSink sink) {
        this.sink = sink;
    }
}
