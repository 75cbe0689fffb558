package com.hn.union.ad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * Stand-in for the ad SDK's ad units: no network, no real ad. A banner, feed or interstitial
 * stays shown until hidden; a video ends by itself a short while after it shows.
 */
public class HNAd {
    public static final int BANNER = 0, FEED = 1, INTERSTITIAL = 2, FULL_VIDEO = 3, REWARD_VIDEO = 4;
    private final int type;
    private final IHNAdListener listener;
    private boolean ready;
    private boolean shown;

    public HNAd(int type, IHNAdListener listener) {
        this.type = type;
        this.listener = listener;
    }

    public void loadAd(String placementId) {
        ready = !placementId.isEmpty();
        if (ready) {
            listener.onAdReady();
        } else {
            listener.onAdFailed(new HNAdError(-1, "empty placement id"));
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void setVisibility(boolean visible) {
        if (!visible) {
            close();
        } else if (!ready) {
            listener.onAdFailed(new HNAdError(-2, "ad not ready"));
        } else if (!shown) {
            shown = true;
            listener.onAdShow();
            if (type >= FULL_VIDEO) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (type == REWARD_VIDEO) {
                            listener.onAdReward();
                        }
                        close();
                    }
                }, 3000);
            }
        }
    }

    private void close() {
        if (shown) {
            shown = false;
            listener.onAdDismissed();
        }
    }
}
