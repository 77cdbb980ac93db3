/* The connection-failed listener handed to j90 (plain). */
package unnamed;

public class t90 {
}
