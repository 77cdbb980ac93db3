/* The client settings handed to PlayServicesClient (plain). */
package unnamed;

public class ClientSettings {
}
