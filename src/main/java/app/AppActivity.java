/*
 * On creation, registers this activity with the Cocos2d-x helper, then starts ThinkingAnalytics
 * and hands the activity to the TapTap login adapter's singleton.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxHelper;

import app.analytics.ThinkingAnalytics;
import pridelio.adapter.TapTapLoginAdapter;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        ThinkingAnalytics.init();
        TapTapLoginAdapter.getInstance().onCreate(this);
    }
}
