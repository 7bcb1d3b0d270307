/*
 * Runs ThinkingAnalytics against a local HTTP server on the port of SHUSHU_SERVER_URL: each POST
 * body is parsed as JSON into the sent queue, and the tests call the analytics methods and then
 * wait on that queue. The TDAnalytics stub posts from a background thread, so arrival is awaited
 * with a timeout rather than checked at once. setUp also gives the engine helper a fresh activity
 * and clears the initialized flag, so every test starts before init.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;

import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import pridelio_com.config.PridelioConfig;

@RunWith(RobolectricTestRunner.class)
public class ThinkingAnalyticsTest {
    private final BlockingQueue<JSONObject> sent = new LinkedBlockingQueue<>();
    private HttpServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The analytics server, on the port that the settings name.
        URI url = URI.create(PridelioConfig.getProperty("SHUSHU_SERVER_URL"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext("/", exchange -> {
            try {
                // A body that is not JSON throws here, so nothing is queued and the waiting test
                // fails by timeout in next.
                sent.add(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Length -1 answers 200 with no body; the stub reads only the response code.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Cocos2dxHelper.init(activity);
        ThinkingAnalytics.initialized = false;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private JSONObject next() throws InterruptedException {
        JSONObject event = sent.poll(5, TimeUnit.SECONDS);
        assertNotNull("nothing was sent", event);
        return event;
    }

    @Test
    public void trackLoggedSendsOnlyOnceInitialized() throws Exception {
        ThinkingAnalytics.trackLogged("open", "before");
        // The tag's separator is a full-width colon, so it must be copied exactly.
        assertTrue(ShadowLog.getLogsForTag("MyLog：ThinkingData Sdk").stream()
                .anyMatch(log -> log.msg.equals("NotInit track: open")));
        // A 500 ms wait with nothing arriving shows that the uninitialized call sent nothing.
        assertNull(sent.poll(500, TimeUnit.MILLISECONDS));

        ThinkingAnalytics.init();
        ThinkingAnalytics.trackLogged("open", "after");
        JSONObject event = next();
        assertEquals("open", event.getString("event"));
        assertEquals(PridelioConfig.getProperty("SHUSHU_APPID"), event.getString("app_id"));
        // account_id equal to device_id shows that init logs the SDK in with the stub's install
        // id.
        assertEquals(event.getString("device_id"), event.getString("account_id"));
    }

    @Test
    public void trackPropertySendsItsProperty() throws Exception {
        ThinkingAnalytics.init();
        // The value 3 comes back as the string "3" inside the properties object.
        ThinkingAnalytics.trackProperty("level", "stage", "3", "");
        JSONObject event = next();
        assertEquals("level", event.getString("event"));
        assertEquals("3", event.getJSONObject("properties").getString("stage"));
    }

    @Test
    public void timedEventCarriesItsDuration() throws Exception {
        ThinkingAnalytics.init();
        // Here 0 starts the stub's timer and 1 tracks the event; the 3 s clock advance gives 3000
        // ms / 1000.0 = 3.0 as duration.
        ThinkingAnalytics.timeEventOrTrack("battle", 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        ThinkingAnalytics.timeEventOrTrack("battle", 1);
        JSONObject event = next();
        assertEquals("battle", event.getString("event"));
        assertEquals(3.0, event.getDouble("duration"), 0.001);
    }

    @Test
    public void trackWithDialogShowsTheDialogOnlyWhenDebuggable() throws Exception {
        ThinkingAnalytics.init();
        JSONObject data = new JSONObject().put("gold", 10);
        ThinkingAnalytics.trackWithDialog("shop", data);
        assertEquals(10, next().getJSONObject("properties").getInt("gold"));
        // With the flag clear the event is still sent, but no dialog is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Setting the bit on the activity's ApplicationInfo turns the dialog on for the next call
        // without rebuilding anything.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ThinkingAnalytics.trackWithDialog("shop", data);
        next();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog text is the literal prefix followed by the JSONObject's toString, here
        // {"gold":10}.
        assertEquals("参数：" + data, shadowOf(dialog).getMessage().toString());
    }
}
