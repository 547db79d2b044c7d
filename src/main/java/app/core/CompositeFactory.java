/*
 * Message factory that delegates to an ordered array of factories. createMessageInfo uses the
 * first one whose isSupported accepts the type and throws UnsupportedOperationException if none
 * does; isSupported is true if any accepts it. When several accept a type, array order decides.
 */
package app.core;

public class CompositeFactory implements MessageFactory {
    public MessageFactory[] factories;

    public CompositeFactory(MessageFactory... factories) {
        this.factories = factories;
    }

    @Override
    public MessageInfo createMessageInfo(Class messageType) {
        for (MessageFactory factory : this.factories) {
            if (factory.isSupported(messageType)) {
                return factory.createMessageInfo(messageType);
            }
        }

        throw new UnsupportedOperationException(
                "No factory is available for message type: " + messageType.getName());
    }

    @Override
    public boolean isSupported(Class messageType) {
        for (MessageFactory factory : this.factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }

        return false;
    }
}
