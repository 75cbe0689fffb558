/*
 * Splash screen that sets its layout, switches to full screen and registers a splash ad with a
 * listener that only logs each callback. Three seconds later a Timer task asks the splash manager
 * to show the SPLASH_ID placement. In the same task it gives the manager GameMainActivity's class
 * name as the splash entry class. createSplash in onCreate runs before the delayed showSplash.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.os.Bundle;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.umeng.umzid.R;

import java.util.Timer;
import java.util.TimerTask;

public class GameSplashActivity extends HNSplashActivity {
    private static final String TAG = "GameSplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);
        Utils.changeFullScreen(GameSplashActivity.this, true);
        // Every callback in this listener only writes a log line; none of them starts another
        // screen or changes any state.
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {

            @Override
            public void onAdShow() {
                Log.i(TAG,"splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError errorMsg) {
                Log.i(TAG,"splash onAdFailed: " + errorMsg.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG,"splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG,"splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG,"splash onAdDismissed");
            }

            @Override
            public void onAdReward() {
                Log.i(TAG,"splash onAdReward");
            }
        });
        // 延时3秒
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, 3000 ms after onCreate, not on the UI
                // thread. Each onCreate starts a new Timer.
                showSplash();
                // The entry class name is set right after showSplash returns, inside the same
                // delayed task.
                HNSplashMgr.getInstance().setSplashEntryClsNm(GameMainActivity.class.getName());
            }
        }, 3000);
    }


    /**
     * Uses the placement ID from AdConstant. It only shows the splash and depends on createSplash
     * having already run in onCreate.
     */
    private void showSplash() {
        HNSplashMgr.getInstance().showSplash(AdConstant.SPLASH_ID);
    }
}
