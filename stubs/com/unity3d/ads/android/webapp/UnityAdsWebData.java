// Stand-in for the Unity Ads SDK's web data: whether campaigns come, and the current zone.
package com.unity3d.ads.android.webapp;

import android.util.Log;

public class UnityAdsWebData 
{
	public static class Zone 
	{
		public boolean m_noOfferScreen = false;
		
		public boolean noOfferScreen()
		{
			return m_noOfferScreen;
		}
	}
	
	public static class ZoneManager 
	{
		private Zone m_currentZone = new Zone();
		
		public Zone getCurrentZone()
		{
			return m_currentZone;
		}
	}
	
	private static final ZoneManager m_zoneManager = new ZoneManager();
	
	public boolean m_campaigns = false;
	
	public boolean initCampaigns()
	{
		Log.d("UnityAds", "initCampaigns");
		return m_campaigns;
	}
	
	public static ZoneManager getZoneManager()
	{
		return m_zoneManager;
	}
}
