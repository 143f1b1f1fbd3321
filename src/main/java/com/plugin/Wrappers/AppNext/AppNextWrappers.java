/*
 * Sends AppNext tracking for the given context through one static call, logging any exception
 * instead of rethrowing it.
 */
package com.plugin.Wrappers.AppNext;

import android.content.Context;
import android.util.Log;

import com.appnext.appnextsdk.AppnextTrack;

public class AppNextWrappers {
	
	public static void Traking(Context context)
	{
		try
		{
			Log.e("Wrapper", "AppNextWrappers::Traking()");
			
			AppnextTrack.track(context);
		}
		catch(Exception e)
		{
			Log.e("Wrapper", "AppNextWrappers Exception", e);
		}
	}
}
