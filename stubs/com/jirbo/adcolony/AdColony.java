// Stand-in for the AdColony video ad library, which cannot be had here. It contacts no ad server.
package com.jirbo.adcolony;

import android.app.Activity;

public class AdColony {

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
	}

	/**
	 * The listener is not kept, so unlike AdColony no availability change ever reaches it.
	 */
	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
	}

	public static void pause() {
	}

	public static void resume(Activity activity) {
	}
}
