/* The client settings handed to PlayServicesClient. */
package unnamed;

public class ClientSettings {
}
