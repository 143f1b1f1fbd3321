/*
 * Callbacks for the three AlertDialogWrapper buttons, called on click.
 */
package com.plugin.Wrappers;

public interface IAlertDialogEvents 
{
	void onClickButtonNegative();
	void onClickButtonPositive();
	void onClickButtonNeutral();
}
