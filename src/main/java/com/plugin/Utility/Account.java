/*
 * Returns the name of the device's first account of type com.google, or an empty string when there
 * is none.
 */
package com.plugin.Utility;

import android.accounts.AccountManager;
import android.content.Context;

public class Account 
{
	public static String getGoogleAccount(Context context)
	{
		android.accounts.Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
		
		return accounts.length > 0 ? accounts[0].name : "";
	}
}
