/*
 * Drives the splash activity through setup and checks each way the splash can end: the ad's
 * display time runs out, Skip is clicked, or the activity is paused and resumed. Each of these
 * must start first and finish the splash. It also checks that Back leaves the splash open. It
 * checks that destroying the splash cancels the pending timeout, so waiting out the display time
 * afterwards starts nothing.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.cocos2d.demo.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnifiedSplashPortraitActivityTest {
    private final ActivityController<UnifiedSplashPortraitActivity> controller =
            Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup();
    private final UnifiedSplashPortraitActivity activity = controller.get();
    /**
     * The first child of this ad view is the title and description text, and the second is the
     * Skip button; the tests rely on that order.
     */
    private final ViewGroup ad = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container_splash_ad_view)).getChildAt(0);

    private void assertFirstOpened() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(first.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private void waitDisplayTime() {
        // Five seconds equals the ad's 5000 ms display time, so idling the main looper this long
        // runs the posted time-over callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void showsAdThenOpensFirstWhenTimeIsOver() {
        String text = ((TextView) ad.getChildAt(0)).getText().toString();
        assertEquals(activity.getString(R.string.app_name) + "\n娱乐休闲首选游戏", text);
        assertFalse(activity.isFinishing());
        waitDisplayTime();
        assertFirstOpened();
    }

    @Test
    public void skipOpensFirst() {
        ad.getChildAt(1).performClick();
        assertFirstOpened();
    }

    @Test
    public void returningAfterPauseOpensFirst() {
        controller.pause().resume();
        assertFirstOpened();
    }

    @Test
    public void backIsIgnored() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void destroyReleasesAd() {
        controller.pause().stop().destroy();
        waitDisplayTime();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
