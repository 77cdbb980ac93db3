/*
 * Called when an exclusion list, always empty here, holds an element.
 */
package unnamed;

public final class ExclusionHelper {
    public static void onUnexpectedElement() {
        throw new IllegalStateException("Exclusion lists are always empty");
    }
}
