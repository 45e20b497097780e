/*
 * Declares four operations left to a platform-specific implementation, including opening a URL.
 */
package com.me.options;

public interface NativeFunctions
{
    public void pub(boolean in) ;
    public void pub2(boolean in) ;
    public void showPub() ;
    public void openURL(String url) ;
}
