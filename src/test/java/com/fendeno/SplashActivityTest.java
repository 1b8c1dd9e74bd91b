/*
 * Checks that the splash screen sets a fixed system UI visibility value on its decor when it
 * starts, then opens the game screen and finishes itself after a delay.
 */
package com.fendeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void hidesBarsThenOpensGameAfterThreeSeconds() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(5894, activity.getWindow().getDecorView().getSystemUiVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Idling 2 s starts nothing while 1 more second starts the game, so the delay is over 2 s
        // and at most 3 s.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
