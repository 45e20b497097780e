// Stand-in for the old AdMob SDK (com.google.ads): an ad service is not rebuilt here. See README.md.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** A banner: a plain grey box of the banner's size; a request fills it at once. */
public class AdView extends View
{
	public AdView(Activity activity, AdSize size, String adUnitId)
	{
		super(activity);
		float dp = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * dp));
		setMinimumHeight((int) (size.height * dp));
		setBackgroundColor(Color.GRAY);
	}

	public void loadAd(AdRequest request)
	{
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec)
	{
		setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
	}
}
