/*
 * Runs the plug-in's whole flow once under Robolectric and prints results instead of asserting
 * them. The class is its own request and dialog listener. onSuccess stores each answer in
 * m_answer, and await polls that field while draining the main looper, so each request is awaited
 * before the next one starts. The user number from the first request goes to WebService.setUserId,
 * which the tracking start then sends. Afterwards it shows a three-button dialog, clicks Yes, and
 * calls each ad and tracking wrapper with the Android log copied to the console.
 */
package com.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.facebook.ads.InterstitialAdListener;
import com.plugin.Resources.R;
import com.plugin.WebService.*;
import com.plugin.Wrappers.*;
import com.plugin.Wrappers.AppNext.AppNextWrappers;
import com.plugin.Wrappers.AppsFlyer.AppFlyerWrappers;
import com.plugin.Wrappers.AudienceNetwork.AudienceNetworkWrappers;
import com.plugin.Wrappers.Supersonic.SupersonicWrappers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

// The game's part: it calls the plug-in as a Unity script would and prints what comes back.
@RunWith(RobolectricTestRunner.class)
public class PluginExample implements IRequestListener, IAlertDialogEvents
{
	/**
	 * Holds the latest success answer until await takes it, and null means none has arrived.
	 * onFailure leaves it null, so after a failed request await waits its full time and returns
	 * null.
	 */
	private String m_answer = null;
	
	public void onSuccess(String result)
	{
		System.out.println("onSuccess: " + result);
		m_answer = result;
	}
	
	public void onFailure(int code)
	{
		System.out.println("onFailure: " + code);
	}
	
	public void onClickButtonNegative()
	{
		System.out.println("dialog: No");
	}
	
	public void onClickButtonPositive()
	{
		System.out.println("dialog: Yes");
	}
	
	public void onClickButtonNeutral()
	{
		System.out.println("dialog: Later");
	}
	
	/**
	 * Polls up to 1000 times, 10 ms apart (about ten seconds), idling the main looper each round
	 * so callbacks posted to it can run. It then returns the answer and clears the field for the
	 * next request.
	 */
	private String await() throws InterruptedException
	{
		for (int i = 0; i < 1000 && m_answer == null; i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		String answer = m_answer;
		m_answer = null;
		return answer;
	}
	
	@Test
	public void run() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Fills com.plugin.Resources.R from the activity's resources; the next line prints the
		// values it set.
		R.initializate(activity);
		System.out.println("layouts " + R.layout.offerwall_activity + ", " + R.layout.offerwall_item + "; strings '" + R.string.offerwall_title + "', '" + R.string.offerwall_item_button + "'");
		
		// The context is set first and the application id is read after it; PluginTest expects
		// that id to be 7.
		WebService.setContext(activity);
		WebService.Initializate();
		System.out.println("application id " + WebService.getApplicationId());
		// Gives Robolectric's AccountManager a Google-type account, whose name RequestInsertUser
		// sends as uid, as RequestTest shows.
		shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
		// execute returns without the answer, which arrives through onSuccess, so await must run
		// before the result is used.
		new RequestInsertUser(this).execute();
		String user = await();
		// The answer is the user number as text, and an empty answer maps to user id 0.
		WebService.setUserId(user.isEmpty() ? 0 : Integer.parseInt(user));
		new RequestInitializateTracking(this).execute();
		await();
		// The second argument is sent as v: RequestTest shows that 3 adds &v=3 and 0 adds no v.
		new RequestPriority(this, 1).execute();
		await();
		
		AlertDialogWrapper dialog = new AlertDialogWrapper(this, activity);
		dialog.setTitle("Quit");
		dialog.setMessage("Leave the game?");
		dialog.setPositiveButton("Yes");
		dialog.setNegativeButton("No");
		dialog.setNeutralButton("Later");
		dialog.create();
		dialog.show();
		((AlertDialog)ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles the main looper so any work posted by the click runs before the ad calls.
		shadowOf(Looper.getMainLooper()).idle();
		
		// From here on, Android Log lines, including those the ad SDK calls write, are copied to
		// standard output.
		ShadowLog.stream = System.out;
		AppNextWrappers.Traking(activity);
		AppFlyerWrappers.Traking(activity, "dev-key");
		SupersonicWrappers.Traking(activity);
		AudienceNetworkWrappers interstitial = new AudienceNetworkWrappers("placement", new InterstitialAdListener() {}, activity);
		interstitial.LoadInterstitiaAd();
		// Printed right after the load; PluginTest expects true at this point.
		System.out.println("isAdLoaded " + interstitial.isAdLoaded());
		interstitial.ShowInterstitiaAd();
	}
}
