package a.b.c;

import android.util.Log;

/**
 * Stand-in for the ad SDK: there is no ad network here. Interstitial requests are logged, and a
 * video answers "not completed" unless a test's own call to setVideoComplete says otherwise.
 */
public class middleClass {
    private static final middleClass INSTANCE = new middleClass();
    private boolean videoComplete;

    public interface VideoCallBack {
        void onResult(boolean isComplete);
    }

    public static middleClass getInstance() {
        return INSTANCE;
    }

    public void setVideoComplete(boolean videoComplete) {
        this.videoComplete = videoComplete;
    }

    public void InsertAD(boolean flag) {
        Log.i("middleClass", "InsertAD: " + flag);
    }

    public void Video(boolean flag, VideoCallBack callBack) {
        Log.i("middleClass", "Video: " + flag);
        callBack.onResult(videoComplete);
    }
}
