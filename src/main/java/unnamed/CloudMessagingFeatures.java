/* The features the cloud messaging client offers. */
package unnamed;

public final class CloudMessagingFeatures {
    public static final dz[] features = {new dz("cloud_messaging", 1)};
}
