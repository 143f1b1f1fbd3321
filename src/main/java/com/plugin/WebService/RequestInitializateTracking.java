/*
 * Sends a tracking GET to cb.aspx with the application and user ids read from WebService when
 * execute runs, plus an SDK level that defaults to the device's Build.VERSION.SDK_INT, giving a
 * query such as "?aid=5&uid=0&sdk=19".
 */
package com.plugin.WebService;

import android.os.Build;
import android.util.Log;

public class RequestInitializateTracking extends Request 
{
	public static final String ACTION = "cb.aspx";
	
	private int m_sdk = 0;

	public RequestInitializateTracking(int sdk, IRequestListener listener)
	{
		super(listener);
		
		m_sdk = sdk;
	}
	
	public RequestInitializateTracking(IRequestListener listener)
	{
		super(listener);
		
		m_sdk = Build.VERSION.SDK_INT;
	}
	
	public int getSdk() 
	{
		return m_sdk;
	}

	public void execute()
	{
		String url = 
				WebService.URL + ACTION + 
				"?aid=" + WebService.getApplicationId() +
				"&uid=" + WebService.getUserId() +
				"&sdk=" + m_sdk;
		
		Log.d("WebService", "Request URL: " + url);
		
		new HttpAsyncHTTPRequest().execute(url);
	}
}
