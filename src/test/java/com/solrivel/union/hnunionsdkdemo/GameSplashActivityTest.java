/*
 * Starts GameSplashActivity and checks that it turns full screen, logs the splash as shown, starts
 * GameMainActivity and finishes itself.
 */
package com.solrivel.union.hnunionsdkdemo;

import static android.os.Looper.getMainLooper;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameSplashActivityTest {

    @Test
    public void showsSplashThenOpensGameMainActivity() throws Exception {
        GameSplashActivity splash = Robolectric.setupActivity(GameSplashActivity.class);
        assertTrue((splash.getWindow().getAttributes().flags & FLAG_FULLSCREEN) != 0);
        // The splash's Timer is not driven by the main looper, so only a real sleep lets it fire;
        // idling then runs what it queued plus HNSplashMgr's 2000 ms display.
        Thread.sleep(4000); // the splash's real Timer
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("splash onAdShow", ShadowLog.getLogsForTag("GameSplashActivity").get(1).msg);
        assertEquals(GameMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
