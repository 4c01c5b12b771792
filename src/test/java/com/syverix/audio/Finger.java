package com.syverix.audio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * A user's finger: touch events go into the window at the place where a view is drawn, so the
 * views above it (pagers, scroll views) see them first, as on a device. One step every 50 ms.
 */
public final class Finger {
    private final View window;
    private final int[] at = new int[2];
    private final long down;
    private float x;
    private float y;

    private Finger(View view) {
        window = view.getRootView();
        // The display draws every frame; a pager moves on to its page while it is drawn.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        view.getLocationInWindow(at);
        down = SystemClock.uptimeMillis();
    }

    /** Touches the view at its (x, y). */
    public static Finger down(View view, float x, float y) {
        Finger finger = new Finger(view);
        finger.send(MotionEvent.ACTION_DOWN, x, y);
        return finger;
    }

    /** Moves to (x, y) of the view. */
    public Finger moveTo(float x, float y) {
        Speaker.idle(50);
        send(MotionEvent.ACTION_MOVE, x, y);
        return this;
    }

    /** Lifts where it is. */
    public void up() {
        Speaker.idle(50);
        send(MotionEvent.ACTION_UP, x, y);
        Speaker.idle(200); // a list row is clicked once its pressed look has shown
    }

    /** Taps the middle of the view. */
    public static void tap(View view) {
        down(view, view.getWidth() / 2f, view.getHeight() / 2f).up();
    }

    /** Touches down at the first (x, y) of the view, moves through the next ones and lifts at the last. */
    public static void drag(View view, float... xy) {
        Finger finger = down(view, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            finger.moveTo(xy[i], xy[i + 1]);
        }
        finger.up();
    }

    private void send(int action, float x, float y) {
        this.x = x;
        this.y = y;
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }
}
