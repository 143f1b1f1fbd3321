/*
 * Unless UnityAds.i_2 is set, builds a close action and hands it to the web view and the main
 * view, clears mainview, then calls onHide on UnityAds.q when it is set.
 */
package com.unity3d.ads.android;

import org.json.JSONObject;

final class h implements Runnable {
 @Override public final void run() {
  if (!UnityAds.i_2) {
   UnityAds.access$7400();
   JSONObject params = new JSONObject();
   try {
    params.put("action", "close");
   } catch (Exception err) {
    // If the JSON cannot be built, the close stops here, after access$7400 has already run.
    return;
   }
   if (UnityAds.mainview != null && UnityAds.mainview.webview != null) {
    UnityAds.mainview.webview.setWebViewCurrentView("none", params);
   }
   if (UnityAds.mainview != null) {
    UnityAds.mainview.closeAds(params);
    // Clearing mainview makes later null checks, such as the one in d, treat the view as closed.
    UnityAds.mainview = null;
   }
   UnityAds.access$7500();
   if (UnityAds.q != null) {
    UnityAds.q.onHide();
   }
   UnityAds.access$7600();
  }
 }
}
