/*
 * Unless UnityAds.c is set, logs readiness, calls onFetchCompleted on UnityAds.q, then calls
 * UnityAds.access$6800.
 */
package com.unity3d.ads.android;

final class e implements Runnable {
 @Override public final void run () {
  if (!UnityAds.c) {
   UnityAdsDeviceLog.debug("Unity Ads ready.");
   UnityAds.q.onFetchCompleted();
   UnityAds.access$6800();
  }
 }
}
