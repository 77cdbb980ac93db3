/* A continuation answering the Bundle result of the task it follows. */
package unnamed;

import android.os.Bundle;

public final class BundleResultContinuation implements TaskContinuation {
    public static final BundleResultContinuation INSTANCE = new BundleResultContinuation();

    @Override
    public final Object resolveResult(PendingTask task) {
        return (Bundle) task.getResult();
    }
}
