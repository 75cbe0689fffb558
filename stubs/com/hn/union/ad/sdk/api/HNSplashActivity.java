package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the ad SDK: the splash activity, known to HNSplashMgr once created. */
public class HNSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HNSplashMgr.getInstance().activity = this;
    }
}
