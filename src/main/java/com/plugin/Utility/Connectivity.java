/*
 * Looks up the active network through the system ConnectivityManager; Android returns null when no
 * network is currently active.
 */
package com.plugin.Utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Connectivity 
{
	public static NetworkInfo getActiveNetworkInfo(Context context)
	{
		ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		return manager.getActiveNetworkInfo();
	}
}
