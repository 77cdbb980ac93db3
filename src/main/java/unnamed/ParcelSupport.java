/* A constant read before a parcel is filled. */
package unnamed;

public final class ParcelSupport {
    public static int marker;
}
