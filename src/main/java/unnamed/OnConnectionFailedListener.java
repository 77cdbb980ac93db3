/* The connection-failed listener handed to PlayServicesClient. */
package unnamed;

public class OnConnectionFailedListener {
}
