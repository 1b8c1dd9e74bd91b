/*
 * Shows a full-screen notice screen, then opens the game activity and finishes. A main-looper
 * handler sends message 1 after four seconds to make that jump. Tapping the age-tips view cancels
 * the timed jump, and the game opens when the tips dialog is dismissed instead.
 */
package com.ym;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;

import com.game.test.R;
import com.fendeno.UnityPlayerActivity;

public class HealthActivity extends Activity implements Handler.Callback {

    private Handler jumpHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Hides the navigation and status bars; without an immersive flag the system clears these
        // once the user touches the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | //隐藏虚拟键
                View.SYSTEM_UI_FLAG_FULLSCREEN); //全屏显示

        super.onCreate(savedInstanceState);
        // Zero animation ids suppress the transition into this screen.
        overridePendingTransition(0, 0);
        //ui
        setContentView(R.layout.health_activity);

        jumpHandler = new Handler(Looper.getMainLooper(), this);

        findViewById(R.id.age_tips).setOnClickListener(v -> {
            // Cancels the pending timed jump so the game opens once, after the dialog closes.
            jumpHandler.removeMessages(1);

            final AgeTipsDialog ageTipsDialog = new AgeTipsDialog(HealthActivity.this, R.style.dialog);

            ageTipsDialog.showAgeTips();

            ageTipsDialog.setOnDismissListener(dialog -> startGameActivity());
        });

        //nearme渠道包显示软件登记号
        if (getPackageName().endsWith(".nearme.gamecenter")) {
            // The package name is matched by suffix, so only those channel packages show the
            // registration number.
            findViewById(R.id.soft_registration_number).setVisibility(View.VISIBLE);
        }

        //延迟后跳转activity
        jumpHandler.sendEmptyMessageDelayed(1, 4 * 1000);
    }
    
    /**
     * 打开游戏启动的activity
     */
    private void startGameActivity() {
        startActivity(new Intent(this, UnityPlayerActivity.class));
        finish();
    }

    @Override
    public boolean handleMessage(Message msg) {
        //延迟结束
        if (msg.what == 1) {
            startGameActivity();
        } else {
            // Other what values return false so they stay unhandled here.
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending message 1 so no launch fires after this activity is destroyed.
        jumpHandler.removeCallbacksAndMessages(null);
    }

}
