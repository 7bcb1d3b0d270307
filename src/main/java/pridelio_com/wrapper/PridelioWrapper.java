/*
 * Each public method queues onto the Cocos2d-x GL thread a script call to the same-named function
 * of the script-side PridelioWrapper object, passing its int code.
 */
package pridelio_com.wrapper;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Hands results to the game's script, on the engine's GL thread.
 */
public class PridelioWrapper {

    /** The real-name (anti-addiction) state. */
    public static void shiMingState(int code) {
        callScript("shiMingState", code);
    }

    /** The close code of a rewarded video. */
    public static void videoClose(int code) {
        callScript("videoClose", code);
    }

    private static void callScript(final String function, final int code) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For shiMingState(500) this evaluates PridelioWrapper.shiMingState(500); the code
                // is an int, so it needs no quoting.
                Cocos2dxJavascriptJavaBridge.evalString("PridelioWrapper." + function + "(" + code + ")");
            }
        });
    }
}
