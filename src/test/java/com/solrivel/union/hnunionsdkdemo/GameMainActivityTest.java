/*
 * Runs GameMainActivity under Robolectric and checks it from outside. Messages go straight into
 * the bridge registered as android, and results are read from the ad listeners' log lines and the
 * WebView's last loaded URL. setUp gives each test a fresh activity and an empty log, and play
 * empties the log after reading it, so each call sees only its own messages' effects.
 */
package com.solrivel.union.hnunionsdkdemo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
    private ShadowWebView web;

    @Before
    public void setUp() {
        Robolectric.setupActivity(GameMainActivity.class);
        web = shadowOf(GameMainActivity.webview);
        // onCreate's own loads have already logged onAdReady lines; without this clear, they would
        // open the first play result.
        ShadowLog.clear();
    }

    // plays the page's messages through the bridge and returns what the ad listeners logged
    private String play(String... messages) {
        // The test thread is Robolectric's main thread, so GameMainActivity's runOnUiThread calls
        // run at once and their lines are logged before they are read below.
        for (String message : messages) {
            ((JavaToJs) web.getJavascriptInterface("android")).onMessage(message);
        }
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameMainActivity")) {
            log.append(item.msg).append('\n');
        }
        ShadowLog.clear();
        return log.toString();
    }

    @Test
    public void loadsThePageWithTheBridge() {
        assertEquals("file:///android_asset/index.html", web.getLastLoadedUrl());
        assertTrue(GameMainActivity.webview.getSettings().getJavaScriptEnabled());
        assertTrue(web.getJavascriptInterface("android") instanceof JavaToJs);
    }

    @Test
    public void bannersAndFeedsReachTheirOwnSlots() {
        assertEquals("banner2 onAdShow\nbanner2 onAdDismissed\nfeed1 onAdShow\n",
                play("banner&2&1", "banner&2&0", "feed&1&1", "feed&3&1"));
    }

    @Test
    public void preloadsThenShowsInterstitials() {
        assertEquals("interstitial1 onAdReady\ninterstitial2 onAdReady\n", play("yujiazai", "yujiazai"));
        // Both later preloads are expected to fail on interstitial3 rather than move on to
        // interstitial4.
        assertTrue(play("yujiazai", "yujiazai").matches("(interstitial3 onAdFailed.*\n){2}"));
        assertEquals("interstitial2 onAdShow\ninterstitial1 onAdShow\ninterstitial2 onAdDismissed\n",
                play("in&2", "in&1"));
    }

    @Test
    public void videosHoldInterstitialsAndRewardReachesThePage() {
        // While the full video plays, in&1 is expected to show nothing.
        assertEquals("fullVideo onAdShow\n", play("full", "in&1"));
        assertTrue(GameMainActivity.isFull);
        // HNAd here ends a video 3000 ms after showing it, so idling 5 s runs its dismiss, which
        // clears isFull.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(GameMainActivity.isFull);
        play("reward");
        assertTrue(GameMainActivity.isFull);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(GameMainActivity.isFull);
        assertEquals("javascript:onMessage(1)", web.getLastLoadedUrl());
    }

    @Test
    public void answersThePage() throws InterruptedException {
        play("config");
        assertEquals("javascript:Listener({\"level\":1,\"ads\":true})", web.getLastLoadedUrl());
        Thread bridge = new Thread(() -> new JavaToJs().send(5));
        bridge.start();
        bridge.join();
        // send from another thread only queues its load, so the last URL stays the config answer
        // until the main looper is idled.
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:Listener")); // not on the bridge thread
        shadowOf(getMainLooper()).idle();
        assertEquals("javascript:onMessage(5)", web.getLastLoadedUrl());
    }
}
