/*
 * Builds an AlertDialog step by step and forwards button clicks to an IAlertDialogEvents listener.
 * Setters configure the shared builder. create then builds the dialog on the UI thread, and show,
 * hide, dismiss and cancel act on that built dialog, so create must be called before them. The
 * context must be an Activity, because every dialog call is posted through runOnUiThread.
 */
package com.plugin.Wrappers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogWrapper 
{
	IAlertDialogEvents m_events;
	Context m_context;
	
	AlertDialog m_dialog;
	AlertDialog.Builder m_dialogBuilder;
	
	public AlertDialogWrapper(IAlertDialogEvents events, Context context) 
	{
		m_events = events;
		m_context = context;
		
		m_dialogBuilder = new AlertDialog.Builder(m_context);
	}
	
	public void setTitle(String title)
	{
		m_dialogBuilder.setTitle(title);
	}
	
	public void setMessage(String message) 
	{
		m_dialogBuilder.setMessage(message);
	}
	
	public void setCancelable(boolean cancelable)
	{
		m_dialogBuilder.setCancelable(cancelable);
	}
	
	public void setNegativeButton(String text)
	{
		m_dialogBuilder.setNegativeButton(text, new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				// A null listener is allowed, and the click then does nothing beyond the dialog's
				// own closing.
				if(m_events != null)
					m_events.onClickButtonNegative();
			}
		});
	}
	
	public void setPositiveButton(String text)
	{
		m_dialogBuilder.setPositiveButton(text, new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				if(m_events != null)
					m_events.onClickButtonPositive();
			}
		});
	}
	
	public void setNeutralButton(String text)
	{
		m_dialogBuilder.setNeutralButton(text, new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				if(m_events != null)
					m_events.onClickButtonNeutral();
			}
		});
	}
	
	public void create()
	{
		// The cast throws ClassCastException if the wrapper was built with a context that is not
		// an Activity.
		Activity activity = (Activity)m_context;
		
		activity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// Building inside the posted runnable keeps dialog creation on the UI thread,
				// which owns the window.
				m_dialog = m_dialogBuilder.create();
			}
		});
	}
	
	public void show()
	{
		Activity activity = (Activity)m_context;
		
		activity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				m_dialog.show();
			}
		});
	}
	
	public void hide()
	{
		Activity activity = (Activity)m_context;
		
		activity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				m_dialog.hide();
			}
		});
	}

	public void dismiss()
	{
		Activity activity = (Activity)m_context;
		
		activity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				m_dialog.dismiss();
			}
		});
	}
	
	public void cancel()
	{
		Activity activity = (Activity)m_context;
		
		activity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// Unlike dismiss, cancel goes through the dialog's cancel callback before
				// dismissing.
				m_dialog.cancel();
			}
		});
	}
}
