/*
 * Asks P.aspx for priority data, tagging the request with the connection type and an optional
 * version. The listener-first constructor detects the type from the active network through
 * WebService's context, while the other constructor takes the type as given.
 */
package com.plugin.WebService;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.plugin.Utility.Connectivity;

public class RequestPriority extends Request 
{
	public static final String ACTION = "P.aspx";
	
	public static final String MOBILE = "3g";
	public static final String WIFI = "wf";
	
	private int m_version = 0;
	private String m_conntectionType = "";
	
	public String getConntectionType() 
	{
		return m_conntectionType;
	}
	
	public void setConntectionType(String conntectionType) 
	{
		m_conntectionType = conntectionType;
	}
	
	public int getVersion() 
	{
		return m_version;
	}
	
	public void setVersion(int version) 
	{
		m_version = version;
	}
	
	public RequestPriority(IRequestListener listener, int version) 
	{
		super(listener);
		
		m_version = version;
		
		NetworkInfo info = Connectivity.getActiveNetworkInfo(WebService.getContext());
		// With no connected network, or a type other than Wi-Fi or mobile, the type stays "" and
		// the URL carries an empty "ct=".
		if(info != null && info.isConnected())
		{
			switch (info.getType())
			{
				case ConnectivityManager.TYPE_WIFI:
					m_conntectionType = WIFI;
					break;
				case ConnectivityManager.TYPE_MOBILE:
					m_conntectionType = MOBILE;
					break;
			}
		}
		else
			Log.d("Unity", "Network not connected.");
	}
	
	public RequestPriority(String conntectionType, int version, IRequestListener listener) 
	{
		super(listener);
		
		m_conntectionType = conntectionType;
		m_version = version;
    }

	public void execute() 
	{
		String url = 
				WebService.URL + ACTION +
				"?aid=" + WebService.getApplicationId() + 
				"&ct=" + m_conntectionType + 
				(m_version > 0 ? "&v=" + m_version : "");
		
		Log.d("WebService", "Request URL: " + url);
		
		new HttpAsyncHTTPRequest().execute(url);
	}
}
