/*
 * Wraps the TDAnalytics SDK in static helpers that start it and send named events. The app id and
 * server URL come from PridelioConfig. init then starts the SDK against the Cocos2dx activity,
 * syncs its clock over NTP, logs in with the SDK's device id and turns on auto tracking. init also
 * sets the initialized flag, which gates trackLogged, trackProperty and trackWithDialog, so events
 * sent through them before init are dropped, and only trackLogged logs that. timeEventOrTrack does
 * not check the flag.
 */
package app.analytics;

import android.app.AlertDialog;
import android.util.Log;

import cn.thinkingdata.analytics.TDAnalytics;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

import pridelio_com.config.PridelioConfig;
import pridelio_com.toolkit.PridelioToolKit;

public class ThinkingAnalytics {
    private static String logTag = "MyLog：ThinkingData Sdk";
    private static String appId ;
    private static String serverUrl ;

    static {
        //获取属性
        // Read once when the class loads, so later changes to the config do not reach init.
        appId =  PridelioConfig.getProperty("SHUSHU_APPID");
        serverUrl =  PridelioConfig.getProperty("SHUSHU_SERVER_URL");
    }

    public static boolean initialized = false;

    public static void init() {
        // The flag is set before any SDK call in this method, so the gated methods start sending
        // once init has been entered.
        ThinkingAnalytics.initialized = true;
        //Start调用总入口
        TDAnalytics.init(Cocos2dxHelper.getActivity(), appId, serverUrl);
        TDAnalytics.calibrateTimeWithNtp("time.apple.com");
        //deviceID读取
        String deviceID = TDAnalytics.getDeviceId();

        Log.d(logTag, "APPID: " + appId + ",SHUSHU_SERVER_URL:" + serverUrl + "," + deviceID);
        // Events are attributed to the id returned by getDeviceId, which is used as the login
        // account.
        TDAnalytics.login(deviceID);
        //允许用户在初始化后开启自动记录事件
        TDAnalytics.enableAutoTrack(35);

    }


    public static void stub() {

    }



    /**
     * A type of 0 only starts the SDK's timer for this event name through timeEvent, while any
     * other value sends the event at once with track.
     */
    public static void timeEventOrTrack(final String event, final int type){
        if (type ==0){
            TDAnalytics.timeEvent(event);
        }else {
            TDAnalytics.track(event);
        }
    }
    public static void trackLogged(final String event, final String contentDes) {

        if (ThinkingAnalytics.initialized) {
            TDAnalytics.track(event);
            Log.d(logTag, "track: " + event + ",contentDes:" + contentDes);
        } else {
            Log.d(logTag, "NotInit track: "+ event);
        }
    }

    /**
     * 事件上报
     * @param event 事件名
     * @param key 属性名
     * @param value 属性值
     */
    public static void trackProperty(final String event, final String key, final String value,final String strParams) {
        // Only the single key and value pair goes into the properties. If put throws a
        // JSONException, the trace is printed and no event is sent.
        if (ThinkingAnalytics.initialized) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(key, value);
                TDAnalytics.track(event, properties);
                Log.d(logTag, "上报事件track: " + event + ",properties:" + properties.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    public static void trackWithDialog(final String event, final JSONObject data) {

        if (ThinkingAnalytics.initialized) {
            TDAnalytics.track(event, data);
            Log.d(logTag, "上报事件track: " + event + ",properties:" + data.toString());


            // The dialog that echoes the event and its data appears only when
            // PridelioToolKit.isApkDebugable accepts the activity's ApplicationInfo. The button's
            // null listener means pressing it just closes the dialog.
            if (PridelioToolKit.isApkDebugable(Cocos2dxHelper.getActivity().getApplicationInfo())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Cocos2dxHelper.getActivity());
                builder.setMessage("参数：" + data.toString())
                        .setTitle("上报数数事件：" + event)
                        .setPositiveButton("确定", null);
                AlertDialog dialog = builder.create();
                dialog.show();


            }

        }
    }

}
