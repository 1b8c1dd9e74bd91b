/*
 * A static bridge from the game script's ad requests to the ad layer. showAd logs the request and
 * posts a main-thread task that switches on the ad type. SceneVideoAD calls InsertAD(false),
 * RewardVideoAD calls Video and reports the result, and any other type does nothing. enterGame
 * sends a parameter JSON and a channel name to the script through AdEvent.
 */
package com.ad;

import a.b.c.middleClass;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.Constants;
import com.crackInterface.CrackAdMgr;

import org.json.JSONException;
import org.json.JSONObject;

public class AdCall {
    /**
     * Last formatted request text, overwritten by every showAd call.
     */
    private static String msgStr = "";

    private AdCall() {
    }

    public static void showAd(String adType, String spot, String args) {
        // Nulls become empty strings, because switching on a null String throws
        // NullPointerException.
        if (spot == null) {
            spot = "";
        }
        if (adType == null) {
            adType = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("adType -> ");
        sb.append(adType);
        sb.append(" adSpot -> ");
        sb.append(spot);
        sb.append(" args -> ");
        sb.append(args == null ? "" : args);
        msgStr = sb.toString();
        Log.d(Constants.TAG, "showAd: " + msgStr);
        final String type = adType;
        final String adSpot = spot;
        Runnable task = new Runnable() {
            public void run() {

                switch (type) {
                    case "SceneVideoAD":
                        middleClass.getInstance().InsertAD(false);
                        return;
                    case "RewardVideoAD":
                        // The callback's result is posted back to mainHandler, so all reporting
                        // runs on the main thread. True reports a reward and success, and false
                        // reports failure, each to both CrackAdMgr and AdEvent.
                        middleClass.getInstance().Video(true, isComplete -> mainHandler.post(() -> {
                            if (isComplete) {
                                CrackAdMgr.onUserReward("RewardVideoAD", adSpot);
                                CrackAdMgr.PlayAdSuccessCallback(adSpot);
                                AdEvent.getInstance().onUserReward(type, adSpot);
                            } else {
                                CrackAdMgr.onAdShowFail("RewardVideoAD", adSpot);
                                CrackAdMgr.PlayAdFailCallback(adSpot);
                                AdEvent.getInstance().onAdShowFail(type, adSpot);
                            }

                        }));
                        return;
                }


            }
        };
        mainHandler.post(task);
    }

    public static void enterGame() {
        getParams();
        setAdChannel();
    }

    public static void closeAd(String str, String str2, String str3) {
    }

    public static void getParams() {
        try {
            JSONObject jSONObject = new JSONObject();
            // Serialises to {"ydk":"99"}, which is passed on as is.
            jSONObject.put("ydk", "99");
            String jSONObject2 = jSONObject.toString();
            AdEvent.getInstance().passParameter(jSONObject2);
            Log.d(Constants.TAG, "parameterStr: " + jSONObject2);
        } catch (JSONException unused) {
        }
    }

    private static void setAdChannel() {
        String channel = "vivo";
        AdEvent.getInstance().setAdChannel(channel);
    }

    public static void umEvent(String str, String str2) {
    }

    /**
     * Created at class initialisation, before any static method can run, so showAd can post to it
     * even though it is declared last.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
}
