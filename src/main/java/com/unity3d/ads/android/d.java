/*
 * Opens ads on the UnityAds main view with two values from the stored options, then runs the extra
 * no-offer-screen step and onShow when they apply.
 */
package com.unity3d.ads.android;

import com.unity3d.ads.android.webapp.UnityAdsWebData;

final class d implements Runnable {
 final c a;
 
 d(final c options) {
  a = options;
 }
 
 @Override public final void run() {
  if (UnityAds.mainview != null) {
   UnityAds.mainview.openAds (a.a, a.b);
   if (UnityAdsWebData.getZoneManager().getCurrentZone().noOfferScreen())
   {
    UnityAds.access$6400();
   }
   if (UnityAds.q != null) {
    UnityAds.q.onShow();
   }
  } else {
   // With no main view the open cannot go on, so it is logged and UnityAds.r is called.
   UnityAdsDeviceLog.error("mainview null after open, closing");
   UnityAds.r();
  }
 }
}
