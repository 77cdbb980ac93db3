/* The connection callbacks handed to PlayServicesClient (plain). */
package unnamed;

public class ConnectionCallbacks {
}
