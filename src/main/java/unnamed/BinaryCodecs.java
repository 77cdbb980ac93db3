/*
 * The standard method-call codec.
 */
package unnamed;

public final class BinaryCodecs {
    public static final CallCodec standard = new CallCodec();
}
