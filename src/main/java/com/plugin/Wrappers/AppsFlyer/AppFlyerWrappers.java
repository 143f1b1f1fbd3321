/*
 * Sets the AppsFlyer developer key and then sends tracking for the given context, logging any
 * exception instead of rethrowing it.
 */
package com.plugin.Wrappers.AppsFlyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;

public class AppFlyerWrappers {
	
	public static void Traking(Context context, String devKey)
	{
		try
		{
			Log.e("Wrapper", "AppFlyerWrappers::Traking()");
			
			// The key is set first so that the tracking call below runs with it.
			AppsFlyerLib.setAppsFlyerKey(devKey);
			AppsFlyerLib.sendTracking(context);
		}
		catch(Exception e)
		{
			Log.e("Wrapper", "AppFlyerWrappers Exception", e);
		}
	}
}
