// Stand-in for the Unity Ads SDK's listener, which the game implements.
package com.unity3d.ads.android;

public interface IUnityAdsListener 
{
	void onShow();
	void onFetchCompleted();
	void onHide();
}
