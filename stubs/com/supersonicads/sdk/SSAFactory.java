// Stand-in for the Supersonic SDK's factory: it hands out one advertiser.
package com.supersonicads.sdk;

public class SSAFactory 
{
	private static final SSAAdvertiser m_advertiser = new SSAAdvertiser();
	
	public static SSAAdvertiser getAdvertiserInstance()
	{
		return m_advertiser;
	}
}
