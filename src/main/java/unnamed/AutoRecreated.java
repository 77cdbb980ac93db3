/*
 * A class recreated after process restart; it has a no-argument constructor.
 */
package unnamed;

public class AutoRecreated {
}
