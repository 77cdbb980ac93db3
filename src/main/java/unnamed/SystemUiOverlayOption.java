/*
 * System UI overlays by their encoded names on the platform channel.
 */
package unnamed;

public enum SystemUiOverlayOption {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    public final String encodedName;

    SystemUiOverlayOption(String encodedName) {
        this.encodedName = encodedName;
    }
}
