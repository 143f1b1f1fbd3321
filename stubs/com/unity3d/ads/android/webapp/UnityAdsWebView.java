// Stand-in for the Unity Ads SDK's web view: it only logs the view it is set to.
package com.unity3d.ads.android.webapp;

import android.util.Log;

import org.json.JSONObject;

public class UnityAdsWebView 
{
	public void setWebViewCurrentView(String view, JSONObject data)
	{
		Log.d("UnityAds", "setWebViewCurrentView " + view + " " + data);
	}
}
