/*
 * Holds one value: the lazy kind (1) makes its CoroutineOwner on first getValue; a holder over a
 * MessageDispatcher hands channel handlers on to it.
 */
package unnamed;

public final class ValueHolder implements ChannelHost {
    public final int kind;
    public Object value;

    public ValueHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final Object getValue() {
        switch (this.kind) {
            case 1:
                if (this.value == Mode.UNINITIALIZED) {
                    this.value = new CoroutineOwner();
                }
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public final void setMessageHandler(String channel, BinaryHandler handler, ChannelToken taskQueue) {
        ((MessageDispatcher) this.value).setMessageHandler(channel, handler, taskQueue);
    }
}
