/*
 * Base of a method-call handler that runs each call on its executor and answers on the main
 * looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public abstract class BackgroundCallHandler implements PlatformCallHandler {
    public final Context context;
    public final ExecutorService executor;

    public BackgroundCallHandler(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final void onMethodCall(PlatformCall call, PlatformCallResult result) {
        // Returns at once; handleMethodCall then runs on an executor thread, and sendSuccess and
        // sendError move its answer back to the main looper.
        this.executor.execute(() -> handleMethodCall(call, result));
    }

    public abstract void handleMethodCall(PlatformCall call, PlatformCallResult result);

    public final void sendSuccess(PlatformCallResult result, Object value) {
        // A new Handler on the main looper posts the success, so the result is delivered on the
        // main thread whichever thread calls this.
        new Handler(Looper.getMainLooper()).post(() -> result.success(value));
    }

    /**
     * The parameter order differs from PlatformCallResult.error: message comes before code here,
     * and the posted call puts them back in code, message order.
     */
    public final void sendError(String message, String code, Object details, PlatformCallResult result) {
        new Handler(Looper.getMainLooper()).post(() -> result.error(code, message, details));
    }
}
