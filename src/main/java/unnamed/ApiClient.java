/* A client of a Play services API. */
package unnamed;

public interface ApiClient {
}
