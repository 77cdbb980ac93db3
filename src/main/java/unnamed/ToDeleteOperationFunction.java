/*
 * Function object that turns a DeleteEvent into a built delete operation for the event's target,
 * using "event".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToDeleteOperationFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance, described with arity 1 and the toDeleteOperation signature.
     */
    public static final ToDeleteOperationFunction INSTANCE = new ToDeleteOperationFunction(1, DeleteEvent.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    @Override
    public final Object invoke(Object obj) {
        DeleteEvent deleteEvent = (DeleteEvent) obj;
        // A null input throws a NullPointerException here.
        deleteEvent.getClass();
        return FunctionUtils.build(FunctionUtils.deleteOperation(deleteEvent.target, "event"));
    }

    public ToDeleteOperationFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
