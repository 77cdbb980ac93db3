/*
 * Keeps the channel handlers by name and runs each incoming message on its channel's task queue.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;

public final class MessageDispatcher implements ChannelHost {
    public final CallbackHolder executorHolder;
    /**
     * Maps a task-queue token to the queue that its channels' handlers run on; a token with no
     * entry means the message runs on the calling thread.
     */
    public final Map<ChannelToken, ExecutorTaskQueue> taskQueues = new HashMap<>();
    public final Map<String, BinaryHandler> handlers = new HashMap<>();
    public final Map<String, ChannelToken> tokens = new HashMap<>();

    public MessageDispatcher(ExecutorService executorService) {
        // Kind 0: holds the dispatcher's executor as its delegate.
        this.executorHolder = new CallbackHolder(this, 0);
        this.executorHolder.delegate = executorService;
    }

    @Override
    public final void setMessageHandler(String channel, BinaryHandler handler, ChannelToken taskQueue) {
        this.handlers.put(channel, handler);
        // Registering a channel again replaces both its handler and its token.
        this.tokens.put(channel, taskQueue);
    }

    public final void dispatch(String channel, ByteBuffer message, ReplySink reply) {
        BinaryHandler handler = this.handlers.get(channel);
        if (handler == null) {
            // An unregistered channel gets a null reply at once, which is the not-implemented
            // answer.
            reply.send(null);
            return;
        }
        Runnable task = () -> {
            try {
                handler.handleMethodCall(message, reply);
            } catch (JSONException e) {
                // handleMethodCall declares JSONException, which a Runnable cannot throw, so it is
                // rethrown unchecked on whichever thread runs the task.
                throw new RuntimeException(e);
            }
        };
        // A channel registered with a null token also finds no queue, so its messages run inline
        // too.
        ExecutorTaskQueue queue = this.taskQueues.get(this.tokens.get(channel));
        if (queue == null) {
            task.run();
        } else {
            queue.dispatch(task);
        }
    }
}
