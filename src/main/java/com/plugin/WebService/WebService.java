/*
 * Holds static settings shared by every request: the base URL (overridable through the
 * "WebService.URL" system property), the application and user ids, and the context. Initializate
 * reads the application id from resources through that context, so setContext must come first.
 */
package com.plugin.WebService;

import android.content.Context;

import com.plugin.R;

public class WebService 
{
	public static final int VERSION = 1;
	public static final String URL = System.getProperty("WebService.URL", "http://www.host.example/api/");
	
	private static int m_applicationId = 0;
	private static int m_userId = 0;
	private static Context m_context = null;
	
	public static void setContext(Context context) 
	{
		m_context = context;
	}
	
	public static Context getContext() 
	{
		return m_context;
	}
	
	public static int getApplicationId() 
	{
		return m_applicationId;
	}
	
	public static void setApplicationId(int applicationId)
	{
		m_applicationId = applicationId;
	}
	
	public static int getUserId() 
	{
		return m_userId;
	}

	public static void setUserId(int userId) 
	{
		m_userId = userId;
	}
	
	public static void Initializate()
	{
		m_applicationId = m_context.getResources().getInteger(R.integer.WebService_IdApplication);
	}
}
