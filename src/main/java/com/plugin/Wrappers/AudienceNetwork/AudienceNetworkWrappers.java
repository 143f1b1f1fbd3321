/*
 * Wraps one Audience Network interstitial created in the constructor from a context and an id,
 * with loading and showing posted to the UI thread through the context cast to Activity. Each
 * method checks the ad for null and discards exceptions, so a failed construction turns every call
 * into a no-op and makes isAdLoaded return false.
 */
package com.plugin.Wrappers.AudienceNetwork;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AudienceNetworkWrappers {
	
private InterstitialAd interstitialAd;

	private Context m_context;
	private  String m_applicationId = "";
	
	public AudienceNetworkWrappers(String applicationId, InterstitialAdListener interstitialAdListener, Context context)
	{
		m_context = context;
		m_applicationId = applicationId;
		try
		{
			interstitialAd = new InterstitialAd(m_context, m_applicationId);
			interstitialAd.setAdListener(interstitialAdListener);
		}
		catch(Exception ex)
		{
			
		}
	}
	
	public void LoadInterstitiaAd() {

		// The context must be an Activity, because this cast sits outside the try and would throw
		// ClassCastException for any other context.
		Activity activity = (Activity) m_context;


		activity.runOnUiThread(new Runnable() {
			public void run() {
				try
				{
					if (interstitialAd != null) {
						interstitialAd.loadAd();
					}
				}
				catch(Exception ex)
				{
				}
			}
		});
	}
	
	public boolean ShowInterstitiaAd() {

		Activity activity = (Activity) m_context;
		
		
		activity.runOnUiThread(new Runnable() {
			public void run() {
				try
				{
					if (interstitialAd != null) {
						interstitialAd.show();
					}
				}
				catch(Exception ex)
				{
				}
			}
		});
		
		// Returns true at once, before the posted show has run and whether or not an ad was
		// loaded.
		return true;
	}
	
	public  boolean isAdLoaded() {
		boolean canShow = false;
		try
		{
			if (interstitialAd != null) {
				canShow = interstitialAd.isAdLoaded();
			}
		}
		catch(Exception ex)
		{
		}
		
		return canShow;
	}
	
	public  void DestroyInterstitiaAd() {
		try
		{
			if (interstitialAd != null) {
					interstitialAd.destroy();
			}
		}
		catch(Exception ex)
		{
		}
	}
}
