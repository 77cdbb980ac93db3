/* The connection callbacks handed to j90 (plain). */
package unnamed;

public class s90 {
}
