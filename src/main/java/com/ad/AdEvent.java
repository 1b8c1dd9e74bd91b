/*
 * Sends ad and app events from Java into the Cocos JavaScript runtime. AdEvent is a singleton
 * whose public methods log, then call one of two java2js overloads. Each overload queues a script
 * on the GL thread through Cocos2dxHelper.runOnGLThread and evaluates it there with
 * Cocos2dxJavascriptJavaBridge. Ad events go to cc.sdk.adCallBack, with type and spot joined by
 * '#', and other events go to cc.sdk.eventCallBack.
 */
package com.ad;

import android.util.Log;

import com.Constants;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdEvent {
    /**
     * Holder idiom: INSTANCE is built only when getInstance first touches this class, and JVM
     * class initialisation makes that construction happen once.
     */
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

    public void onAdShow(String adType, String adSpot) {
        Log.d(Constants.TAG, "ad call cocos onAdShow: " + adType + " -> " + adSpot);
        java2js("onAdShow", adType, adSpot);
    }

    public void onAdClose(String adType, String adSpot) {
        Log.d(Constants.TAG, "ad call cocos onAdClose: " + adType + " -> " + adSpot);
        java2js("onAdClose", adType, adSpot);
    }

    public void onUserReward(String adType, String adSpot) {
        Log.d(Constants.TAG, "ad call cocos onUserReward: " + adType + " -> " + adSpot);
        java2js("onUserReward", adType, adSpot);
    }

    public void onAdShowFail(String adType, String adSpot) {
        Log.d(Constants.TAG, "ad call cocos onAdShowFail: " + adType + " -> " + adSpot);
        java2js("onAdShowFail", adType, adSpot);
    }

    public void showCompanyInfo(String eventDetail) {
        Log.d(Constants.TAG, "ad call cocos showCompanyInfo");
        // The script receives the event name IsShowCompanyInfo, not the method's name.
        java2js("IsShowCompanyInfo", eventDetail);
    }

    public void passParameter(String parameterStr) {
        Log.d(Constants.TAG, "ad call cocos passParameter");
        java2js("passParameter", parameterStr);
    }

    public void setAdChannel(String channel) {
        Log.d(Constants.TAG, "ad call cocos setAdChannel: " + channel);
        java2js("setAdChannel", channel);
    }

    private void java2js(final String event, final String adType, final String adSpot) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // onUserReward("RewardVideoAD", "s1") builds
                // cc.sdk.adCallBack('onUserReward','RewardVideoAD#s1'); a null argument is
                // rendered as the text null.
                String script = "cc.sdk.adCallBack('" + event + "','" + adType + "#" + adSpot + "')";
                Log.e(Constants.TAG, "java2js:" + script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    private void java2js(final String event, final String eventDetail) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // passParameter with {"ydk":"99"} builds
                // cc.sdk.eventCallBack('passParameter','{"ydk":"99"}').
                String script = "cc.sdk.eventCallBack('" + event + "','" + eventDetail + "')";
                Log.e(Constants.TAG, "java2js:" + script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
