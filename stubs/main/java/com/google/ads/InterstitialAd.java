// Stand-in for the old AdMob SDK (com.google.ads): an ad service is not rebuilt here. See README.md.
package com.google.ads;

import android.app.Activity;

/**
 * A full-screen ad: loadAd makes it ready at once and reports onReceiveAd; show reports
 * onPresentScreen and uses it up.
 */
public class InterstitialAd implements Ad
{
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId)
	{
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		ready = true;
		if (listener != null) listener.onReceiveAd(this);
	}

	public boolean isReady()
	{
		return ready;
	}

	public void show()
	{
		if (!ready) return;
		ready = false;
		if (listener != null) listener.onPresentScreen(this);
	}
}
