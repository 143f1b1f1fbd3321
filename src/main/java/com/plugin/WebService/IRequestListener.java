/*
 * Receives a request's outcome: the answer text on success, or an int failure code.
 */
package com.plugin.WebService;

public interface IRequestListener 
{
	void onSuccess(String result);
	void onFailure(int code);
}
