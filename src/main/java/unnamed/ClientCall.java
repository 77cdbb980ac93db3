/* One call on an API client, completing the given TaskSource. */
package unnamed;

public interface ClientCall {
    void sendMessage(ApiClient apiClient, TaskSource taskSource);
}
