package com.quicksdk.apiadapter;

import android.app.Activity;

/** Stand-in for QuickSDK's channel SDK interface (the host, not rebuilt). */
public interface ISdkAdapter {
	void exit(Activity context);

	void init(Activity activity);
}
