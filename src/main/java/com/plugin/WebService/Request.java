/*
 * Performs a blocking HTTP GET and hands the body to an IRequestListener. Subclasses build a URL
 * and run it through HttpAsyncHTTPRequest, so the fetch happens on a background thread. Each
 * request reports exactly one outcome: onFailure with the status code or -1, called from the
 * worker thread, or onSuccess with the body, called on the UI thread.
 */
package com.plugin.WebService;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Request 
{
	private static final int HTTP_OK = 200;
	
	protected IRequestListener m_listener = null;
	
	protected Request(IRequestListener listener)
	{
		m_listener = listener;
	}
	
	public void setListener(IRequestListener listener)
	{
		m_listener = listener;
	}
	
	protected String HTTPRequest(String url)
	{
		StringBuilder stringBuilder = new StringBuilder();
		
		HttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		
		try
		{
			HttpResponse response = client.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			
			// Any status other than 200, including other 2xx codes, is reported as a failure and
			// yields null.
			if (statusCode == HTTP_OK) 
			{
		        HttpEntity entity = response.getEntity();
		        InputStream content = entity.getContent();
		        BufferedReader reader = new BufferedReader(new InputStreamReader(content));
		        String line;
		        
		        // Lines are joined without separators, so a body "a\nb" becomes "ab".
		        while((line = reader.readLine()) != null)
		        	stringBuilder.append(line);
		        
		        content.close();
		        
		     } 
		     else 
		     {
		     	Log.d("WebService", "HTTPRequest error code: " + statusCode);
		    	
				if (m_listener != null)
					m_listener.onFailure(statusCode);
				
				return null;
		     }
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Log.d("WebService", "HTTPRequest exception");
			
			if (m_listener != null)
				m_listener.onFailure(-1);
			
			return null;
		}
		finally
		{
			// Runs on every path, including the early returns, so each call releases its own
			// client.
			client.getConnectionManager().shutdown();
		}
		
		return stringBuilder.toString();
	}
	
	protected class HttpAsyncHTTPRequest extends AsyncTask<String, Void, String> 
	{
		@Override
		protected String doInBackground(String... urls) 
		{
			return HTTPRequest(urls[0]);
	    }
	    
		@Override
		protected void onPostExecute(String result) 
		{
			// Null means HTTPRequest already called onFailure, so returning here avoids a second
			// callback.
			if (result == null)
				return;
			
			Log.d("WebService", "HTTPRequest success : " + result);
			
			if (m_listener != null)
				m_listener.onSuccess(result);
	    }
	}
}
