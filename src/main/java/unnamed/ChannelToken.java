/*
 * Names the task queue a channel handler runs on; also holds the default method-call codec.
 */
package unnamed;

public final class ChannelToken {
    public static final CallCodec DEFAULT_CODEC = new CallCodec();
    public final int id;

    public ChannelToken(int id) {
        this.id = id;
    }
}
