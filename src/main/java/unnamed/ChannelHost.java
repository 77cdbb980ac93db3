/*
 * Something that channel handlers can be registered on, by channel name.
 */
package unnamed;

public interface ChannelHost {
    void setMessageHandler(String channel, BinaryHandler handler, ChannelToken taskQueue);
}
