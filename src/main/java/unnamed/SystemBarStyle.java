/*
 * Status and navigation bar style; null (or 0 for a brightness) means left unset.
 */
package unnamed;

public final class SystemBarStyle {
    public final Integer statusBarColor;
    /**
     * Brightness is an int code with 0 meaning unset; ChannelsTest parses "Brightness.light" to 1
     * and "Brightness.dark" to 2.
     */
    public final int statusBrightness;
    public final Boolean statusContrast;
    public final Integer navigationBarColor;
    public final int navigationBrightness;
    /**
     * Boxed types let each color and contrast flag be null on its own. Parsing an empty JSON
     * object leaves all five null and both brightnesses 0.
     */
    public final Integer dividerColor;
    public final Boolean navigationContrast;

    public SystemBarStyle(Integer statusBarColor, int statusBrightness, Boolean statusContrast, Integer navigationBarColor, int navigationBrightness, Integer dividerColor, Boolean navigationContrast) {
        this.statusBarColor = statusBarColor;
        this.statusBrightness = statusBrightness;
        this.statusContrast = statusContrast;
        this.navigationBarColor = navigationBarColor;
        this.navigationBrightness = navigationBrightness;
        this.dividerColor = dividerColor;
        this.navigationContrast = navigationContrast;
    }
}
