/*
 * Channel host over a MessageDispatcher, held in a ValueHolder.
 */
package unnamed;

public final class MessengerHost implements ChannelHost {
    public final ValueHolder messengerHolder;

    public MessengerHost(MessageDispatcher dispatcher) {
        // Kind 0 wraps the dispatcher in a ValueHolder; setMessageHandler passes each registration
        // to that holder with the same three arguments.
        this.messengerHolder = new ValueHolder(dispatcher, 0);
    }

    @Override
    public final void setMessageHandler(String channel, BinaryHandler handler, ChannelToken taskQueue) {
        this.messengerHolder.setMessageHandler(channel, handler, taskQueue);
    }
}
