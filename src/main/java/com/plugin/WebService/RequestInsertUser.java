/*
 * Sends a GET to inus.aspx that registers a user name under the application id from WebService.
 * The one-argument constructor gets the name from Account.getGoogleAccount using WebService's
 * stored context, so setContext must run first.
 */
package com.plugin.WebService;

import android.net.Uri;
import android.util.Log;

import com.plugin.Utility.Account;

public class RequestInsertUser extends Request 
{
	public static final String ACTION = "inus.aspx";
	
	private String m_username = "";
	
	public RequestInsertUser(IRequestListener listener) 
	{
		super(listener);
		
		m_username = Account.getGoogleAccount(WebService.getContext());
	}
	
	public RequestInsertUser(String username, IRequestListener listener)
	{
		super(listener);
		
		m_username = username;
	}
	
	public String getUsername() 
	{
		return m_username;
	}

	public void execute() 
	{
		String url = 
				WebService.URL + ACTION + 
				"?aid=" + WebService.getApplicationId() +
				"&uid=" + Uri.encode(m_username);
		
		Log.d("WebService", "Request URL: " + url);
		
		new HttpAsyncHTTPRequest().execute(url);
	}
}
