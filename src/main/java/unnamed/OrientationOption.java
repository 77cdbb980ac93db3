/*
 * Device orientations by their encoded names on the platform channel.
 */
package unnamed;

public enum OrientationOption {
    PORTRAIT_UP("DeviceOrientation.portraitUp"),
    PORTRAIT_DOWN("DeviceOrientation.portraitDown"),
    LANDSCAPE_LEFT("DeviceOrientation.landscapeLeft"),
    LANDSCAPE_RIGHT("DeviceOrientation.landscapeRight");

    public final String encodedName;

    OrientationOption(String encodedName) {
        this.encodedName = encodedName;
    }
}
