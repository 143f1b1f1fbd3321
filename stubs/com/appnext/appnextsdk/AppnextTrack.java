// Stand-in for the AppNext SDK's tracking class: it only logs the call.
package com.appnext.appnextsdk;

import android.content.Context;
import android.util.Log;

public class AppnextTrack 
{
	public static void track(Context context)
	{
		Log.d("AppnextTrack", "track " + context.getPackageName());
	}
}
