package com.quicksdk.utility;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for QuickSDK's config (the host, not rebuilt): the channel config that ships in the app's
 * assets as quicksdk.properties, and the product code that Sdk.init is given.
 */
public class AppConfig {
	private static final AppConfig instance = new AppConfig();
	private final Properties config = new Properties();
	private String productCode;

	public static AppConfig getInstance() {
		return instance;
	}

	public void load(Context context) {
		try (InputStream in = context.getAssets().open("quicksdk.properties")) {
			config.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getConfigValue(String key) {
		return config.getProperty(key);
	}

	public void setConfigValue(String key, String value) {
		config.setProperty(key, value);
	}

	public String getChannelType() {
		return getConfigValue("channel_type");
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public boolean isLandScape() {
		return "landscape".equals(getConfigValue("orientation"));
	}
}
