/*
 * A single function class where kind selects one of several unrelated one-argument callbacks, each
 * casting payload and argument to the types its branch needs. Branches cover formatting a
 * collection element, closing a pipeline when it ends, a callkit plugin lookup, writing a key into
 * a sink, posting contacts as JSON, completing a completer, closing, reporting a result and
 * cancel-or-dispose. A payload of the wrong type for its kind throws ClassCastException only when
 * invoke is called.
 */
package unnamed;

import com.hiennv.flutter_callkit_incoming.CallkitEventCallback;
import com.hiennv.flutter_callkit_incoming.FlutterCallkitIncomingPlugin;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object payload;

    /**
     * Always selects kind 3 with the string as payload.
     */
    public ActionFunction(SinkWriter sinkWriter, String str) {
        this.kind = 3;
        this.payload = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.payload;
        switch (this.kind) {
            case 0:
                // A collection that contains itself prints a placeholder rather than calling its
                // own toString again.
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                Pipeline pipeline = (Pipeline) target;
                Throwable error = (Throwable) obj;
                if (error != null) {
                    pipeline.events.emit(new ErrorEvent(error));
                }
                // Closes the owner only if the lazy value was already created, so finishing never
                // creates an owner just to close it.
                if (pipeline.lazyOwner.value != Mode.UNINITIALIZED) {
                    ((CoroutineOwner) pipeline.lazyOwner.getValue()).close();
                }
                return Unit.INSTANCE;
            case 2:
                return FlutterCallkitIncomingPlugin.Companion.holdsCallback((CallkitEventCallback) target, (WeakReference) obj);
            case 3:
                String str = (String) target;
                Sink sink = (Sink) obj;
                sink.put(SinkWriter.KEY, str);
                SinkWriter.write(sink, str);
                return null;
            case 4:
                Notifier notifier = (Notifier) target;
                Iterable iterable = (List) obj;
                // A null list throws a NullPointerException before any JSON is built.
                iterable.getClass();
                JSONArray array = new JSONArray();
                Iterator it = iterable.iterator();
                try {
                    while (it.hasNext()) {
                        Contact contact = (Contact) it.next();
                        contact.getClass();
                        JSONObject item = new JSONObject();
                        // Each contact becomes one object with its type value and id, e.g. two
                        // contacts give a two-element JSON array.
                        item.put("type", contact.type.value);
                        item.put("contactId", contact.id);
                        array.put(item);
                    }
                } catch (JSONException e) {
                    throw rethrowUnchecked(e);
                }
                String json = array.toString();
                // The JSON string is handed to the notifier's handler inside a Task instead of
                // being delivered here.
                notifier.handler.post(new Task(24, notifier, json));
                return Unit.INSTANCE;
            case 5:
                Completer completer = (Completer) target;
                // The argument, a cancellation cause, is ignored: cancelled or not, the completer
                // gets null.
                completer.complete(null);
                return Unit.INSTANCE;
            case 6:
                Closer closer = (Closer) target;
                closer.close();
                return Unit.INSTANCE;
            case 7:
                PlatformCallResult result = (PlatformCallResult) target;
                Throwable failure = (Throwable) obj;
                // A null throwable means success; otherwise the failure is reported against the
                // same result.
                if (failure == null) {
                    result.success(null);
                } else {
                    ErrorReporter.report(result, failure);
                }
                return Unit.INSTANCE;
            default:
                Disposer disposer = (Disposer) target;
                // True cancels the pending cancellable if there is one; false disposes instead; a
                // null Boolean throws.
                if (((Boolean) obj).booleanValue()) {
                    Cancellable cancellable = disposer.cancellable;
                    if (cancellable != null) {
                        cancellable.cancel();
                    }
                } else {
                    disposer.dispose();
                }
                return Unit.INSTANCE;
        }
    }

    // The third argument is ignored.
    public ActionFunction(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Same fields as the three-argument form, with the arguments in the other order.
     */
    public ActionFunction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased, so the original exception is thrown; the return type only lets
        // callers write throw.
        throw (T) throwable;
    }
}
