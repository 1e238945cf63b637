/*
 * Sends key events through a Robolectric activity's view root and checks that a KeyEventForwarder,
 * added as the view's unhandled-key listener, passes each event and its view to the callback and
 * returns the callback's answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyEventForwarderTest {
    @Test
    public void unhandledKeysReachTheCallbackWithTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setFocusable(true);
        activity.setContentView(view);
        // The focused view is where the root sends the key events.
        view.requestFocus();

        List<KeyEvent> received = new ArrayList<>();
        List<View> views = new ArrayList<>();
        KeyEventForwarder forwarder = new KeyEventForwarder((target, event) -> {
            views.add(target);
            received.add(event);
            // The callback accepts only the A key, so the two events give different return values.
            return event.getKeyCode() == KeyEvent.KEYCODE_A;
        });
        view.addOnUnhandledKeyEventListener(forwarder);

        ViewRootImpl root = view.getViewRootImpl();
        root.windowFocusChanged(true);
        // The window gains focus and queued work runs before any event is dispatched.
        shadowOf(Looper.getMainLooper()).idle();
        KeyEvent accepted = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        KeyEvent declined = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B);
        root.dispatchInputEvent(accepted);
        root.dispatchInputEvent(declined);
        shadowOf(Looper.getMainLooper()).idle();

        // Both events reach the callback, since nothing else in the view handles them.
        assertEquals(2, received.size());
        assertEquals(KeyEvent.KEYCODE_A, received.get(0).getKeyCode());
        assertEquals(KeyEvent.KEYCODE_B, received.get(1).getKeyCode());
        assertSame(view, views.get(0));
        assertSame(view, views.get(1));
        // Called directly, the forwarder returns what the callback returns.
        assertEquals(true, forwarder.onUnhandledKeyEvent(view, accepted));
        assertEquals(false, forwarder.onUnhandledKeyEvent(view, declined));
    }
}
