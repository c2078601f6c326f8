// Stands in for the StartApp ad SDK: it shows no ads.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	/**
	 * Ignores all its arguments, where the real SDK starts up with the app id.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
