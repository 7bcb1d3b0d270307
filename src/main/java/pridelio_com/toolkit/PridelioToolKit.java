/*
 * Tests the FLAG_DEBUGGABLE bit of an ApplicationInfo's flags, ignoring every other bit.
 */
package pridelio_com.toolkit;

import android.content.pm.ApplicationInfo;

public class PridelioToolKit {

    /**
     * True when the app was built debuggable.
     */
    public static boolean isApkDebugable(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
