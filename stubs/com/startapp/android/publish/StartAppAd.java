// Stands in for the StartApp ad SDK: it shows no ads.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void showAd() {
	}

	/**
	 * Fetches nothing, where the real SDK loads an ad here.
	 */
	public void loadAd() {
	}
}
