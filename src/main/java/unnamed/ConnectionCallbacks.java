/* The connection callbacks handed to PlayServicesClient. */
package unnamed;

public class ConnectionCallbacks {
}
