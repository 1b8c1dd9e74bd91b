/*
 * Shows a full-screen splash image for three seconds, then starts UnityPlayerActivity and closes
 * itself. Navigation is scheduled on handler in onCreate and cancelled in onDestroy.
 */
package com.fendeno;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.FrameLayout;

import com.game.test.R;

public class SplashActivity extends Activity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hideNavigationBar();
        FrameLayout frameLayout = new FrameLayout(this);
        // -1 is MATCH_PARENT for both sides, so the splash fills the window.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1,-1);
        frameLayout.setBackgroundResource(R.drawable.sp);
        addContentView(frameLayout,layoutParams);

        // This Handler binds to the main looper of the creating thread. If the activity is gone
        // early, onDestroy drops the navigation.
        handler.postDelayed(() -> gotoMainActivity(), 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    private void gotoMainActivity() {
        startActivity(new Intent(this, UnityPlayerActivity.class));
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }

    public void hideNavigationBar() {
        Window window = getWindow();
        // Only picks which of two raw visibility flag sets to apply, by API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.getDecorView().setSystemUiVisibility(5894);
        } else {
            window.getDecorView().setSystemUiVisibility(1799);
        }
    }
}
