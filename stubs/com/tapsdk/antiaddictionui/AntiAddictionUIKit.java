/*
 * Stand-in for the TapTap anti-addiction SDK's AntiAddictionUIKit. It shows no UI and answers nothing
 * by itself: it keeps the callback from init in callback and the last startup's id in
 * userIdentifier, so that whoever plays the TapTap user answers through them. Each call is logged.
 */
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

public class AntiAddictionUIKit {
    private static final String TAG = "AntiAddictionUIKit";

    public static AntiAddictionUICallback callback = null;
    public static String userIdentifier = null;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config,
                            AntiAddictionUICallback uiCallback) {
        Log.d(TAG, "init " + activity + " " + clientId + " " + config);
        callback = uiCallback;
    }

    /**
     * Only stores the id; the TapTap anti-addiction SDK would check the user here and answer the
     * callback, which this stub never does.
     */
    public static void startup(Activity activity, String identifier) {
        Log.d(TAG, "startup " + activity + " " + identifier);
        userIdentifier = identifier;
    }

    public static void enterGame() {
        Log.d(TAG, "enterGame");
    }
}
