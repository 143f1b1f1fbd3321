/*
 * Checks which UnityAds log lines appear, and in what order, when b, d, e and h run under
 * different shared state. setUp resets the static UnityAds fields before each test because they
 * outlive a test. The listener methods log under the same UnityAds tag as the SDK classes. seen()
 * therefore returns one ordered list of calls and clears the log so the next run starts empty.
 */
package com.unity3d.ads.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.android.view.UnityAdsMainView;
import com.unity3d.ads.android.webapp.UnityAdsWebData;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsStepsTest implements IUnityAdsListener
{
	@Before
	public void setUp()
	{
		UnityAds.webdata = new UnityAdsWebData();
		UnityAds.mainview = new UnityAdsMainView();
		UnityAds.q = this;
		UnityAds.c = false;
		// The static zone in UnityAdsWebData is not reset here, so showOpensTheAds sets
		// m_noOfferScreen itself before each run.
		UnityAds.i_2 = false;
	}
	
	public void onShow()
	{
		Log.d("UnityAds", "onShow");
	}
	
	public void onFetchCompleted()
	{
		Log.d("UnityAds", "onFetchCompleted");
	}
	
	public void onHide()
	{
		Log.d("UnityAds", "onHide");
	}
	
	private static List<String> seen()
	{
		List<String> seen = ShadowLog.getLogsForTag("UnityAds").stream().map(item -> item.msg).collect(Collectors.toList());
		ShadowLog.clear();
		return seen;
	}
	
	@Test
	public void initSetsUpTheIdThenCampaigns()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		UnityAds.webdata.m_campaigns = true;
		new b(activity).run();
		// With m_campaigns true, access$6300 is expected after initCampaigns. With false, the list
		// stops at initCampaigns.
		assertEquals(List.of("UnityAdsAdvertisingId.init com.plugin", "initCampaigns", "access$6300"), seen());
		
		UnityAds.webdata.m_campaigns = false;
		new b(activity).run();
		assertEquals(List.of("UnityAdsAdvertisingId.init com.plugin", "initCampaigns"), seen());
	}
	
	@Test
	public void showOpensTheAds() throws Exception
	{
		c options = new c();
		options.a = "start";
		options.b = new JSONObject().put("zone", "video");
		UnityAdsWebData.getZoneManager().getCurrentZone().m_noOfferScreen = true;
		new d(options).run();
		// With m_noOfferScreen true, access$6400 comes between openAds and onShow. With false, it
		// is absent.
		assertEquals(List.of("openAds start {\"zone\":\"video\"}", "access$6400", "onShow"), seen());
		
		UnityAdsWebData.getZoneManager().getCurrentZone().m_noOfferScreen = false;
		new d(options).run();
		assertEquals(List.of("openAds start {\"zone\":\"video\"}", "onShow"), seen());
		
		// A null mainview is expected to log the error line followed by r, with no onShow.
		UnityAds.mainview = null;
		new d(options).run();
		assertEquals(List.of("mainview null after open, closing", "r"), seen());
	}
	
	@Test
	public void readyReportsTheFetchOnce()
	{
		new e().run();
		assertEquals(List.of("Unity Ads ready.", "onFetchCompleted", "access$6800"), seen());
		
		// With c already true, e is expected to log nothing, so the fetch is reported only once.
		UnityAds.c = true;
		new e().run();
		assertEquals(List.of(), seen());
	}
	
	@Test
	public void closeRunsTheStepsInOrder()
	{
		new h().run();
		assertEquals(List.of("access$7400", "setWebViewCurrentView none {\"action\":\"close\"}", "closeAds {\"action\":\"close\"}", "access$7500", "onHide", "access$7600"), seen());
		// The first close leaves mainview null, so the second run logs neither
		// setWebViewCurrentView nor closeAds.
		assertNull(UnityAds.mainview);
		
		new h().run();
		assertEquals(List.of("access$7400", "access$7500", "onHide", "access$7600"), seen());
		
		// With i_2 true, h is expected to log nothing at all.
		UnityAds.i_2 = true;
		new h().run();
		assertEquals(List.of(), seen());
	}
}
