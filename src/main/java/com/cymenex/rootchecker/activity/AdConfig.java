package com.cymenex.rootchecker.activity;

/**
 * Ad unit ids of the banners and the interstitial. These are placeholders: the ads stand-in in
 * stubs/ loads nothing over the network.
 */
public final class AdConfig {
    public static final String BANNER_AD_UNIT_ID = "banner-unit";
    public static final String BANNER_AD_UNIT_ID_secondary = "banner-unit-secondary";
    public static final String interstitialUnitId = "interstitial-unit";
}
