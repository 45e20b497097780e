// Stand-in for the old AdMob SDK (com.google.ads): an ad service is not rebuilt here. See README.md.
package com.google.ads;

/** Size of a banner, in dp. */
public class AdSize
{
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
}
