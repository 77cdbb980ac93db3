/* The client settings handed to j90 (plain). */
package unnamed;

public class v6 {
}
