package com.qk.game.cocos2dx;

import com.quicksdk.utility.AppConfig;

/** Stand-in for QuickSDK's Cocos2d-x bridge manager (the aggregator host, not rebuilt): the channel of the shipped config. */
public class QKManager {
	private static final QKManager instance = new QKManager();

	public static QKManager getInstance() {
		return instance;
	}

	public String getChannelName() {
		return AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
	}
}
