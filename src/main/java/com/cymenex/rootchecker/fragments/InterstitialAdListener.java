/*
 * Ad callback for RootStatusFragment's interstitial: as soon as loading finishes it shows the ad,
 * reaching it through the fragment's interstitialAd field. Close and load-failure events do
 * nothing beyond the base AdListener.
 */
package com.cymenex.rootchecker.fragments;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
	final RootStatusFragment fragment;
	
	InterstitialAdListener(RootStatusFragment fragment) {
		this.fragment = fragment;
	}

	
	@Override
	public final void onAdLoaded() {
		 	super.onAdLoaded();
		 	if (fragment.interstitialAd.isLoaded()) {
		 		if (fragment.interstitialAd != null) {
		 			fragment.interstitialAd.show();
		 		}
		 	}
	}
	@Override
	public final void onAdClosed() {
	}
	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}
}
