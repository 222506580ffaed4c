package com.baidu.gamesdk;

import android.app.Activity;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu's game SDK (a sign-in and billing service, not rebuilt). It answers through the
 * callbacks it is handed, with the answers below: pay answers unpaid (-31) and login cancelled (-20)
 * unless a test's own call sets another. It keeps the listeners it is given, so that a test can fire
 * them, and the name of each call in calls.
 */
public class BDGameSDK {
	public static int initCode = 0, loginCode = -20, payCode = -31;
	public static String desc = "", loginUid, loginToken;
	public static boolean exitConfirmed = true;
	public static IResponse<Void> changeAccountListener, sessionInvalidListener;
	public static PayOrderInfo payOrder;
	public static final List<String> calls = new ArrayList<String>();

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
		calls.add("init");
		response.onResponse(initCode, desc, null);
	}

	public static void login(IResponse<Void> response) {
		calls.add("login");
		// Unlike the SDK, no sign-in screen shows: loginCode answers at once and sets no uid or
		// token.
		response.onResponse(loginCode, desc, null);
	}

	public static void logout() {
		// Unlike the SDK's logout, the login uid and token stay as they were.
		calls.add("logout");
	}

	public static String getLoginUid() {
		return loginUid;
	}

	public static String getLoginAccessToken() {
		return loginToken;
	}

	public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
		calls.add("pay");
		payOrder = order;
		response.onResponse(payCode, desc, order);
	}

	public static void gameExit(Activity activity, OnGameExitListener listener) {
		calls.add("gameExit");
		if (exitConfirmed) {
			listener.onGameExit();
		}
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	public static void showFloatView(Activity activity) {
		calls.add("showFloatView");
	}

	public static void onResume(Activity activity) {
		calls.add("onResume");
	}

	public static void onPause(Activity activity) {
		calls.add("onPause");
	}
}
