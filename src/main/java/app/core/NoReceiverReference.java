/*
 * Abstract FunctionRef base that fixes ReceiverMode.NO_RECEIVER and passes the other arguments
 * through.
 */
package app.core;

public abstract class NoReceiverReference extends FunctionRef {
    public NoReceiverReference(int i, Class owner, String name, String signature, int flags) {
        super(i, ReceiverMode.NO_RECEIVER, owner, name, signature, flags);
    }
}
