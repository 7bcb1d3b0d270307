/*
 * Holds one platform EdgeEffect, made in the constructor, and forwards each instance call to it.
 * absorb, pull and pullDistance always return true rather than any state of the effect. The static
 * pullEdge works on whatever EdgeEffect is passed in, and pullDistance goes through it.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import tds.androidx.annotation.NonNull;

public final class EdgeEffectHelper {

    private EdgeEffect edgeEffect;

    @Deprecated
    public EdgeEffectHelper(Context context) {
        edgeEffect = new EdgeEffect(context);
    }

    public static void pullEdge(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }

    @Deprecated
    public boolean draw(Canvas canvas) {
        // Returns EdgeEffect.draw's result, which is true while the effect still needs more frames
        // drawn.
        return edgeEffect.draw(canvas);
    }

    @Deprecated
    public void finish() {
        edgeEffect.finish();
    }

    @Deprecated
    public boolean isFinished() {
        return edgeEffect.isFinished();
    }

    @Deprecated
    public boolean absorb(int velocity) {
        edgeEffect.onAbsorb(velocity);
        return true;
    }

    @Deprecated
    public boolean pull(float deltaDistance) {
        edgeEffect.onPull(deltaDistance);
        return true;
    }

    @Deprecated
    public boolean pullDistance(float deltaDistance, float displacement) {
        EdgeEffectHelper.pullEdge(edgeEffect, deltaDistance, displacement);
        return true;
    }

    @Deprecated
    public boolean release() {
        // The return value is isFinished read right after onRelease, so true means nothing is left
        // to animate.
        edgeEffect.onRelease();
        return edgeEffect.isFinished();
    }

    @Deprecated
    public void setSize(int width, int height) {
        edgeEffect.setSize(width, height);
    }
}
