package com.crackInterface;

import android.util.Log;

/**
 * Stand-in for the ad result receiver: each call logs its name and arguments.
 */
public class CrackAdMgr {
    private static final String TAG = "CrackAdMgr";

    public static void onUserReward(String adType, String adSpot) {
        Log.i(TAG, "onUserReward: " + adType + " " + adSpot);
    }

    public static void PlayAdSuccessCallback(String adSpot) {
        Log.i(TAG, "PlayAdSuccessCallback: " + adSpot);
    }

    public static void onAdShowFail(String adType, String adSpot) {
        Log.i(TAG, "onAdShowFail: " + adType + " " + adSpot);
    }

    public static void PlayAdFailCallback(String adSpot) {
        Log.i(TAG, "PlayAdFailCallback: " + adSpot);
    }
}
