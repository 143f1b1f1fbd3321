// Stand-in for the Unity Ads SDK's advertising id: it only logs the set-up.
package com.unity3d.ads.android.data;

import android.app.Activity;
import android.util.Log;

public class UnityAdsAdvertisingId 
{
	public static void init(Activity activity)
	{
		Log.d("UnityAds", "UnityAdsAdvertisingId.init " + activity.getPackageName());
	}
}
