/*
 * Forwards the game's ad requests to TopOnAds, posting show and load calls to the UI thread. The
 * static activity marks setup. The load, show and query methods first call ensureInitialized,
 * which runs init with the Cocos2dx activity if none is stored. Placement, scene and key arguments
 * are not passed on: interstitials and banners use an empty placement, and video uses
 * TOPON_VIDEO_ID from config. init registers onVideoClosed, which forwards close codes to
 * PridelioWrapper.
 */
package pridelio.adapter;

import android.app.Activity;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;

import TopOn.TopOnAds;
import pridelio_com.config.PridelioConfig;
import pridelio_com.wrapper.PridelioWrapper;
import pridelio_com.zlog.ZLog;

public class TopOnAdsAdapter
{

    public static String [] permissions = {
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
    };
    public static String[] internetPermissions = {
            "android.permission.INTERNET"
    };
    /**
     * Set only by init. Null means setup has not happened yet, which ensureInitialized checks for.
     */
    private static Activity activity;
    public static void loadInterstitial(String pointId)
    {
        ensureInitialized();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TopOnAds.loadInterstitial("");
            }
        });
    }

    public static boolean canShowBanner(String pointId)
    {
        ensureInitialized();
        // Returns true for any pointId once setup has run.
        return true;
    }

    public static void showInterstitial(String scene)
    {
        ensureInitialized();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TopOnAds.showInterstitial("");
            }
        });
    }

    public static boolean canShowInterstitial(String scene)
    {
        ensureInitialized();
        // Returns false for any scene, even though the call still triggers setup.
        return false;
    }

    public static void setBannerVisible(boolean visible, String scene)
    {
        ensureInitialized();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TopOnAds.showBanner(visible, "");
            }
        });
    }

    public static void closeBanner(String scene)
    {
        ensureInitialized();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public static void showVideo(String key, boolean isLandscape, String scene)
    {
        ensureInitialized();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The id is read from config on each call and key is ignored. isVideoReady reads
                // the same property, so the readiness check and the show refer to the same unit.
                TopOnAds.showVideo(PridelioConfig.getProperty("TOPON_VIDEO_ID"));
                Log.d("AdsMgr:", "PridelioSdk----------------" + " showVideo");
            }
        });
    }

    public static boolean isVideoReady(String key, String scene)
    {
        ensureInitialized();
        return TopOnAds.isVideoReady(PridelioConfig.getProperty("TOPON_VIDEO_ID"));
    }

    public static boolean isAdEnabled()
    {
        return false;
    }

    /**
     * Ad initialized check.
     */
    static void ensureInitialized()
    {
        // This covers calls that arrive before the delayed init scheduled after anti-addiction
        // code 500. In that case init runs now, on the caller's thread.
        if (activity == null)
        {
            Log.d("AdsMgr", "PridelioSdk----------------广告 sdk 未初始化，现在重新初始化！！！！！！");
            init(Cocos2dxHelper.getActivity());
        }
    }

    /**
     * Init ads module.
     */
    public static void init(Activity ac)
    {
        activity = ac;
        // TopOnAds receives Cocos2dxHelper's activity rather than ac; ac is kept only for the
        // runOnUiThread posts.
        TopOnAds.init(Cocos2dxHelper.getActivity());
        TopOnAds.setVideoClosedListener(TopOnAdsAdapter::onVideoClosed);
    }

    public static void onResume()
    {
    }
    public static void onPause()
    {
    }
    public static void onDestroy()
    {
    }

    /**
     * Passes the SDK's close code unchanged to the game through PridelioWrapper.videoClose.
     */
    static void onVideoClosed(int code)
    {
        ZLog.e("PridelioSdk----------------视屏 videoClose：" + code);
        PridelioWrapper.videoClose(code);
    }
}
