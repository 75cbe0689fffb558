/*
 * Prints rather than asserts. It builds the splash, waits in real time and idles until the splash
 * starts its next activity, then builds GameMainActivity from that intent. It sends each
 * -Dmessages entry to the bridge with an idle after it and prints every new page URL. Last, it
 * prints DisplayUtils figures for the game activity using the -Ddp value, which is 10 if unset.
 */
package com.solrivel.union.hnunionsdkdemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.utils.DisplayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * The host's part: starts the app from its launcher activity under Robolectric and plays the
 * page. mvn -q test -Dtest=RunGame -Dmessages='banner&1&1,in&1,reward,config' [-Dqualifiers=..] [-Ddp=10]
 */
@RunWith(RobolectricTestRunner.class)
public class RunGame {

    @Test
    public void run() throws Exception {
        // Android log calls go to stdout, so the ad listeners' lines appear among the printed
        // steps.
        ShadowLog.stream = System.out;
        // The qualifiers are applied before any activity is built, so both activities and the
        // printed figures use that configuration.
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        Thread.sleep(3500); // GameSplashActivity's real Timer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // This is null if the splash started nothing, and then the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("started: " + next.getComponent().getClassName());
        // The game activity is built from the splash's own intent, so it sees whatever extras the
        // splash set.
        Activity game = Robolectric.buildActivity(GameMainActivity.class, next).setup().get();
        ShadowWebView web = shadowOf(GameMainActivity.webview);
        JavaToJs bridge = (JavaToJs) web.getJavascriptInterface("android");
        String url = web.getLastLoadedUrl();
        System.out.println("url: " + url);
        // With -Dmessages unset, splitting the empty string gives one empty entry, which the check
        // below skips, as it does empty entries from doubled commas.
        for (String message : System.getProperty("messages", "").split(",")) {
            if (message.isEmpty()) {
                continue;
            }
            System.out.println("message: " + message);
            bridge.onMessage(message);
            // Ten seconds covers the 3000 ms after which HNAd ends a video, and runs any page load
            // the bridge queued before the URL is compared.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // The shadow keeps only the last URL; each load makes a new String.
            if (web.getLastLoadedUrl() != url) {
                url = web.getLastLoadedUrl();
                System.out.println("url: " + url);
            }
        }
        float dp = Float.parseFloat(System.getProperty("dp", "10"));
        int px = DisplayUtils.a(game, dp);
        // The (Context) cast selects the Context overload of a and b instead of the Activity one,
        // so each line prints both for the same value.
        System.out.println("dp to px (Activity): " + px + ", (Context): " + DisplayUtils.a((Context) game, dp));
        System.out.println("px to dp (Activity): " + DisplayUtils.b(game, (float) px) + ", (Context): "
                + DisplayUtils.b((Context) game, (float) px));
        System.out.println("app_icon_size dimen to px: " + DisplayUtils.a((Context) game, android.R.dimen.app_icon_size));
        System.out.println("density: " + DisplayUtils.b(game) + ", size: " + DisplayUtils.c(game) + ", width: "
                + DisplayUtils.d(game) + ", height: " + DisplayUtils.e(game));
        System.out.println("shorter: " + DisplayUtils.f(game) + ", longer: " + DisplayUtils.g(game)
                + ", height/width: " + DisplayUtils.h(game) + ", status bar: " + DisplayUtils.i(game));
    }
}
