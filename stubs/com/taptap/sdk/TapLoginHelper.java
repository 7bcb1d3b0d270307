/*
 * Stand-in for the TapTap login SDK's TapLoginHelper. It shows no login UI and answers nothing by
 * itself: it keeps the registered callback in loginCallback and the signed-in profile in
 * currentProfile, so that whoever plays the TapTap user answers through them. Each call is logged.
 */
package com.taptap.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class TapLoginHelper {
    private static final String TAG = "TapLoginHelper";

    public static TapLoginResultCallback loginCallback = null;
    public static Profile currentProfile = null;

    public static void init(Activity activity, String clientId) {
        Log.d(TAG, "init " + activity + " " + clientId);
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        Log.d(TAG, "registerLoginCallback " + callback);
        loginCallback = callback;
    }

    /**
     * Only logs: the TapTap SDK opens its login screen here and later answers loginCallback, which
     * this stub never calls.
     */
    public static void startTapLogin(Activity activity, String... permissions) {
        Log.d(TAG, "startTapLogin " + activity + " " + Arrays.toString(permissions));
    }

    public static Profile getCurrentProfile() {
        Log.d(TAG, "getCurrentProfile " + currentProfile);
        return currentProfile;
    }

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken accessToken);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }
}
