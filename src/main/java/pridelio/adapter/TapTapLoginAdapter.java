/*
 * Identifies the player and runs the anti-addiction flow at startup. A user id stored in
 * SharedPreferences is the shared state. Login stores the profile openid there; otherwise a random
 * UUID is generated, and startAntiAddiction passes that id to AntiAddictionUIKit.startup. On the
 * TAP channel, onCreate starts the Tap login, and its success callback saves the id and then calls
 * startAntiAddiction. Other channels, except MMY, call startAntiAddiction directly. The kit's
 * callback schedules ad setup after code 500. A cancelled or failed login shows a dialog whose
 * only button starts login again.
 */
package pridelio.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.TapLoginHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxHelper;

import pridelio_com.config.PridelioConfig;
import pridelio_com.wrapper.PridelioWrapper;

public class TapTapLoginAdapter {

    private static String LOG_TAG = "TapTap";
    /**
     * The preferences file and key that getUserId and saveUserId share for the persisted user id.
     */
    private static String PREFS_NAME = "sp_name";
    private static String KEY_DATA_USER_KEY = "data_user_key";
    /**
     * Created on the first getInstance call; it holds the activity that onCreate receives.
     */
    private static TapTapLoginAdapter instance = null;

    private static String TapClientID = "";

    private Activity activity = null;

    private static boolean isTapChannel = false;
    /**
     * Both values are read once, when the class loads. isTapChannel is true only when
     * APP_APK_CHANE_NAME is exactly "TAP" (compareTo returns 0), so "tap" or "TAP " take the
     * non-Tap path.
     */
    static
    {
        TapClientID = PridelioConfig.getProperty("TAPTAP_CLIENT_ID");

        isTapChannel = PridelioConfig.getProperty("APP_APK_CHANE_NAME").compareTo("TAP") == 0;
    }

