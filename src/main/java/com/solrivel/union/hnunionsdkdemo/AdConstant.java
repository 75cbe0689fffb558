/*
 * Holds the placement ID strings passed to the ad calls: the splash activity uses SPLASH_ID, and
 * the JavaScript bridge preloads the four interstitial IDs.
 */
package com.solrivel.union.hnunionsdkdemo;

public class AdConstant {

    //开屏联运位
    public static final String SPLASH_ID = "1000003594";
    //视频联运位
    public static final String FULLVIDEO_ID = "1000003591";
    public static final String REWARDVIDEO_ID = "1000003596";
    //插屏联运位
    public static final String INTERSTITIAL_ID = "1000003597";
    /**
     * The four interstitial IDs are loaded in numeric order by JavaToJs.yujiazai, at most one per
     * call.
     */
    public static final String INTERSTITIAL_ID2 = "1000003600";
    public static final String INTERSTITIAL_ID3 = "";
    public static final String INTERSTITIAL_ID4 = "";
    public static final String INFEED_ID = "";
    //banner位
    public static final String BANNER_ID = "1000003593";
    public static final String BANNER_ID2 = "1000003598";
    //feed位
    public static final String FEED_ID = "1000003592";
    public static final String FEED_ID2 = "1000003599";
    public static final String FEED_ID3 = "";

}
