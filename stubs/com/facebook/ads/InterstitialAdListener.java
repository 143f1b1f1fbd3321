// Stand-in for the Audience Network SDK's listener, which the game implements.
package com.facebook.ads;

/**
 * This interface is empty, unlike the SDK's listener, which declares the ad callbacks.
 */
public interface InterstitialAdListener 
{
}
