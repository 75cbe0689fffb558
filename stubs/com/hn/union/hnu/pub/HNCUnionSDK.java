package com.hn.union.hnu.pub;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNCustomListener;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ad SDK's platform: the app's custom configuration is read from
 * hn_custom_config.json on the class path, and answered on the UI thread.
 */
public class HNCUnionSDK {
    public static void requestCustomData(Activity activity, final IHNCustomListener listener) {
        String data;
        try (InputStream in = HNCUnionSDK.class.getResourceAsStream("/hn_custom_config.json")) {
            data = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            data = null;
        }
        final String answer = data;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (answer != null) {
                    listener.onSuccess(answer);
                } else {
                    listener.onFail("{\"code\":-1,\"msg\":\"no custom config\"}");
                }
            }
        });
    }
}
