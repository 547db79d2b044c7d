/*
 * Wraps each handled event, together with the delegate, in a RelayTask and hands it to that
 * event's own dispatcher.
 */
package app.core;

public class EventRelay implements EventHandler {
    
    public final EventTarget delegate;
    
    public EventRelay(EventTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handle(RelayEvent event) {
        event.dispatcher.dispatch(new RelayTask(delegate, event));
    }
}
