/*
 * Robolectric tests of AdCall and AdEvent. The stub ad SDK, the result receiver and the script
 * bridge all write to the log, so one string of log messages shows which calls reached them and in
 * what order. Each test compares that string with the exact messages it expects.
 */
package com.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.b.c.middleClass;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Calls AdCall and AdEvent as the game scripts do and reads what reaches the ad SDK, the result
 * receiver and the scripts from the log.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallTest {

    private static String log() {
        // Runs posted main-thread work first so that its log lines are included; clearing the log
        // at the end means each call returns only the messages since the previous call.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            sb.append(item.msg).append('\n');
        }
        ShadowLog.clear();
        return sb.toString();
    }

    @Test
    public void rewardVideoRewardsWhenCompletedElseFails() {
        middleClass.getInstance().setVideoComplete(true);
        AdCall.showAd("RewardVideoAD", "s1", "{}");
        String log = log();
        // The reward and success callbacks must be adjacent and in this order, and the script
        // receives the type and spot joined by '#'.
        assertTrue(log, log.contains("onUserReward: RewardVideoAD s1\nPlayAdSuccessCallback: s1\n"));
        assertTrue(log, log.contains("java2js:cc.sdk.adCallBack('onUserReward','RewardVideoAD#s1')"));

        middleClass.getInstance().setVideoComplete(false);
        AdCall.showAd("RewardVideoAD", null, null);
        log = log();
        // A null spot is passed on as an empty string, as the trailing space and the bare '#'
        // show.
        assertTrue(log, log.contains("onAdShowFail: RewardVideoAD \nPlayAdFailCallback: \n"));
        assertTrue(log, log.contains("java2js:cc.sdk.adCallBack('onAdShowFail','RewardVideoAD#')"));
        assertFalse(log, log.contains("onUserReward"));

        AdCall.showAd(null, "s1", null);
        log = log();
        // A null type requests no ad at all.
        assertFalse(log, log.contains("Video") || log.contains("InsertAD"));
    }

    @Test
    public void interstitialRequestsOneAdAndUnknownTypeNone() {
        AdCall.showAd("SceneVideoAD", "s2", null);
        // Splitting with limit -1 keeps trailing empty parts, so the count is the number of parts
        // minus one: one request gives two parts, hence 1.
        assertEquals(1, log().split("InsertAD", -1).length - 1);
        AdCall.showAd("BannerAD", "s2", null);
        String log = log();
        assertFalse(log, log.contains("InsertAD") || log.contains("Video") || log.contains("java2js"));
    }

    @Test
    public void enterGamePassesParameterThenChannel() {
        AdCall.enterGame();
        String log = log();
        int parameter = log.indexOf("java2js:cc.sdk.eventCallBack('passParameter','{\"ydk\":\"99\"}')");
        int channel = log.indexOf("java2js:cc.sdk.eventCallBack('setAdChannel','vivo')");
        // Both events must be present, and the parameter event must come first.
        assertTrue(log, parameter >= 0 && channel > parameter);
    }

    @Test
    public void otherEventsReachScriptsInBothForms() {
        AdEvent.getInstance().onAdShow("BannerAD", "s3");
        AdEvent.getInstance().onAdClose("BannerAD", "s3");
        AdEvent.getInstance().showCompanyInfo("1");
        String log = log();
        assertTrue(log, log.contains("java2js:cc.sdk.adCallBack('onAdShow','BannerAD#s3')"));
        assertTrue(log, log.contains("java2js:cc.sdk.adCallBack('onAdClose','BannerAD#s3')"));
        assertTrue(log, log.contains("java2js:cc.sdk.eventCallBack('IsShowCompanyInfo','1')"));
    }
}
