/*
 * Sets the static UnityAds fields that b, d, e and h read, then runs each of them once in that
 * order. The state is shared through static fields, so it must be in place before the first run.
 * With m_campaigns and m_noOfferScreen true, the run takes the paths that UnityAdsStepsTest
 * expects to log the extra UnityAds calls.
 */
package com.unity3d.ads.android;

import android.app.Activity;

import com.unity3d.ads.android.view.UnityAdsMainView;
import com.unity3d.ads.android.webapp.UnityAdsWebData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The Unity Ads SDK's part: it sets the state that the four steps read, runs each once and prints
// what the stand-ins saw.
@RunWith(RobolectricTestRunner.class)
public class UnityAdsExample implements IUnityAdsListener
{
	public void onShow()
	{
		System.out.println("onShow");
	}
	
	public void onFetchCompleted()
	{
		System.out.println("onFetchCompleted");
	}
	
	public void onHide()
	{
		System.out.println("onHide");
	}
	
	@Test
	public void run() throws Exception
	{
		ShadowLog.stream = System.out;
		UnityAds.webdata = new UnityAdsWebData();
		UnityAds.webdata.m_campaigns = true;
		UnityAds.mainview = new UnityAdsMainView();
		// q is the IUnityAdsListener field, so this class's onShow, onFetchCompleted and onHide
		// print what reaches the listener.
		UnityAds.q = this;
		// The zone manager is static, so this flag holds for every UnityAdsWebData instance and
		// stays set after the run.
		UnityAdsWebData.getZoneManager().getCurrentZone().m_noOfferScreen = true;
		// c carries the view name in a and its JSON data in b, here "start" and {"zone":"video"}.
		c options = new c();
		options.a = "start";
		options.b = new JSONObject().put("zone", "video");
		
		new b(Robolectric.buildActivity(Activity.class).get()).run();
		new d(options).run();
		new e().run();
		new h().run();
	}
}
