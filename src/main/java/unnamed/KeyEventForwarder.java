/*
 * Adapts a ViewSupport.UnhandledKeyEventCallback to the platform View.OnUnhandledKeyEventListener
 * interface, keeping no state beyond the callback itself, so one instance can be registered
 * wherever that listener type is accepted. Its other static members return fixed strings, new
 * zero-filled int arrays or an offset product, or have empty bodies.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Registering it on a view routes that view's unhandled key events to the callback given to the
 * constructor.
 */
public final class KeyEventForwarder implements View.OnUnhandledKeyEventListener {
    /**
     * Assigned once in the constructor and never replaced; a null callback is accepted here and
     * would only surface as a NullPointerException when an event is forwarded.
     */
    public final ViewSupport.UnhandledKeyEventCallback listener;

    public KeyEventForwarder(ViewSupport.UnhandledKeyEventCallback listener) {
        this.listener = listener;
    }

    // Hands the view and the event to the callback and returns its answer.
    @Override
    public final boolean onUnhandledKeyEvent(final View view, final KeyEvent keyEvent) {
        // Per the platform contract, true tells the framework the event was consumed and false
        // lets it keep looking for a handler.
        return listener.onUnhandledKeyEvent(view, keyEvent);
    }

    /**
     * Empty body, no effect.
     */
    public static void doNothing1() {
    }

    public static void doNothing2() {
    }

    public static String labelText1() {
        return "qzoo1v5nli4c9zit";
    }

    public static int[] newIntArray1() {
        return new int[5];
    }

    public static int[] newIntArray2() {
        return new int[3];
    }

    public static int[] newIntArray3() {
        return new int[4];
    }

    public static void doNothing3() {
    }

    public static String labelText2() {
        return "qk56ugpcah2pl5gc";
    }

    public static int scaleOffset1(int idx) {
        // (idx + 23) * 98, e.g. idx 2 gives 25 * 98 = 2450.
        return (idx + 23) * 98;
    }

    public static String labelText3() {
        return "lcslrzqhbzudemoex0m2fxz0dn";
    }

    public static int scaleOffset2(int idx) {
        return (idx + 13) * 72;
    }

    public static int[] newIntArray4() {
        return new int[5];
    }

    public static int scaleOffset3(int idx) {
        return (idx + 14) * 22;
    }

    public static int[] newIntArray5() {
        return new int[3];
    }

    public static void doNothing4() {
    }

    public static String labelText4() {
        return "7in38drobnruhcmavmtxbve";
    }

    public static int[] newIntArray6() {
        return new int[4];
    }

    public static String labelText5() {
        return "lhzyxpujqix";
    }

    public static String labelText6() {
        return "16lir92cgbj2";
    }

    public static int scaleOffset4(int idx) {
        return (idx + 81) * 74;
    }

    public static int scaleOffset5(int idx) {
        return (idx + 4) * 26;
    }

    public static int[] newIntArray7() {
        return new int[4];
    }

    public static int scaleOffset6(int idx) {
        // (idx + 79) * 6, e.g. idx 1 gives 480.
        return (idx + 79) * 6;
    }
}
