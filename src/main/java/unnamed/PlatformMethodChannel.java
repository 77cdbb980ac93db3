/*
 * A named method channel on a channel host: decodes calls with its codec for one call handler.
 */
package unnamed;

public final class PlatformMethodChannel {
    public final ChannelHost messenger;
    public final String name;
    public final CallCodec codec;
    public final ChannelToken taskQueue;

    public PlatformMethodChannel(ChannelHost messenger, String name, CallCodec codec, ChannelToken taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public final void setCallHandler(PlatformCallHandler handler) {
        // Kind 7: a method channel's binary handler.
        this.messenger.setMessageHandler(this.name, new MultiRoleHandler(7, handler, this), this.taskQueue);
    }
}
