/*
 * Launches the manifest's launcher activity through Robolectric's full lifecycle and checks what
 * its onCreate left in the engine helper, in analytics and in the TapTap login stub.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.taptap.sdk.TapLoginHelper;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.analytics.ThinkingAnalytics;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsAnalyticsAndTapLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving the launcher through the package manager ties the test to the manifest rather
        // than to a class name; null means no launcher is declared.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        assertNotNull(launcher);
        Class<? extends Activity> start = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);

        // Both statics are cleared so the asserts see only what this launch set, not what an
        // earlier test in the same run left.
        ThinkingAnalytics.initialized = false;
        TapLoginHelper.loginCallback = null;
        Activity activity = Robolectric.buildActivity(start, main).setup().get();

        assertEquals(activity, Cocos2dxHelper.getActivity());
        assertTrue(ThinkingAnalytics.initialized);
        // The shipped channel is TAP with no stored id: the login UI is asked for.
        assertNotNull(TapLoginHelper.loginCallback);
        // The stub's startTapLogin only logs, so its log line is the sole sign that login was
        // started.
        assertTrue(ShadowLog.getLogsForTag("TapLoginHelper").stream()
                .anyMatch(log -> log.msg.startsWith("startTapLogin")));
    }
}
