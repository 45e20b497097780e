// Stand-in for the old AdMob SDK (com.google.ads): an ad service is not rebuilt here. See README.md.
package com.google.ads;

/** An ad that reports to an AdListener. */
public interface Ad
{
}
