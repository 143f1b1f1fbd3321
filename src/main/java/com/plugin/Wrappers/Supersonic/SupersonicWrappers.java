/*
 * Reports an app start to the advertiser instance from SSAFactory for the given context, logging
 * any exception so the caller is never interrupted.
 */
package com.plugin.Wrappers.Supersonic;

import android.content.Context;
import android.util.Log;

import com.supersonicads.sdk.SSAAdvertiser;
import com.supersonicads.sdk.SSAFactory;

public class SupersonicWrappers {
	
	public static void Traking(Context context)
	{
		try
		{
			Log.e("Wrapper", "SupersonicWrappers::Traking()");
			
			SSAAdvertiser advertiser = SSAFactory.getAdvertiserInstance();
			advertiser.reportAppStarted(context);
		}
		catch(Exception e)
		{
			Log.e("Wrapper", "SupersonicWrappers Exception", e);
		}
	}
}
