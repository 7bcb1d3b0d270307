/*
 * Runs one EdgeEffectHelper through set size, pull, release, draw and absorb on a 100 by 100 area
 * and checks each boolean result.
 */
package widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EdgeEffectHelperTest {

    @Test
    public void pullThenReleaseLeavesItFinished() {
        EdgeEffectHelper helper = new EdgeEffectHelper(RuntimeEnvironment.getApplication());
        helper.setSize(100, 100);
        assertTrue(helper.pull(0.5f));
        assertTrue(helper.release());
        // After release, drawing onto a bitmap-backed canvas of the same size gives false, the
        // finished state the test name refers to.
        assertFalse(helper.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))));
        assertTrue(helper.absorb(1000));
    }
}
