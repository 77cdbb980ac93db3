/* Builder for CallOptions (plain). */
package unnamed;

public class CallOptionsBuilder {
}
