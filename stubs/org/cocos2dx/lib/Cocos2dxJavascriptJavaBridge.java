/*
 * Stand-in for the Cocos2d-x engine's Java-to-script bridge. There is no script engine here: it logs
 * the script it is handed.
 */
package org.cocos2dx.lib;

import android.util.Log;

/**
 * Here evalString returns nothing, while the engine's native evalString returns an int.
 */
public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.d(TAG, "evalString " + value);
    }
}
