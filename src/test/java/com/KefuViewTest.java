/*
 * Robolectric tests of the contact button that the game screen adds. Each touch is sent through
 * dispatchTouchEvent and the main looper is then idled, so tap handling and dialogs have finished
 * before the assertions run. The tests check that a tap opens the contact dialog, that a drag
 * follows the raw touch distance and stays on the screen, and where each show variant places the
 * button.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fendeno.UnityPlayerActivity;
import com.game.test.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class KefuViewTest {
    private UnityPlayerActivity activity;
    private ViewGroup decor;
    private KefuView kefu;

    @Before
    public void openGameScreen() {
        activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        decor = (ViewGroup) activity.getWindow().getDecorView();
        // This relies on show() attaching the button directly to the decor view, after all the
        // other children.
        kefu = (KefuView) decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Touches the button at a raw screen point, always within the button's own bounds. */
    private void touch(int action, int rawX, int rawY) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        // Only the local point is moved, to (5, 5) inside the button; the raw point stays as
        // given, and the drag assertions show that the button follows the raw point.
        event.setLocation(5, 5);
        kefu.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOpensContactDialogAndDragMovesWithinScreen() {
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_UP, 5, 5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains(activity.getString(R.string.game_email)));
        // Clears the remembered dialog so that the null check after the drag proves the drag
        // opened none.
        ShadowAlertDialog.reset();

        float startX = kefu.getX();
        float startY = kefu.getY();
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        touch(MotionEvent.ACTION_MOVE, 80, 50);
        touch(MotionEvent.ACTION_UP, 80, 50);
        // A drag from (20, 20) to (80, 50) moves the button by exactly (60, 30).
        assertEquals(startX + 60, kefu.getX(), 0);
        assertEquals(startY + 30, kefu.getY(), 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, 100000, 100000);
        touch(MotionEvent.ACTION_UP, 100000, 100000);
        // Makes sure the window was laid out, so the edge checks below compare real sizes.
        assertTrue(decor.getWidth() > 0);
        assertEquals(decor.getWidth() - kefu.getWidth(), kefu.getX(), 0);
        assertEquals(decor.getHeight() - kefu.getHeight(), kefu.getY(), 0);
    }

    @Test
    public void showPlacesByGravityOrPosition() {
        String[] wheres = {"bottom", "center", "right", "right_center", "elsewhere"};
        int[] gravities = {Gravity.START | Gravity.BOTTOM, Gravity.START | Gravity.CENTER_VERTICAL,
                Gravity.END | Gravity.TOP, Gravity.END | Gravity.CENTER_VERTICAL, Gravity.START | Gravity.TOP};
        for (int i = 0; i < wheres.length; i++) {
            KefuView view = new KefuView(activity);
            view.show(wheres[i]);
            LinearLayout holder = (LinearLayout) view.getParent();
            assertSame(decor, holder.getParent());
            // The case name is the assertion message, and the unknown value falls back to start
            // and top.
            assertEquals(wheres[i], gravities[i], holder.getGravity());
        }

        kefu.show("right");
        assertSame(decor, kefu.getParent().getParent());

        // After two calls in a row, the button sits directly under the decor at the second point,
        // out of the holder that the earlier show gave it.
        kefu.show(10, 20);
        kefu.show(30, 40);
        assertSame(decor, kefu.getParent());
        assertEquals(30, kefu.getX(), 0);
        assertEquals(40, kefu.getY(), 0);
    }
}
