package com.ad;

import android.util.Log;

import com.Constants;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Singleton that forwards ad and SDK events into the Cocos JS runtime. The holder class creates
 * the instance lazily and thread-safely on first getInstance.
 */
public class AdEvent {
    private static final class AdEventInstance {
        private static final AdEvent INSTANCE = new AdEvent();

        private AdEventInstance() {
        }
    }

    private AdEvent() {
    }

    public static AdEvent getInstance() {
        return AdEventInstance.INSTANCE;
    }

    public void onAdShow(String str, String str2) {
        Log.d(Constants.TAG, "ad call cocos onAdShow: " + str + " -> " + str2);
        java2js("onAdShow", str, str2);
    }

    public void onAdClose(String str, String str2) {
        Log.d(Constants.TAG, "ad call cocos onAdClose: " + str + " -> " + str2);
        java2js("onAdClose", str, str2);
    }

    public void onUserReward(String str, String str2) {
        Log.d(Constants.TAG, "ad call cocos onUserReward: " + str + " -> " + str2);
        java2js("onUserReward", str, str2);
    }

    public void onAdShowFail(String str, String str2) {
        Log.d(Constants.TAG, "ad call cocos onAdShowFail: " + str + " -> " + str2);
        java2js("onAdShowFail", str, str2);
    }

    public void showCompanyInfo(String str) {
        Log.d(Constants.TAG, "ad call cocos showCompanyInfo");
        java2js("IsShowCompanyInfo", str);
    }

    public void passParameter(String str) {
        Log.d(Constants.TAG, "ad call cocos passParameter");
        java2js("passParameter", str);
    }

    public void setAdChannel(String str) {
        Log.d(Constants.TAG, "ad call cocos setAdChannel: " + str);
        java2js("setAdChannel", str);
    }

    /**
     * Script evaluation must happen on the GL thread, so it is queued there. Type and spot are
     * joined as "type#spot", so a type such as RewardVideoAD with spot s1 becomes
     * 'RewardVideoAD#s1'.
     */
    private void java2js(final String event, final String adType, final String adSpot) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // The values are inserted inside single quotes unescaped, so a quote in type or
                // spot breaks the generated JS.
                String script = "cc.sdk.adCallBack('" + event + "','" + adType + "#" + adSpot + "')";
                Log.e(Constants.TAG, "java2js:" + script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    /**
     * Same as the three-argument version but calls cc.sdk.eventCallBack with a single detail
     * string.
     */
    private void java2js(final String event, final String eventDetail) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                String script = "cc.sdk.eventCallBack('" + event + "','" + eventDetail + "')";
                Log.e(Constants.TAG, "java2js:" + script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
