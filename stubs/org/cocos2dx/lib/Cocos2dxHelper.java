/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxHelper. The engine is not rebuilt here: this keeps the
 * activity handed to it and, having no GL thread, runs GL-thread work on that activity's UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

/**
 * Unlike the engine's init, which also prepares native and asset state, this init only stores and
 * logs the activity.
 */
public class Cocos2dxHelper {
    private static final String TAG = "Cocos2dxHelper";
    private static Activity sActivity = null;

    public static void init(final Activity activity) {
        Log.d(TAG, "init " + activity);
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void runOnGLThread(final Runnable runnable) {
        sActivity.runOnUiThread(runnable);
    }
}
