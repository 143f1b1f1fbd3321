// Stand-in for the Unity Ads SDK's log.
package com.unity3d.ads.android;

import android.util.Log;

public class UnityAdsDeviceLog 
{
	public static void debug(String message)
	{
		Log.d("UnityAds", message);
	}
	
	public static void error(String message)
	{
		Log.e("UnityAds", message);
	}
}
