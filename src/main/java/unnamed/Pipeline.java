/*
 * The callbacks that hear a pipeline's events and the CoroutineOwner that it makes lazily.
 */
package unnamed;

public final class Pipeline {
    public final CallbackList events = new CallbackList();
    public final ValueHolder lazyOwner = new ValueHolder(Mode.UNINITIALIZED, 1);
}
