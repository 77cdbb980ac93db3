/* The features the cloud messaging client offers. */
package unnamed;

public final class CloudMessagingFeatures {
    public static final Feature[] features = {new Feature("cloud_messaging", 1)};
}
