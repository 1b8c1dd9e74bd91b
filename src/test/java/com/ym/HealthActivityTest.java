/*
 * Robolectric tests of the health screen's timer and its age tips dialog. The game screen opens by
 * itself after a delay. It does not open if the activity is destroyed first, and it does not open
 * while the age tips dialog is showing, but it opens as soon as that dialog is closed.
 */
package com.ym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fendeno.UnityPlayerActivity;
import com.game.test.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HealthActivityTest {

    private static void passSeconds(int seconds) {
        // Advances the main looper's clock and runs every task that falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertGameStarted(HealthActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensGameAfterFourSecondsUnlessDestroyed() {
        HealthActivity activity = Robolectric.setupActivity(HealthActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.soft_registration_number).getVisibility());
        passSeconds(3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing at 3 s and the start at 4 s put the delay above 3 s and at most 4 s.
        passSeconds(1);
        assertGameStarted(activity);

        ActivityController<HealthActivity> destroyed = Robolectric.buildActivity(HealthActivity.class).setup();
        // Destroying the activity before the delay ends must cancel the pending start.
        destroyed.pause().stop().destroy();
        passSeconds(4);
        assertNull(shadowOf(destroyed.get()).getNextStartedActivity());
    }

    @Test
    public void ageTipsTapShowsDialogAndClosingItOpensGame() {
        HealthActivity activity = Robolectric.setupActivity(HealthActivity.class);
        activity.findViewById(R.id.age_tips).performClick();
        // With the dialog open, the full delay passes without the game starting.
        passSeconds(4);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgeTipsDialog);
        assertTrue(dialog.isShowing());

        dialog.onBackPressed();
        // Lets any work queued by the close run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertGameStarted(activity);
    }
}
