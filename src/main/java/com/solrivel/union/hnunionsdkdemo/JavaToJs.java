/*
 * Bridge object whose annotated methods the WebView page calls. onMessage parses '&'-separated
 * commands and drives ads through GameMainActivity's static methods and fields. Results go back to
 * the page by loading javascript: URLs into GameMainActivity.webview. Its state all lives in
 * GameMainActivity statics: mGameMainActivity, webview and isFull.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.webkit.JavascriptInterface;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;

public class JavaToJs {

    //遇到js过来的方法的地方
    @JavascriptInterface
    public void onMessage(String str) {
        // Fields are command, index, flag. For example "banner&2&1" gives ["banner","2","1"] and
        // calls setBannerShow1(true). Branches that read data[1] or data[2] need that many parts,
        // or indexing throws.
        String[] data = str.split("&");
        //banner广告位不一样
        if (data[0].equals("banner")) {
            if (data[1].equals("1")) {
                // The flag shows the banner only when it equals "1"; any other value hides it.
                GameMainActivity.setBannerShow(data[2].equals("1"));
            }else if (data[1].equals("2")) {
                GameMainActivity.setBannerShow1(data[2].equals("1"));
            }
        }else if (data[0].equals("in")){//中插
            // While isFull is true, interstitial requests return without showing anything.
            if (GameMainActivity.isFull) {
                return;
            }
            if (data[1].equals("1")) {
                GameMainActivity.showInterstitialAd();//此处第一个下标对应插屏广告顺序，从1开始
                // Showing interstitial 1 sets interstitial 2's visibility to false, and branch 2
                // does the reverse. Indexes 3 and 4 leave the others alone.
                GameMainActivity.mGameMainActivity.interstitialAd2.setVisibility(false);
            } else if (data[1].equals("2")) {
                GameMainActivity.showInterstitialAd2();
                GameMainActivity.mGameMainActivity.interstitialAd.setVisibility(false);
            } else if (data[1].equals("3")) {
                GameMainActivity.showInterstitialAd3();
            } else if (data[1].equals("4")) {
                GameMainActivity.showInterstitialAd4();
            }


        } else if (data[0].equals("full")) {//全屏
            // The full and reward commands ignore any further fields.
            GameMainActivity.showFullVideoAd();
        } else if (data[0].equals("reward")) {//激励视频
            GameMainActivity.showRewardVideoAd();
        }else if (data[0].equals("feed")) {
            if (data[1].equals("1")) {
                GameMainActivity.setFeedShow1(data[2].equals("1"));
            }else if (data[1].equals("2")) {
                GameMainActivity.setFeedShow2(data[2].equals("1"));
            }  else if (data[1].equals("3")) {
            }
        } else if (data[0].equals("config")) { //获取自定义配置信息并回传给页面
            requestCustomData();
        }
        else if (data[0].equals("yujiazai")) {
            yujiazai();
        }
    }

    //回调函数，java向js回传数据在这里。
     @JavascriptInterface
   public void send(int i){
        // For example, send(5) loads "javascript:onMessage(5)".
        String data = "javascript:onMessage(" + i + ")";//javascript这个方法用于向HTML页面传递参数
        // loadUrl is posted to the UI thread because JavascriptInterface methods are called off
        // the main thread.
        GameMainActivity.mGameMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameMainActivity.webview.loadUrl(data);
            }
        });
    }

    public void requestCustomData() {
        // Success and failure both call the page's Listener. The string is inserted unquoted, so
        // the page evaluates it as a JavaScript expression. These callbacks call loadUrl directly,
        // without runOnUiThread.
        HNCUnionSDK.requestCustomData(GameMainActivity.mGameMainActivity, new IHNCustomListener() {
            @Override
            public void onSuccess(String s) {
                String data = "javascript:Listener(" + s + ")";//javascript这个方法用于向HTML页面传递参数
                GameMainActivity.webview.loadUrl(data);
            }

            @Override
            public void onFail(String s) {
                String data = "javascript:Listener(" + s + ")";//javascript这个方法用于向HTML页面传递参数
                GameMainActivity.webview.loadUrl(data);
            }

        });
    }

    public void yujiazai() {
        // Loads only the first interstitial that is not ready, checking 1 to 4 in order. If 1 is
        // ready and 2 is not, only 2 loads. If all four are ready, nothing happens.
        if (!GameMainActivity.mGameMainActivity.interstitialAd.isReady()) {
            GameMainActivity.mGameMainActivity.interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);//插屏预加载
        } else if (!GameMainActivity.mGameMainActivity.interstitialAd2.isReady()) {
            GameMainActivity.mGameMainActivity.interstitialAd2.loadAd(AdConstant.INTERSTITIAL_ID2);//插屏预加载
        } else if (!GameMainActivity.mGameMainActivity.interstitialAd3.isReady()) {
            GameMainActivity.mGameMainActivity.interstitialAd3.loadAd(AdConstant.INTERSTITIAL_ID3);//插屏预加载
        } else if (!GameMainActivity.mGameMainActivity.interstitialAd4.isReady()) {
            GameMainActivity.mGameMainActivity.interstitialAd4.loadAd(AdConstant.INTERSTITIAL_ID4);//插屏预加载
        }

    }

}
