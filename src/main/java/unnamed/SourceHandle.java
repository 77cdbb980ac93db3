/*
 * A source handed to MultiRoleHandler kind 16.
 */
package unnamed;

public class SourceHandle {
}