    public static void startAntiAddiction(boolean isTap)
    {
        // isTap only appears in this log tag; all branching below uses the static isTapChannel.
        Log.d("防沉迷:AntiAddiction:" + isTap, "");
        AntiAddictionFunctionConfig antiAddictionConfig = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(true)
                .enableOnLineTimeLimit(true)
                .showSwitchAccount(true)
                .build();
        // The callback is registered before startup is called below, so the results of that
        // startup reach it.
        AntiAddictionUIKit.init(Cocos2dxHelper.getActivity(), TapClientID, antiAddictionConfig, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> extra) {
                Log.d("防沉迷:code:"+code, extra == null ? "空" : extra.toString());
                 if(code == 500) { // 玩家登录后判断当前玩家可以进行游戏
                     AntiAddictionUIKit.enterGame();
                     Log.d("TapTap-AntiAddiction", "玩家登录后判断当前玩家可以进行游戏");
                     // The ad module starts 2000 ms after this runnable runs on the UI thread.
                     // TopOnAdsAdapter.init then stores the activity that later ad calls use.
                     Cocos2dxHelper.getActivity().runOnUiThread(new Runnable(){
                         private static void initAds(){
                             TopOnAdsAdapter.init(Cocos2dxHelper.getActivity());
                         }
                         @Override
                         public void run() {
                             Handler handler = new Handler(Looper.getMainLooper());
                             handler.postDelayed(()->initAds(), 2000);
                         }
                     });
                     PridelioWrapper.shiMingState(code);
                } else if(code == 1001) {
                     // saveUserId turns "" into a fresh random UUID, so the kit restarts under a
                     // new anonymous identifier.
                     TapTapLoginAdapter.saveUserId("");
                    AntiAddictionUIKit.startup(Cocos2dxHelper.getActivity(), getUserId());
                 } else if(code == 9002) {
                     System.exit(0);
                     return;
                 }
            }
        });
        // 开启防沉迷系统
        String userId = getUserId();
        // On the Tap channel with no stored id, login() shows the login UI. Its success callback
        // saves the openid and calls back into this method, where startup then runs.
        if(userId.length() == 0 && isTapChannel) {
            login();
        }else {
            // Off the Tap channel, an empty id is replaced by a generated UUID before startup, so
            // a first launch gets an anonymous identifier.
            if(userId.length() == 0) {
                saveUserId("");
                userId = getUserId();
            }
            Log.d("防沉迷:AntiAddiction", "userIdentifier:" + userId + ",TapTapClientId:" + TapClientID);
            AntiAddictionUIKit.startup(Cocos2dxHelper.getActivity(), userId);
        }
        // 防沉迷启动时需要验证当前游戏处于可游戏状态
        AntiAddictionUIKit.enterGame();
    }
    public static void onGuestLogin() {
    }
    public static TapTapLoginAdapter getInstance()
    {
        if (instance == null)
        {
            instance = new TapTapLoginAdapter();
        }
        return instance;
    }

    /**
     * Lines are joined with no separator, so newlines are dropped. On a read error, any partial
     * text is discarded and an empty string is returned.
     */
    private String readAssetText(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try {
            String str;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            while (true) {
                str = bufferedReader.readLine();
                if (str != null) {
                    stringBuilder.append(str);
                    continue;
                }
                break;
            }
        } catch (IOException iOException) {
            iOException.printStackTrace();
            stringBuilder.delete(0, stringBuilder.length());
        }
        return stringBuilder.toString().trim();
    }


    //获取用户ID
    public static String getUserId()
    {
        SharedPreferences accountInfo = Cocos2dxHelper.getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // An empty result means nothing is stored yet; login() and startAntiAddiction treat it as
        // not logged in.
        String uniUserId = accountInfo.getString(KEY_DATA_USER_KEY, "");
        Log.d("防沉迷:uniUserID",uniUserId);
        return uniUserId;
    }

    public static void onAccountChanged(String thirdUserID, String accountToken) {
    }

    /**
     * Stores the activity that getContext returns, so initUiContext works only after this call.
     * The MMY channel skips anti-addiction entirely.
     */
    public void onCreate(Activity act)
    {
        activity = act;
        if(isTapChannel) {
            login();
        } else {
            String channelName = PridelioConfig.getProperty("APP_APK_CHANE_NAME");
            if(channelName.compareTo("MMY") != 0) {
                startAntiAddiction(false);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    public void onResume() {
    }

    public void onNewIntent(Intent intent) {

    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestoreState(Bundle savedInstanceState) {

    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onRestart() {
    }

    public void onStart() {
    }

    public static void onAccountSwitch() {
    }


    public static void showLoginRequiredDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(Cocos2dxHelper.getActivity());
        builder.setTitle("登录游戏");
        builder.setMessage("根据国家新闻出版署《关于进一步严格管理切实防止未成年人沉迷网络游戏的通知》，您必须登录游戏并且通过实名认证才可以体验游戏，感谢您配合~");
        builder.setPositiveButton("立刻登录", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                login();
            }
        });
        // With cancelling disabled, the button is the only way out, so every cancel or error loops
        // back through login().
        builder.setCancelable(false);

        builder.show();
    }
    public static boolean initUiContext()
    {
        TapTapLoginAdapter.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        return true;
    }

    //保存用户ID
    public static void saveUserId(String userID)
    {
        SharedPreferences accountInfo = Cocos2dxHelper.getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uniUserId = userID;
        // Passing "" stores a new random UUID instead, which is how the callers here create an
        // anonymous id. apply writes to disk in the background, but getUserId sees the new value
        // at once.
        if(uniUserId == "") {
            uniUserId = UUID.randomUUID().toString();
        }
        SharedPreferences.Editor editor = accountInfo.edit();
        editor.putString(KEY_DATA_USER_KEY, uniUserId);
        editor.apply();
    }

    public static void login() {
        //登录成功后的回调
        TapLoginHelper.init(Cocos2dxHelper.getActivity(), TapClientID);
        TapLoginHelper.TapLoginResultCallback loginCallback = new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken currentAccessToken) {
                Log.d(LOG_TAG, "TapTap authorization succeed");
                //验证是否成功登录taptap成功后获取taptap Profile获取taptap_openid
                saveUserId(TapLoginHelper.getCurrentProfile().getOpenid());
                // When IS_PRIDELIO_GUO_HUO is "1", onGuestLogin is called instead of
                // startAntiAddiction.
                if("1".equals(PridelioConfig.getProperty("IS_PRIDELIO_GUO_HUO"))) {//国货
                    onGuestLogin();
                } else {//正式渠道
                    startAntiAddiction(isTapChannel);
                }
            }
            @Override
            public void onLoginCancel() {
                Log.d(LOG_TAG, "TapTap authorization cancelled");
                TapTapLoginAdapter.showLoginRequiredDialog();
            }
            @Override
            public void onLoginError(AccountGlobalError error) {
                Log.d(LOG_TAG, "TapTap authorization failed. cause: " + error.getMessage());
                TapTapLoginAdapter.showLoginRequiredDialog();
            }
        };
        if(isTapChannel) {
            // The callback is registered again on each call, including calls from the
            // login-required dialog.
            TapLoginHelper.registerLoginCallback(loginCallback);
            String userId = getUserId();
            // A stored id counts as an earlier login: the login UI is skipped and the flow
            // continues as it would after a successful login.
            if(userId.length() == 0) {//未登录
                TapLoginHelper.startTapLogin(Cocos2dxHelper.getActivity(), "public_profile");
            } else {
                if("1".equals(PridelioConfig.getProperty("IS_PRIDELIO_GUO_HUO"))) {//国货
                    onGuestLogin();
                } else {//正式渠道
                    startAntiAddiction(isTapChannel);
                }
            }
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public Activity getContext()
    {
        return activity;
    }


}
