/*
 * Hosts the game page and the ad units it drives. onCreate publishes the instance and its WebView
 * in static fields, registers a JavaToJs object as android, and loads the bundled page. It then
 * builds every unit through newAd and loads all of them except the interstitials. The static
 * methods reach the units through mGameMainActivity, and every unit's listener logs its events
 * under the unit's name. Video units also clear isFull when they fail or close.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * The game screen: the page in a WebView with JavaToJs as its "android" bridge, and the ad
 * units that AdConstant names. The page calls the bridge on another thread, so the static
 * methods make their ad calls on the UI thread.
 */
public class GameMainActivity extends Activity {
    /**
     * The tests pick the ad listeners' lines out of the log by this tag, so changing it breaks
     * them.
     */
    private static final String TAG = "GameMainActivity";
    /**
     * Holds the last activity whose onCreate ran; every static method below dereferences it, so
     * calling one before any onCreate throws a NullPointerException.
     */
    public static GameMainActivity mGameMainActivity;
    public static WebView webview;
    // set while a full-screen or reward video plays
    public static volatile boolean isFull;
    public HNAd interstitialAd, interstitialAd2, interstitialAd3, interstitialAd4;
    private HNAd bannerAd, bannerAd2, feedAd, feedAd2, fullVideoAd, rewardVideoAd;
    private JavaToJs mJavaToJs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGameMainActivity = this;
        Utils.changeFullScreen(this, true);
        webview = new WebView(this);
        webview.getSettings().setJavaScriptEnabled(true);
        mJavaToJs = new JavaToJs();
        // This must come before loadUrl: a WebView exposes an added interface only to pages loaded
        // after the call, so otherwise the page would start without window.android.
        webview.addJavascriptInterface(mJavaToJs, "android");
        webview.loadUrl("file:///android_asset/index.html");
        setContentView(webview);
        // the interstitials are loaded by JavaToJs.yujiazai
        interstitialAd = newAd(HNAd.INTERSTITIAL, "interstitial1");
        interstitialAd2 = newAd(HNAd.INTERSTITIAL, "interstitial2");
        interstitialAd3 = newAd(HNAd.INTERSTITIAL, "interstitial3");
        interstitialAd4 = newAd(HNAd.INTERSTITIAL, "interstitial4");
        bannerAd = newAd(HNAd.BANNER, "banner1");
        bannerAd.loadAd(AdConstant.BANNER_ID);
        bannerAd2 = newAd(HNAd.BANNER, "banner2");
        bannerAd2.loadAd(AdConstant.BANNER_ID2);
        feedAd = newAd(HNAd.FEED, "feed1");
        feedAd.loadAd(AdConstant.FEED_ID);
        feedAd2 = newAd(HNAd.FEED, "feed2");
        feedAd2.loadAd(AdConstant.FEED_ID2);
        fullVideoAd = newAd(HNAd.FULL_VIDEO, "fullVideo");
        fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
        rewardVideoAd = newAd(HNAd.REWARD_VIDEO, "rewardVideo");
        rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
    }

    /**
     * The name is only a log prefix, but the tests match lines such as banner2 onAdShow, so
     * renaming a unit changes their expectations. The video flag is fixed per unit, and only full
     * and reward videos touch isFull.
     */
    private HNAd newAd(int type, final String name) {
        final boolean video = type == HNAd.FULL_VIDEO || type == HNAd.REWARD_VIDEO;
        return new HNAd(type, new IHNAdListener() {

            @Override
            public void onAdShow() {
                Log.i(TAG, name + " onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError errorMsg) {
                Log.i(TAG, name + " onAdFailed: " + errorMsg.toString());
                // showFullVideoAd and showRewardVideoAd set isFull before asking for the show, so
                // a failed video must clear it here or it would stay true.
                if (video) {
                    isFull = false;
                }
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, name + " onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, name + " onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, name + " onAdDismissed");
                if (video) {
                    isFull = false;
                }
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, name + " onAdReward");
                // A reward from any unit reaches the page as send(1), which GameMainActivityTest
                // expects to end as the page URL javascript:onMessage(1).
                mJavaToJs.send(1);
            }
        });
    }

    /**
     * The unit is read on the caller's thread, but its setVisibility runs on the UI thread: at
     * once when the caller is the UI thread, and queued otherwise.
     */
    private static void setVisibility(final HNAd ad, final boolean visible) {
        mGameMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.setVisibility(visible);
            }
        });
    }

    public static void setBannerShow(boolean show) {
        setVisibility(mGameMainActivity.bannerAd, show);
    }

    /**
     * This drives bannerAd2, the unit logged as banner2, while setBannerShow drives bannerAd.
     */
    public static void setBannerShow1(boolean show) {
        setVisibility(mGameMainActivity.bannerAd2, show);
    }

    public static void setFeedShow1(boolean show) {
        setVisibility(mGameMainActivity.feedAd, show);
    }

    public static void setFeedShow2(boolean show) {
        setVisibility(mGameMainActivity.feedAd2, show);
    }

    public static void showInterstitialAd() {
        setVisibility(mGameMainActivity.interstitialAd, true);
    }

    public static void showInterstitialAd2() {
        setVisibility(mGameMainActivity.interstitialAd2, true);
    }

    public static void showInterstitialAd3() {
        setVisibility(mGameMainActivity.interstitialAd3, true);
    }

    public static void showInterstitialAd4() {
        setVisibility(mGameMainActivity.interstitialAd4, true);
    }

    public static void showFullVideoAd() {
        // This is set on the caller's thread before the show is queued, so a check right after
        // this call already sees true, even if the video then fails.
        isFull = true;
        setVisibility(mGameMainActivity.fullVideoAd, true);
    }

    public static void showRewardVideoAd() {
        isFull = true;
        setVisibility(mGameMainActivity.rewardVideoAd, true);
    }
}
