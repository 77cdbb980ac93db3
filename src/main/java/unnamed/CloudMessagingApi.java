/* The cloud messaging API of one context: its CloudMessagingClient, connected when it is made. */
package unnamed;

import android.content.Context;

public final class CloudMessagingApi {
    public final Context context;
    public final CloudMessagingClient client;

    public CloudMessagingApi(Context context) {
        this.context = context;
        this.client = new CloudMessagingClient(context, context.getMainLooper(), 0, null, null, null);
        client.connect();
    }
}
