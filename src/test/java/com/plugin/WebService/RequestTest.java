/*
 * Runs each WebService request against a local BackEnd and checks both the answer passed to the
 * listener and the URL the request logged. The class is its own listener: onSuccess keeps only the
 * first answer until answer() takes it, and onFailure keeps the latest code. Every test starts
 * with application id 7 and a new back end. tearDown stops the back end so the port is free for
 * the next test.
 */
package com.plugin.WebService;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import backend.BackEnd;

import java.net.URI;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class RequestTest implements IRequestListener
{
	/**
	 * The Robolectric application serves as the context for WebService, AccountManager and
	 * ConnectivityManager.
	 */
	private Context m_context = RuntimeEnvironment.getApplication();
	private BackEnd m_backEnd;
	private String m_result = null;
	private int m_failure = 0;
	
	@Before
	public void setUp() throws Exception
	{
		// URI.getPort gives -1 when the URL has no port, and binding to -1 throws, so
		// WebService.URL must name its port.
		m_backEnd = new BackEnd(URI.create(WebService.URL).getPort());
		WebService.setContext(m_context);
		WebService.setApplicationId(7);
	}
	
	@After
	public void tearDown()
	{
		m_backEnd.stop();
	}
	
	public void onSuccess(String result)
	{
		// Keeps only the first answer, so a later success cannot replace one that answer() has not
		// read yet.
		if (m_result == null)
			m_result = result;
	}
	
	public void onFailure(int code)
	{
		m_failure = code;
	}
	
	/**
	 * Same polling as PluginExample's await: up to about ten seconds, idling the main looper each
	 * round, then the answer is cleared.
	 */
	private String answer() throws InterruptedException
	{
		for (int i = 0; i < 1000 && m_result == null; i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		String result = m_result;
		m_result = null;
		return result;
	}
	
	/**
	 * Reads the second-to-last WebService log entry, so the request must log exactly one entry
	 * after its URL line.
	 */
	private static String lastUrl()
	{
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("WebService");
		return logs.get(logs.size() - 2).msg;
	}
	
	/**
	 * Makes a connected network of the given type active. RequestPriority turns it into ct: mobile
	 * gives 3g and wifi gives wf.
	 */
	private void setNetwork(int type)
	{
		ConnectivityManager manager = (ConnectivityManager)m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}
	
	@Test
	public void trackingStartReachesTheListener() throws Exception
	{
		WebService.setUserId(5);
		new RequestInitializateTracking(this).execute();
		
		assertEquals("1", answer());
		// aid comes from setUp and uid from setUserId(5); this test does not set sdk=35.
		assertEquals("Request URL: " + WebService.URL + "cb.aspx?aid=7&uid=5&sdk=35", lastUrl());
	}
	
	@Test
	public void insertUserSendsTheGoogleAccount() throws Exception
	{
		// The com.other account is added first to show that only the com.google one is sent. Its @
		// is percent-encoded as %40.
		shadowOf(AccountManager.get(m_context)).addAccount(new Account("other@example.com", "com.other"));
		shadowOf(AccountManager.get(m_context)).addAccount(new Account("player@example.com", "com.google"));
		new RequestInsertUser(this).execute();
		
		assertEquals("1", answer());
		assertEquals("Request URL: " + WebService.URL + "inus.aspx?aid=7&uid=player%40example.com", lastUrl());
	}
	
	@Test
	public void priorityFollowsTheConnectionAndVersion() throws Exception
	{
		setNetwork(ConnectivityManager.TYPE_MOBILE);
		new RequestPriority(this, 0).execute();
		
		// The back end answers from its table by ct, so 3g gives this order and wf gives the
		// reverse.
		assertEquals("AppNext,Supersonic,AudienceNetwork", answer());
		assertEquals("Request URL: " + WebService.URL + "P.aspx?aid=7&ct=3g", lastUrl());
		setNetwork(ConnectivityManager.TYPE_WIFI);
		new RequestPriority(this, 3).execute();
		assertEquals("AudienceNetwork,Supersonic,AppNext", answer());
		assertEquals("Request URL: " + WebService.URL + "P.aspx?aid=7&ct=wf&v=3", lastUrl());
	}
	
	@Test
	public void failuresReachTheListenerAlone() throws Exception
	{
		// With no Google account added, the user request gets 400, while the tracking start, the
		// first this back end has seen, answers 1.
		new RequestInsertUser(this).execute();
		new RequestInitializateTracking(this).execute();
		assertEquals("1", answer());
		assertEquals(400, m_failure);
		
		m_backEnd.stop();
		// The back end is stopped, so this request cannot connect and reports -1. This form of the
		// constructor takes the connection type directly.
		new RequestPriority(RequestPriority.WIFI, 1, this).execute();
		// This loop only sleeps and does not idle the main looper the way answer() does.
		for (int i = 0; i < 1000 && m_failure != -1; i++)
		{
			Thread.sleep(10);
		}
		assertEquals(-1, m_failure);
	}
}
