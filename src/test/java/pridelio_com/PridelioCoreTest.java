/*
 * Checks the shipped settings values and that PridelioWrapper reaches the engine's script bridge;
 * scriptRan is shared with the adapter tests as the way to see what the script was handed.
 */
package pridelio_com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import pridelio_com.config.PridelioConfig;
import pridelio_com.wrapper.PridelioWrapper;

@RunWith(RobolectricTestRunner.class)
public class PridelioCoreTest {

    @Test
    public void readsKeysFromTheShippedSettings() {
        // These shipped values are what TapTapLoginAdapterTest restores after each test.
        assertEquals("TAP", PridelioConfig.getProperty("APP_APK_CHANE_NAME"));
        assertEquals("0", PridelioConfig.getProperty("IS_PRIDELIO_GUO_HUO"));
    }

    @Test
    public void wrapperHandsTheResultToTheScript() {
        Cocos2dxHelper.init(Robolectric.buildActivity(Activity.class).setup().get());
        PridelioWrapper.shiMingState(500);
        PridelioWrapper.videoClose(3);
        assertTrue(scriptRan("PridelioWrapper.shiMingState(500)"));
        assertTrue(scriptRan("PridelioWrapper.videoClose(3)"));
    }

    /** True when the engine's bridge was handed this script. */
    public static boolean scriptRan(String script) {
        // Matches the bridge stub's log line exactly, so the script text must agree to the
        // character, e.g. PridelioWrapper.videoClose(3).
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .anyMatch(log -> log.msg.equals("evalString " + script));
    }
}
