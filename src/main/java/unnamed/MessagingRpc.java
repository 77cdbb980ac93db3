/* Sends requests to the cloud messaging service, keeping each source pending until its task completes. */
package unnamed;

import android.os.Bundle;

public final class MessagingRpc extends TaskSourceRegistry {
    public final CloudMessagingApi api;

    public MessagingRpc(CloudMessagingApi api) {
        this.api = api;
    }

    public final PendingTask sendRequest(Bundle data) {
        TaskSource source = new TaskSource();
        pendingSources.add(source);
        source.task.addListener(new MultiRoleHandler(this, source));
        new MultiRoleHandler(19, api, new ProxyRequest(data)).sendMessage(api.client, source);
        return source.task;
    }
}
