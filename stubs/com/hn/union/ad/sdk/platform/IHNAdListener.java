package com.hn.union.ad.sdk.platform;

/** Stand-in for the ad SDK: the events of one ad unit. */
public interface IHNAdListener {
    void onAdShow();

    void onAdFailed(HNAdError errorMsg);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
