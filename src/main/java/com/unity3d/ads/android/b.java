/*
 * Initialises the advertising id with the stored activity, then calls UnityAds.access$6300 only
 * when initCampaigns returns true.
 */
package com.unity3d.ads.android;

import android.app.Activity;

import com.unity3d.ads.android.data.UnityAdsAdvertisingId;

final class b implements Runnable {
 final Activity a;
 
 b (Activity activity) {
  a = activity;
 }
 
 @Override public final void run () {
  UnityAdsAdvertisingId.init(a);
  if (UnityAds.webdata.initCampaigns()) {
   UnityAds.access$6300();
  }
 }
}
