// Stand-in for the AppLovin SDK's video playback listener (the adapters use none of its calls).
package com.applovin.sdk;

/**
 * No methods here; the SDK's listener reports playback start and end.
 */
public interface AppLovinAdVideoPlaybackListener {}
