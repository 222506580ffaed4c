package com.baidu.gamesdk;

import android.app.Activity;

/** Stand-in for Baidu's analytics (a sign-in and billing service, not rebuilt): it notes each call in BDGameSDK.calls. */
public class ActivityAnalytics {
	public ActivityAnalytics(Activity activity) {
		BDGameSDK.calls.add("analytics");
	}

	public void onResume() {
		BDGameSDK.calls.add("analytics.onResume");
	}

	public void onPause() {
		BDGameSDK.calls.add("analytics.onPause");
	}
}
