package com.quicksdk;

import android.app.Application;

import com.quicksdk.utility.AppConfig;

/** Stand-in for QuickSDK's application (the aggregator host, not rebuilt): loads the channel config and starts the channel's adapter. */
public class QuickSdkApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		AppConfig.getInstance().load(this);
		Sdk.getInstance().getAdapterFactory().adtActivity().onApplicationInit(this);
	}
}
