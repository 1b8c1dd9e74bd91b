/*
 * Follows the real start path in one Robolectric test. It checks the Application class, resolves
 * the launcher activity from the package's launch intent and lets it run. It then builds the
 * activity that the launcher started and looks for the contact button. Each step prints a line.
 */
package com.game.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.KefuView;
import com.fendeno.GameApp;
import com.fendeno.UnityPlayerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the launcher does and follows it to the game screen. Run it alone with
 * {@code mvn test -Dtest=StartTest}: it prints each step and the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToGameScreenWithContactButton() throws Exception {
        // Copies every android.util.Log call to the console for this run.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + app.getClass().getName());
        assertTrue(app instanceof GameApp);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("start: launcher " + launch.getComponent().getClassName());
        // The class is loaded by name from the intent, so the test works whichever activity is the
        // launcher, and it is built with the same intent a launcher would send.
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        System.out.println("start: 4 s pass");
        // Four seconds is enough for a splash delay of up to four seconds to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        System.out.println("start: opened " + next.getComponent().getClassName());
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();

        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        View button = decor.getChildAt(decor.getChildCount() - 1);
        // The button must be the decor's last child, meaning it was added after the content.
        assertTrue(button instanceof KefuView);
        System.out.println("start: game screen shows " + button.getClass().getName()
                + " with \"" + ((KefuView) button).getText() + "\"");
        assertTrue(button.isShown());
    }
}
