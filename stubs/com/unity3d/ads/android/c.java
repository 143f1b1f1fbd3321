// Stand-in for the Unity Ads SDK's show options: the view to open and its data.
package com.unity3d.ads.android;

import org.json.JSONObject;

final class c 
{
	String a = "";
	JSONObject b = null;
}
