/*
 * Drives TapTapLoginAdapter against the TapTap stubs, which record callbacks and ids instead of
 * showing UI, so each test plays the user by calling loginCallback or AntiAddictionUIKit.callback
 * itself. Settings are changed mid-test with setSettings and put back to the shipped TAP channel
 * after every test.
 */
package pridelio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Properties;

import pridelio_com.PridelioCoreTest;
import pridelio_com.config.PridelioConfig;

@RunWith(RobolectricTestRunner.class)
public class TapTapLoginAdapterTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Cocos2dxHelper.init(activity);
        TapLoginHelper.loginCallback = null;
        TapLoginHelper.currentProfile = null;
        AntiAddictionUIKit.callback = null;
        AntiAddictionUIKit.userIdentifier = null;
    }

    @After
    public void restoreShippedSettings() throws Exception {
        // PridelioConfig is one instance for the whole run, so without this a test's channel would
        // leak into later tests; load only overwrites the keys it names, so every key a test
        // changes must be listed here.
        setSettings("APP_APK_CHANE_NAME=TAP\nIS_PRIDELIO_GUO_HUO=0\n");
    }

    /** Loads settings as the settings file is read, and the channel that the adapter read from them. */
    private static void setSettings(String lines) throws Exception {
        // Properties.load adds or overwrites the given keys and never removes others, so earlier
        // settings stay in force unless overwritten.
        Field properties = PridelioConfig.class.getDeclaredField("properties");
        properties.setAccessible(true);
        ((Properties) properties.get(PridelioConfig.getInstance())).load(new StringReader(lines));
        // The adapter keeps its channel in the static isTapChannel, so it is recomputed here as an
        // exact, case-sensitive match against TAP; renaming either private field breaks these
        // tests.
        Field isTapChannel = TapTapLoginAdapter.class.getDeclaredField("isTapChannel");
        isTapChannel.setAccessible(true);
        isTapChannel.set(null, "TAP".equals(PridelioConfig.getProperty("APP_APK_CHANE_NAME")));
    }

    private static long loginUiRequests() {
        return ShadowLog.getLogsForTag("TapLoginHelper").stream()
                .filter(log -> log.msg.startsWith("startTapLogin")).count();
    }

    @Test
    public void onCreateRoutesByChannel() throws Exception {
        TapTapLoginAdapter.getInstance().onCreate(activity);
        // The shipped TAP channel with no stored id asks for the login UI once and starts no
        // anti-addiction check.
        assertEquals(1, loginUiRequests());
        assertNull(AntiAddictionUIKit.userIdentifier);

        setSettings("APP_APK_CHANE_NAME=MMY\n");
        TapTapLoginAdapter.getInstance().onCreate(activity);
        // MMY skips both: no anti-addiction init, and the user id stays empty.
        assertNull(AntiAddictionUIKit.callback);
        assertEquals("", TapTapLoginAdapter.getUserId());

        setSettings("APP_APK_CHANE_NAME=OPPO\n");
        TapTapLoginAdapter.getInstance().onCreate(activity);
        // OPPO adds no login request, so the count stays 1, but starts anti-addiction under the
        // non-empty id that getUserId reports.
        assertEquals(1, loginUiRequests());
        assertFalse(TapTapLoginAdapter.getUserId().isEmpty());
        assertEquals(TapTapLoginAdapter.getUserId(), AntiAddictionUIKit.userIdentifier);
    }

    @Test
    public void loginSuccessStoresTheOpenIdAndStartsAntiAddictionOffGuoHuo() throws Exception {
        TapTapLoginAdapter.login();
        // The profile must be in place before onLoginSuccess, since the stub token carries nothing
        // and the openid can only come from getCurrentProfile.
        TapLoginHelper.currentProfile = new Profile("open-1");
        TapLoginHelper.loginCallback.onLoginSuccess(new AccessToken());
        assertEquals("open-1", TapTapLoginAdapter.getUserId());
        assertEquals("open-1", AntiAddictionUIKit.userIdentifier);

        // 国货: a stored id or a login goes to guest login, not anti-addiction.
        setSettings("IS_PRIDELIO_GUO_HUO=1\n");
        AntiAddictionUIKit.userIdentifier = null;
        TapTapLoginAdapter.login();
        TapLoginHelper.currentProfile = new Profile("open-2");
        TapLoginHelper.loginCallback.onLoginSuccess(new AccessToken());
        assertEquals("open-2", TapTapLoginAdapter.getUserId());
        // Here the id is still stored but AntiAddictionUIKit.startup is never reached.
        assertNull(AntiAddictionUIKit.userIdentifier);
    }

    @Test
    public void cancelAndErrorShowTheLoginRequiredDialogThatLogsInAgain() {
        TapTapLoginAdapter.login();
        TapLoginHelper.loginCallback.onLoginCancel();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or an outside tap cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The test idles the main looper before counting; requests then reach 2, one from login
        // and one from the button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loginUiRequests());

        TapLoginHelper.loginCallback.onLoginError(new AccountGlobalError("network"));
        // An error builds a fresh dialog rather than reshowing the first.
        assertNotEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void antiAddictionCodes() throws Exception {
        setSettings("APP_APK_CHANE_NAME=OPPO\n");
        TapTapLoginAdapter.startAntiAddiction(false);
        assertNotNull(AntiAddictionUIKit.callback);
        String firstId = AntiAddictionUIKit.userIdentifier;

        // 500: enter the game, tell the game, and init ads 2 s later.
        ShadowLog.clear();
        AntiAddictionUIKit.callback.onCallback(500, null);
        assertEquals(1, ShadowLog.getLogsForTag("AntiAddictionUIKit").size());
        assertTrue(PridelioCoreTest.scriptRan("PridelioWrapper.shiMingState(500)"));
        // Ads are not started at once; only the 2 s idle of the main looper lets the delayed init
        // reach TopOnAds.
        assertTrue(ShadowLog.getLogsForTag("TopOnAds").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowLog.getLogsForTag("TopOnAds").get(0).msg.startsWith("init"));

        // 1001: start up again with a new id.
        AntiAddictionUIKit.callback.onCallback(1001, null);
        // 1001 runs startup again under a different id, which getUserId then reports.
        assertNotEquals(firstId, AntiAddictionUIKit.userIdentifier);
        assertEquals(TapTapLoginAdapter.getUserId(), AntiAddictionUIKit.userIdentifier);
    }
}
