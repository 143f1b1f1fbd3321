// Stand-in for the Unity Ads SDK's main view: it only logs what it opens and closes.
package com.unity3d.ads.android.view;

import android.util.Log;

import com.unity3d.ads.android.webapp.UnityAdsWebView;

import org.json.JSONObject;

public class UnityAdsMainView 
{
	public UnityAdsWebView webview = new UnityAdsWebView();
	
	public void openAds(String view, JSONObject data)
	{
		Log.d("UnityAds", "openAds " + view + " " + data);
	}
	
	public void closeAds(JSONObject data)
	{
		Log.d("UnityAds", "closeAds " + data);
	}
}
