/* A constant read before a cloud messaging call is built. */
package unnamed;

public final class ServiceConstants {
    public static int marker;
}
