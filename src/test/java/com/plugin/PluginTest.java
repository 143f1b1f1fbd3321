/*
 * Asserts what each part of the plug-in produces under Robolectric: resource values, the
 * application id, dialog button callbacks, and what the tracking and interstitial wrappers leave
 * in the Android log. A fresh activity is built before every test. The class is the dialog
 * listener and records each click in m_events. lastLog reads the newest log message for a tag,
 * which is how the calls into the ad SDKs are checked.
 */
package com.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.facebook.ads.InterstitialAdListener;
import com.plugin.WebService.WebService;
import com.plugin.Wrappers.AlertDialogWrapper;
import com.plugin.Wrappers.IAlertDialogEvents;
import com.plugin.Wrappers.AppNext.AppNextWrappers;
import com.plugin.Wrappers.AppsFlyer.AppFlyerWrappers;
import com.plugin.Wrappers.AudienceNetwork.AudienceNetworkWrappers;
import com.plugin.Wrappers.Supersonic.SupersonicWrappers;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginTest implements IAlertDialogEvents
{
	private Activity m_activity;
	/**
	 * Each click appends its word and a space, so the three clicks give "positive negative neutral
	 * ".
	 */
	private String m_events = "";
	
	@Before
	public void setUp()
	{
		m_activity = Robolectric.buildActivity(Activity.class).setup().get();
	}
	
	public void onClickButtonNegative()
	{
		m_events += "negative ";
	}
	
	public void onClickButtonPositive()
	{
		m_events += "positive ";
	}
	
	public void onClickButtonNeutral()
	{
		m_events += "neutral ";
	}
	
	/**
	 * Returns the newest message logged under the tag. If nothing was logged it reads index -1 and
	 * throws.
	 */
	private static String lastLog(String tag)
	{
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1).msg;
	}
	
	@Test
	public void resourcesHoldTheAppsIdsAndTexts() throws Exception
	{
		com.plugin.Resources.R.initializate(m_activity);
		
		// The unqualified R is the app's generated com.plugin.R, from the same package. Every
		// public R.id field of the plug-in must equal the app's field of the same name.
		// getInt(null) reads the static value, and the field name is the failure message.
		for (Field field : com.plugin.Resources.R.id.class.getFields())
			assertEquals(field.getName(), R.id.class.getField(field.getName()).getInt(null), field.getInt(null));
		for (Field field : com.plugin.Resources.R.layout.class.getFields())
			assertEquals(field.getName(), R.layout.class.getField(field.getName()).getInt(null), field.getInt(null));
		// The string fields hold texts, not ids, so they are compared with the expected text.
		assertEquals("Free offers", com.plugin.Resources.R.string.offerwall_title);
		assertEquals("Install", com.plugin.Resources.R.string.offerwall_item_button);
	}
	
	@Test
	public void webServiceReadsTheApplicationId()
	{
		WebService.setContext(m_activity);
		WebService.Initializate();
		
		assertEquals(7, WebService.getApplicationId());
	}
	
	@Test
	public void alertDialogShowsAndReportsEachButton()
	{
		AlertDialogWrapper wrapper = new AlertDialogWrapper(this, m_activity);
		wrapper.setTitle("Quit");
		wrapper.setPositiveButton("Yes");
		wrapper.setNegativeButton("No");
		wrapper.setNeutralButton("Later");
		wrapper.create();
		wrapper.show();
		
		// Robolectric keeps the latest dialog shown, so this is the one the wrapper built.
		AlertDialog dialog = (AlertDialog)ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// The looper is idled before checking so that click handling posted to it has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("positive negative neutral ", m_events);
		
		// Clicking a button dismisses an AlertDialog, so it is shown again before checking that
		// cancel hides it.
		wrapper.show();
		wrapper.cancel();
		assertFalse(dialog.isShowing());
	}
	
	@Test
	public void trackingWrappersReachTheirSdksAndOnlyLogFailures()
	{
		AppNextWrappers.Traking(m_activity);
		AppFlyerWrappers.Traking(m_activity, "dev-key");
		SupersonicWrappers.Traking(m_activity);
		// Each SDK call logs the package name of the context it received (com.plugin here), and
		// the AppsFlyer line also carries the dev key passed to the wrapper.
		assertEquals("track com.plugin", lastLog("AppnextTrack"));
		assertEquals("sendTracking com.plugin key dev-key", lastLog("AppsFlyerLib"));
		assertEquals("reportAppStarted com.plugin", lastLog("SSAAdvertiser"));
		
		// A null context must not throw out of the wrappers. Each one must instead log one Wrapper
		// entry with its throwable, which gives three in all.
		AppNextWrappers.Traking(null);
		AppFlyerWrappers.Traking(null, "dev-key");
		SupersonicWrappers.Traking(null);
		assertEquals(3, ShadowLog.getLogsForTag("Wrapper").stream().filter(item -> item.throwable != null).count());
	}
	
	@Test
	public void interstitialLoadsShowsAndIsDestroyed()
	{
		AudienceNetworkWrappers wrapper = new AudienceNetworkWrappers("placement", new InterstitialAdListener() {}, m_activity);
		wrapper.LoadInterstitiaAd();
		// Loaded right after LoadInterstitiaAd and not loaded after DestroyInterstitiaAd.
		assertTrue(wrapper.isAdLoaded());
		assertTrue(wrapper.ShowInterstitiaAd());
		// The show reaches the SDK with the placement id given to the wrapper.
		assertEquals("show placement", lastLog("InterstitialAd"));
		
		wrapper.DestroyInterstitiaAd();
		assertFalse(wrapper.isAdLoaded());
	}
}
