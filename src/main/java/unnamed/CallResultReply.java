/*
 * Answers one method call by encoding the result with the owner's channel codec into the reply.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CallResultReply implements PlatformCallResult {
    public final int kind;
    public final CallCodec codec;
    public final ReplySink reply;

    public CallResultReply(int kind, Object owner, ReplySink reply) {
        this.kind = kind;
        // The owner must be a MultiRoleHandler whose secondary field holds a
        // PlatformMethodChannel, or the casts throw ClassCastException during construction.
        this.codec = ((PlatformMethodChannel) ((MultiRoleHandler) owner).secondary).codec;
        this.reply = reply;
    }

    @Override
    public final void success(Object result) {
        this.reply.send(this.codec.encodeSuccess(result));
    }

    @Override
    public final void error(String code, String message, Object details) {
        this.reply.send(this.codec.encodeError(code, message, details));
    }

    @Override
    public final void notImplemented() {
        // A null reply carries no bytes and means not implemented; this differs from
        // success(null), which encodes as [null].
        this.reply.send((ByteBuffer) null);
    }
}
