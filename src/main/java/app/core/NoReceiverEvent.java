/*
 * A ReflectedCallable fixed to the no-receiver mode, passing owner, name, signature and flags
 * through unchanged.
 */
package app.core;

public class NoReceiverEvent extends ReflectedCallable {
    public NoReceiverEvent(Class owner, String name, String signature, int flags) {
        super(ReceiverMode.NO_RECEIVER, owner, name, signature, flags);
    }
}
