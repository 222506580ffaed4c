/*
 * Logs application creation, then hands startup to the QuickSdkApplication base class.
 */
package com.jalvedex.sglxz;

import android.util.Log;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {
	@Override
	public void onCreate() {
		Log.d("test", "onCreate");
		super.onCreate();
	}
}
