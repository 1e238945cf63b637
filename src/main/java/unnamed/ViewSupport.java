/*
 * Holds one callback type that takes a view and its unhandled key event and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** Callback types for view helpers; the library's caller hands in the implementations. */
public final class ViewSupport {
    public interface UnhandledKeyEventCallback {
        boolean onUnhandledKeyEvent(View view, KeyEvent event);
    }
}
