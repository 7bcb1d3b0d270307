/*
 * Stand-in for the TopOn ad SDK. It shows no ads and logs each call with its arguments. Whoever plays
 * the ad network marks a video unit ready in readyVideos, and whoever plays the viewer closes a video
 * through videoClosedListener with its close code.
 */
package TopOn;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.function.IntConsumer;

public class TopOnAds {
    private static final String TAG = "TopOnAds";

    public static final Set<String> readyVideos = new HashSet<>();
    public static IntConsumer videoClosedListener = null;

    public static void init(Activity activity) {
        Log.d(TAG, "init " + activity);
    }

    public static void setVideoClosedListener(IntConsumer listener) {
        Log.d(TAG, "setVideoClosedListener " + listener);
        videoClosedListener = listener;
    }

    public static void loadInterstitial(String unitId) {
        Log.d(TAG, "loadInterstitial " + unitId);
    }

    public static void showInterstitial(String unitId) {
        Log.d(TAG, "showInterstitial " + unitId);
    }

    public static void showBanner(boolean visible, String unitId) {
        Log.d(TAG, "showBanner " + visible + " " + unitId);
    }

    public static void showVideo(String unitId) {
        Log.d(TAG, "showVideo " + unitId);
    }

    public static boolean isVideoReady(String unitId) {
        boolean ready = readyVideos.contains(unitId);
        Log.d(TAG, "isVideoReady " + unitId + " " + ready);
        return ready;
    }
}
