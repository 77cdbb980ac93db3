/*
 * The app-wide state kept in MultiRoleHandler.globalState.
 */
package unnamed;

public class GlobalState {
}
