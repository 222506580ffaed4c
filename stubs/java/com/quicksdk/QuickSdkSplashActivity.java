package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.quicksdk.apiadapter.IExtendAdapter;

/**
 * Stand-in for QuickSDK's splash (the aggregator host, not rebuilt): shows getBackgroundColor() and,
 * once shown, lets the channel's extend adapter end it with function 120 where it is supported, else
 * ends it itself.
 */
public abstract class QuickSdkSplashActivity extends Activity {
	public abstract int getBackgroundColor();

	public abstract void onSplashStop();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(getBackgroundColor());
		setContentView(splash);
		splash.post(new Runnable() {
			@Override
			public void run() {
				IExtendAdapter extend = Sdk.getInstance().getAdapterFactory().adtExtend();
				if (extend.isFunctionSupported(120)) {
					extend.callFunction(QuickSdkSplashActivity.this, 120);
				} else {
					stopSplash();
				}
			}
		});
	}

	public void stopSplash() {
		onSplashStop();
	}
}
