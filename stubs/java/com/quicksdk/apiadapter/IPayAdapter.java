package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/** Stand-in for QuickSDK's pay interface (the host, not rebuilt). */
public interface IPayAdapter {
	String getCallbackURL();

	void pay(Activity context, String orderNo, String extraInfo, OrderInfo order, GameRoleInfo role);
}
