/* The callback binder of a ProxyRequest call. */
package unnamed;

public final class RequestResultBinder extends ProxyResultBinder {
    public RequestResultBinder(CloudMessagingApi api, TaskSource source) {
        super(api, source);
    }
}
