package com.quicksdk;

import android.app.Activity;

import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.utility.AppConfig;

/**
 * Stand-in for QuickSDK's entry point (the aggregator host, not rebuilt): it finds the channel's
 * AdapterFactory by the channel name in the config, and init hands the game's activity to the
 * channel's SDK adapter.
 */
public class Sdk {
	private static final Sdk instance = new Sdk();
	private IAdapterFactory factory;

	public static Sdk getInstance() {
		return instance;
	}

	public IAdapterFactory getAdapterFactory() {
		if (factory == null) {
			String channel = AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
			try {
				factory = (IAdapterFactory) Class.forName("com.quicksdk.apiadapter." + channel + ".AdapterFactory")
						.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("no adapter for channel " + channel, e);
			}
		}
		return factory;
	}

	public void init(Activity activity, String productCode, String productKey) {
		AppConfig.getInstance().setProductCode(productCode);
		getAdapterFactory().adtSdk().init(activity);
	}
}
