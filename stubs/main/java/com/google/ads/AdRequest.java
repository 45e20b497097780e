// Stand-in for the old AdMob SDK (com.google.ads): an ad service is not rebuilt here. See README.md.
package com.google.ads;

/** A request for an ad; the stand-in asks for nothing and always fills it. */
public class AdRequest
{
	/** Why an ad was not received (never reported by the stand-in). */
	public enum ErrorCode
	{
		NO_FILL, NETWORK_ERROR, INTERNAL_ERROR, INVALID_REQUEST
	}
}
