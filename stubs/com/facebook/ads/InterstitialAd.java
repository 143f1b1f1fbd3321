// Stand-in for the Audience Network SDK's interstitial: no ads are fetched, the calls are logged
// and isAdLoaded tells whether a load came after the last destroy.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd 
{
	private String m_placementId;
	private InterstitialAdListener m_listener = null;
	private boolean m_loaded = false;
	
	public InterstitialAd(Context context, String placementId)
	{
		m_placementId = placementId;
	}
	
	public void setAdListener(InterstitialAdListener listener)
	{
		m_listener = listener;
	}
	
	public void loadAd()
	{
		Log.d("InterstitialAd", "loadAd " + m_placementId);
		// Loads at once and never calls the listener, unlike Audience Network, whose loadAd
		// fetches asynchronously.
		m_loaded = true;
	}
	
	public boolean isAdLoaded()
	{
		return m_loaded;
	}
	
	public void show()
	{
		Log.d("InterstitialAd", "show " + m_placementId);
	}
	
	public void destroy()
	{
		Log.d("InterstitialAd", "destroy " + m_placementId);
		m_loaded = false;
	}
}
