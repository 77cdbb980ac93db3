/* A client of a Play services API (plain). */
package unnamed;

public interface ApiClient {
}
