// ActionFunction: each of its nine kinds, as callers invoke them.
package unnamed;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import com.hiennv.flutter_callkit_incoming.CallkitEventCallback;
import java.lang.ref.WeakReference;
import java.util.*;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Robolectric supplies Handler and Looper, and kind 4 needs the main looper idled by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionFunctionTest {
    /**
     * Records what callbacks receive; JUnit makes a new instance per test method, so each test
     * starts with an empty log.
     */
    final List<Object> log = new ArrayList<>();

    /**
     * Builds the function with a null third constructor argument and invokes it once, returning
     * its result.
     */
    Object run(int kind, Object payload, Object arg) {
        return new ActionFunction(kind, payload, null).invoke(arg);
    }

    @Test
    public void kind0FormatsSelfReference() {
        // An empty collection: kind 0 renders an element equal to the collection itself as "(this
        // Collection)" and any other element as its string.
        kotlin.collections.AbstractCollection c = new kotlin.collections.AbstractCollection() {
            public Iterator iterator() { return Collections.emptyIterator(); }
            public int getSize() { return 0; }
        };
        assertEquals("(this Collection)", run(0, c, c));
        assertEquals("a", run(0, c, "a"));
    }

    @Test
    public void kind1EmitsErrorAndClosesOnlyMadeOwner() {
        Pipeline p = new Pipeline();
        p.events.add(log::add);
        p.events.add(log::add);
        Exception e = new Exception();
        assertSame(Unit.INSTANCE, run(1, p, e));
        // Both registered callbacks receive the same ErrorEvent, so the log holds two entries,
        // each carrying the thrown exception.
        assertEquals(2, log.size());
        assertSame(e, ((ErrorEvent) log.get(1)).error);
        // Emitting the error does not force the lazy holder. Only the explicit getValue creates
        // the owner, and the two-argument form then closes it without emitting anything more, so
        // the log stays at 2.
        assertSame(Mode.UNINITIALIZED, p.lazyOwner.value);
        CoroutineOwner owner = (CoroutineOwner) p.lazyOwner.getValue();
        assertSame(Unit.INSTANCE, new ActionFunction(p, 1).invoke(null));
        assertEquals(2, log.size());
        assertTrue(owner.closed);
    }

    @Test
    public void kind2MatchesHeldCallback() {
        CallkitEventCallback cb = new CallkitEventCallback() {};
        // Kind 2 answers true only when the weak reference still holds that very callback.
        assertEquals(true, run(2, cb, new WeakReference<>(cb)));
        assertEquals(false, run(2, cb, new WeakReference<>(new CallkitEventCallback() {})));
    }

    @Test
    public void kind3WritesSink() {
        Sink sink = new Sink();
        // Kind 3 returns null after putting the value under KEY and appending it to the sink's
        // text.
        assertNull(new ActionFunction(new SinkWriter(), "v").invoke(sink));
        assertEquals("v", sink.entries.get(SinkWriter.KEY));
        assertEquals("v", sink.text.toString());
    }

    @Test
    public void kind4PostsContactsJson() {
        Notifier n = new Notifier(new Handler(Looper.getMainLooper()), log::add);
        run(4, n, Arrays.asList(new Contact("1", new ValueHolder("phone", 0)), new Contact("2", new ValueHolder("mail", 0))));
        // Kind 4 posts to the handler, so nothing reaches the listener until the main looper runs.
        // The JSON lists each contact in order, with type taken from its ValueHolder. A null list
        // throws NullPointerException.
        assertTrue(log.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("[{\"type\":\"phone\",\"contactId\":\"1\"},{\"type\":\"mail\",\"contactId\":\"2\"}]"), log);
        assertThrows(NullPointerException.class, () -> run(4, n, null));
    }

    @Test
    public void kinds5And6CompleteAndClose() {
        Completer c = new Completer();
        c.value = "x";
        // Kind 5 marks completion and clears the held value; the exception argument is not checked
        // here.
        run(5, c, new Exception());
        assertTrue(c.completed);
        assertNull(c.value);
        // Kind 6 ignores its argument and runs the closer's action.
        run(6, new Closer(() -> log.add("closed")), "ignored");
        assertEquals(List.of("closed"), log);
    }

    @Test
    public void kind7ReportsResult() {
        PlatformCallResult r = new PlatformCallResult() {
            public void success(Object o) { log.add("ok:" + o); }
            public void error(String c, String m, Object d) { log.add(c + ":" + m); }
            public void notImplemented() { log.add("ni"); }
        };
        run(7, r, null);
        // A null argument reports success(null); a throwable reports an error coded with its class
        // name and carrying its message.
        run(7, r, new IllegalStateException("bad"));
        assertEquals(List.of("ok:null", "java.lang.IllegalStateException:bad"), log);
    }

    @Test
    public void kind8CancelsOrDisposes() {
        Disposer d = new Disposer();
        // With no cancellable set, true does nothing. With one set, true cancels it without
        // disposing, and false disposes. A null Boolean fails on unboxing.
        run(8, d, true);
        assertFalse(d.disposed);
        d.cancellable = new Cancellable();
        run(8, d, true);
        assertTrue(d.cancellable.cancelled);
        assertFalse(d.disposed);
        run(8, d, false);
        assertTrue(d.disposed);
        assertThrows(NullPointerException.class, () -> run(8, d, null));
    }
}
