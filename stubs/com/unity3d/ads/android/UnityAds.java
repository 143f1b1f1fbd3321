// Stand-in for the Unity Ads SDK's main class: it holds the state that b, d, e and h read, and
// its steps only log that they ran.
package com.unity3d.ads.android;

import android.util.Log;

import com.unity3d.ads.android.view.UnityAdsMainView;
import com.unity3d.ads.android.webapp.UnityAdsWebData;

public class UnityAds 
{
	public static UnityAdsWebData webdata = null;
	public static UnityAdsMainView mainview = null;
	public static IUnityAdsListener q = null;
	public static boolean c = false;
	public static boolean i_2 = false;
	
	static void access$6300()
	{
		Log.d("UnityAds", "access$6300");
	}
	
	static void access$6400()
	{
		Log.d("UnityAds", "access$6400");
	}
	
	static void access$6800()
	{
		Log.d("UnityAds", "access$6800");
	}
	
	static void access$7400()
	{
		Log.d("UnityAds", "access$7400");
	}
	
	static void access$7500()
	{
		Log.d("UnityAds", "access$7500");
	}
	
	static void access$7600()
	{
		Log.d("UnityAds", "access$7600");
	}
	
	static void r()
	{
		Log.d("UnityAds", "r");
	}
}
