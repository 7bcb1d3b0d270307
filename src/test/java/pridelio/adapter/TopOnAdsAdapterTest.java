/*
 * Tests TopOnAdsAdapter against the logging TopOnAds stub, reading the stub's log as the record of
 * SDK calls. setUp clears the adapter's private static activity by reflection, so every test
 * starts with the module not yet initialized, and it empties the stub's ready set and close
 * listener.
 */
package pridelio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import TopOn.TopOnAds;
import pridelio_com.PridelioCoreTest;
import pridelio_com.config.PridelioConfig;

@RunWith(RobolectricTestRunner.class)
public class TopOnAdsAdapterTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Cocos2dxHelper.init(activity);
        Field adsActivity = TopOnAdsAdapter.class.getDeclaredField("activity");
        adsActivity.setAccessible(true);
        adsActivity.set(null, null);
        TopOnAds.readyVideos.clear();
        TopOnAds.videoClosedListener = null;
    }

    private static List<String> sdkCalls() {
        return ShadowLog.getLogsForTag("TopOnAds").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void firstAdCallInitializesTheModuleWithTheEngineActivity() {
        // The first ad query, with no init call, initializes the SDK with the engine helper's
        // activity; the second query does not initialize again.
        assertTrue(TopOnAdsAdapter.canShowBanner("home"));
        assertFalse(TopOnAdsAdapter.canShowInterstitial("home"));
        assertEquals("init " + activity, sdkCalls().get(0));
        assertEquals(1, sdkCalls().stream().filter(call -> call.startsWith("init")).count());
    }

    @Test
    public void interstitialAndBannerCallsReachTheSdkOnTheUiThread() throws Exception {
        TopOnAdsAdapter.init(activity);
        Thread game = new Thread(() -> {
            TopOnAdsAdapter.loadInterstitial("p1");
            TopOnAdsAdapter.showInterstitial("s1");
            TopOnAdsAdapter.setBannerVisible(true, "s1");
            TopOnAdsAdapter.closeBanner("s1");
        });
        game.start();
        game.join();
        // Calls made on another thread have not reached the SDK when that thread ends; they wait
        // for the main looper and arrive only once it idles.
        assertFalse(sdkCalls().contains("loadInterstitial "));
        shadowOf(Looper.getMainLooper()).idle();
        // Each logged unit is empty, hence the trailing space, since the stub prints the unit
        // after a space.
        assertTrue(sdkCalls().containsAll(List.of("loadInterstitial ", "showInterstitial ", "showBanner true ")));
    }

    @Test
    public void rewardedVideoUsesTheConfiguredUnitAndReportsItsClose() {
        String unit = PridelioConfig.getProperty("TOPON_VIDEO_ID");
        assertFalse(TopOnAdsAdapter.isVideoReady("key", "scene"));
        // Readiness follows the stub's readyVideos set, looked up by the TOPON_VIDEO_ID unit.
        TopOnAds.readyVideos.add(unit);
        assertTrue(TopOnAdsAdapter.isVideoReady("key", "scene"));

        TopOnAdsAdapter.showVideo("key", false, "scene");
        assertTrue(sdkCalls().contains("showVideo " + unit));

        // Playing the viewer, the test closes the video with code 1, which the adapter passes to
        // the script as videoClose(1).
        TopOnAds.videoClosedListener.accept(1);
        assertTrue(PridelioCoreTest.scriptRan("PridelioWrapper.videoClose(1)"));
    }
}
