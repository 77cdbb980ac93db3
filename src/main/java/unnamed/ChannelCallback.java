/*
 * A callback bound to a channel.
 */
package unnamed;

public interface ChannelCallback {
}
