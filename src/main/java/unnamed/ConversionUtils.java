/*
 * Small helpers for the platform-channel parsers.
 */
package unnamed;

public final class ConversionUtils {
    public static String concat(String a, String b) {
        return a + b;
    }

    // The modes 1..n.
    public static int[] enumValues(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            // Example: n = 3 gives {1, 2, 3}; n = 0 gives an empty array, and a negative n throws
            // NegativeArraySizeException.
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int mode) {
        // Inverse of the enumValues numbering: mode 1 maps to index 0.
        return mode - 1;
    }

    public static int parseBrightness(String name) {
        switch (name) {
            case "Brightness.light":
                return 1;
            case "Brightness.dark":
                return 2;
            default:
                // Any other name, including one with different case, throws.
                throw new IllegalArgumentException("No such Brightness: " + name);
        }
    }
}
