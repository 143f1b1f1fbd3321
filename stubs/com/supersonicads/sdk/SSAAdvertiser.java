// Stand-in for the Supersonic SDK's advertiser: it only logs the report.
package com.supersonicads.sdk;

import android.content.Context;
import android.util.Log;

public class SSAAdvertiser 
{
	public void reportAppStarted(Context context)
	{
		Log.d("SSAAdvertiser", "reportAppStarted " + context.getPackageName());
	}
}
