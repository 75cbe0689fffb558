package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * Stand-in for the ad SDK's splash: no network, no real ad. A shown splash ends after a short
 * display time; then, as after a failure, it opens the entry class and finishes the splash.
 */
public class HNSplashMgr {
    private static final HNSplashMgr INSTANCE = new HNSplashMgr();
    Activity activity;
    private IHNAdListener listener;
    private volatile String entryClsNm;

    public static HNSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHNAdListener listener) {
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String className) {
        entryClsNm = className;
    }

    public void showSplash(final String placementId) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (placementId.isEmpty()) {
                    listener.onAdFailed(new HNAdError(-1, "empty placement id"));
                    enter();
                    return;
                }
                listener.onAdReady();
                listener.onAdShow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdDismissed();
                        enter();
                    }
                }, 2000);
            }
        });
    }

    private void enter() {
        activity.startActivity(new Intent().setClassName(activity, entryClsNm));
        activity.finish();
    }
}
