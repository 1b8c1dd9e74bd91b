package com.fendeno;

import android.os.Bundle;

import com.KefuView;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen that both splash screens open: the engine's activity with the floating contact
 * button on top.
 */
public class UnityPlayerActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tests take the decor view's last child as this button, so nothing may be added after it.
        new KefuView(this).show();
    }
}
