/* The connection-failed listener handed to PlayServicesClient (plain). */
package unnamed;

public class OnConnectionFailedListener {
}
