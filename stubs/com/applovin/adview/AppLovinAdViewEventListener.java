// Stand-in for the AppLovin SDK's ad view event listener (the adapters use none of its calls).
package com.applovin.adview;

public interface AppLovinAdViewEventListener {}
