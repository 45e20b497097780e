package com.Ixretix.AnotherGame.game;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

/**
 * The libGDX activity that MainActivity builds on, and the ad listener it hands to the
 * interstitial: the callbacks MainActivity does not override do nothing.
 */
public abstract class MainActivityParents extends AndroidApplication implements AdListener
{
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error)
	{
	}

	@Override
	public void onDismissScreen(Ad ad)
	{
	}

	@Override
	public void onLeaveApplication(Ad ad)
	{
	}
}
