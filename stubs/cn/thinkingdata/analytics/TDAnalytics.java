/*
 * Small working replacement for the ThinkingData analytics SDK, which no registry here serves, with
 * only the members that app.analytics.ThinkingAnalytics calls. Each event is built as one JSON object
 * and sent by HTTP POST to the server URL given to init, on a background thread.
 */
package cn.thinkingdata.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TDAnalytics {
    private static final String TAG = "TDAnalytics";
    private static final String PREFS_NAME = "td_analytics";
    private static final String KEY_DEVICE_ID = "device_id";

    private static Context context = null;
    private static String appId = null;
    private static String serverUrl = null;
    private static String accountId = null;
    private static final Map<String, Long> timedEvents = new HashMap<>();

    public static void init(Context ctx, String id, String url) {
        context = ctx;
        appId = id;
        serverUrl = url;
        Log.d(TAG, "init " + appId + " " + serverUrl);
    }

    /** This install's id, made once and kept in the context's preferences. */
    public static String getDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, "");
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    public static void login(String id) {
        Log.d(TAG, "login " + id);
        accountId = id;
    }

    /** No time server is reachable here: the host is only logged. */
    public static void calibrateTimeWithNtp(String host) {
        Log.d(TAG, "calibrateTimeWithNtp " + host);
    }

    /**
     * Only logs the types, unlike the ThinkingData SDK, which then records app start, end and
     * install events by itself; no event is tracked here.
     */
    public static void enableAutoTrack(int types) {
        Log.d(TAG, "enableAutoTrack " + types);
    }

    /** Starts a timer; the next track of the event carries the elapsed seconds as its duration. */
    public static void timeEvent(String event) {
        Log.d(TAG, "timeEvent " + event);
        synchronized (timedEvents) {
            timedEvents.put(event, SystemClock.elapsedRealtime());
        }
    }

    public static void track(String event) {
        track(event, new JSONObject());
    }

    public static void track(String event, JSONObject properties) {
        final String body;
        try {
            JSONObject data = new JSONObject();
            data.put("event", event);
            data.put("time", System.currentTimeMillis());
            data.put("app_id", appId);
            data.put("account_id", accountId);
            data.put("device_id", context == null ? null : getDeviceId());
            data.put("properties", properties);
            Long start;
            synchronized (timedEvents) {
                start = timedEvents.remove(event);
            }
            if (start != null) {
                data.put("duration", (SystemClock.elapsedRealtime() - start) / 1000.0);
            }
            body = data.toString();
        } catch (JSONException e) {
            Log.e(TAG, "track " + event + " dropped: " + e);
            return;
        }
        Log.d(TAG, "track " + body);
        if (serverUrl == null) {
            Log.d(TAG, "not initialized, dropped: " + event);
            return;
        }
        final String url = serverUrl;
        // Each event goes out at once in its own POST with no retry, whereas the ThinkingData SDK
        // keeps events in a local store and uploads them in batches.
        new Thread(new Runnable() {
            @Override
            public void run() {
                send(url, body);
            }
        }, TAG).start();
    }

    private static void send(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            Log.d(TAG, "sent, HTTP " + code);
        } catch (IOException e) {
            Log.e(TAG, "send failed, dropped: " + e);
        }
    }
}
