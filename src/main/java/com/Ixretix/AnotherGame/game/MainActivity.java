/*
 * Runs the libGDX game inside a RelativeLayout, with two banner ads pinned to the top-right and
 * bottom-right corners and an interstitial ad. The game drives the ads through the NativeFunctions
 * methods. pub and pub2 send messages to per-banner Handlers that toggle visibility, and showPub
 * sends a message whose handler loads the interstitial. The interstitial is shown from onReceiveAd
 * once it is ready. openURL maps a short key to a share or store intent.
 */
package com.Ixretix.AnotherGame.game;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.ads.Ad;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.me.game.LastSurvivorGame;
import com.me.options.NativeFunctions;

public class MainActivity extends MainActivityParents implements NativeFunctions  {
	private RelativeLayout layout;
	/**
	 * Google Ads view.
	 */
	private AdView adView;
	private AdView adView2;
	 private final int SHOW_ADS = 1;
	    private final int HIDE_ADS = 0;
	private 	 InterstitialAd interstitialAd;
	private LastSurvivorGame lastSurvivorGame;
	private View gameView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		layout = new RelativeLayout(this);

		// Window features must be requested before setContentView adds content, so this comes
		// before the layout is attached.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//Hide top bar
		getWindow().setFlags(
		WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Clearing the force-not-fullscreen flag lets the fullscreen flag set just above take
		// effect.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN); 


		AndroidApplicationConfiguration cfg =	new AndroidApplicationConfiguration();
		lastSurvivorGame = new LastSurvivorGame(this);

		// initializeForView returns the game View instead of setting it as content, so it can be
		// wrapped in the layout together with the ads.
		gameView = initializeForView(lastSurvivorGame, cfg);
		 adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	    	AdRequest adRequest = new AdRequest();
	    	adView.loadAd(adRequest);

	    	 adView2 = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		    	AdRequest adRequest2 = new AdRequest();
		    	adView2.loadAd(adRequest2);


	    // The game view is added first so that the banners, added later, are drawn above it in the
	    // RelativeLayout.
	    layout.addView(gameView);
		RelativeLayout.LayoutParams adParams =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		
	    RelativeLayout.LayoutParams adParams2 =
	    		new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    adParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    adParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

	    layout.addView(adView, adParams);
	    layout.addView(adView2, adParams2);
	    setContentView(layout);
	    
	    // Both banners start hidden; they only appear when the game calls pub or pub2 with true.
	    adView.setVisibility(View.GONE);
adView2.setVisibility(View.GONE);
		  interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID"); 
	        
		  // This activity receives the interstitial's callbacks, so onReceiveAd and
		  // onPresentScreen below fire for it.
		  interstitialAd.setAdListener(this); 
	}

	
	@Override
	public void openURL(String nom){
		
    	// Three keys are handled: "fb" opens a share page, "twitter" offers a text share through a
    	// chooser, and "google" opens the store page; any other value starts nothing.
    	if (nom == "fb"){
    
    		String url = "http://www.facebook.com/share.php?u=http://link.example/game";
    		Intent viewIntent = 
    			new Intent("android.intent.action.VIEW", 
    				Uri.parse(url)); 
    		startActivity(viewIntent);
    		
    	}else if  (nom == "twitter"){
    		String url = "http://link.example/game";
    		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    		shareIntent.setType("text/plain");
    		String shareBody = "New free to play action arcade Game :";
    		
    		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + " " + url);
    		startActivity(Intent.createChooser(shareIntent, "Share..."));
    	}
    	else if (nom == "google"){
    		String url = "https://play.google.com/store/apps/details?id=com.Ixretix.AnotherGame.game";
    		Intent viewIntent = 
    			new Intent("android.intent.action.VIEW", 
    				Uri.parse(url)); 
    		startActivity(viewIntent);
    		

    	}
	}
	

	/**
	 * Only starts loading the interstitial; it is displayed later, in onReceiveAd, once it is
	 * ready.
	 */
	public void showPub(){
		
		 handlerI.sendEmptyMessage(0);
	}
	/**
	 * true sends SHOW_ADS (1) and false sends HIDE_ADS (0); the visibility change then runs on the
	 * handler's thread rather than the caller's.
	 */
	public void pub(boolean b){
		handler.sendEmptyMessage(b?SHOW_ADS:HIDE_ADS);	
       }
	public void pub2(boolean b){
		handler2.sendEmptyMessage(b?SHOW_ADS:HIDE_ADS);	
       }
	 /**
	  * Created during field initialisation, so it is bound to the looper of the thread that
	  * constructs the activity.
	  */
	 protected Handler handler = new Handler() {
	       @Override  public void handleMessage(Message msg) {
	               switch (msg.what) {
	               case HIDE_ADS:
	                      adView.setVisibility(View.GONE);
	                       break;
	               case SHOW_ADS:
	                      adView.setVisibility(View.VISIBLE);
	                       break;
	               }
	       }
	 };
	 
	 protected Handler handler2 = new Handler() {
	       @Override  public void handleMessage(Message msg) {
	               switch (msg.what) {
	               case HIDE_ADS:
	                      adView2.setVisibility(View.GONE);
	                       break;
	               case SHOW_ADS:
	                      adView2.setVisibility(View.VISIBLE);
	                       break;
	               }
	       }
	 };
	 
	

	 /**
	  * Every message, whatever its what value, triggers a fresh interstitial load.
	  */
	 protected Handler handlerI = new Handler() {
		       @Override  public void handleMessage(Message msg) {
		    	   AdRequest adr = new AdRequest(); 
		        		  interstitialAd.loadAd(adr);  
		       }
		 };


	@Override
	public void onPresentScreen(Ad arg){
		   // Tells the game that an ad screen is being presented.
		   lastSurvivorGame.setOnpresentScreen(true);
		}
	
	
	@Override
	public void  onReceiveAd(Ad  ad){
		// Shows the ad only when the callback is for this interstitial and it reports ready.
		if(ad == interstitialAd & interstitialAd.isReady()){
			interstitialAd.show();
			
		}
	}

	
}
