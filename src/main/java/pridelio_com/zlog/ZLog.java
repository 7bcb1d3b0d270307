/*
 * Writes error messages to the Android log under the fixed tag ZLog.
 */
package pridelio_com.zlog;

import android.util.Log;

public class ZLog {
    private static final String TAG = "ZLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
