// Stand-in for the old AdMob SDK (com.google.ads): an ad service is not rebuilt here. See README.md.
package com.google.ads;

/** Callbacks an ad makes to its listener. */
public interface AdListener
{
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
