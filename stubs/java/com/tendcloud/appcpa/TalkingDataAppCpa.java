/*
 * Logs each event and keeps it in events, unlike TalkingData's SDK, which reports events to its
 * service.
 */
package com.tendcloud.appcpa;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for TalkingData's ad tracking (an analytics service, not rebuilt): it logs and keeps each event it is given. */
public class TalkingDataAppCpa {
	public static final List<String> events = new ArrayList<String>();

	private static void keep(String event) {
		Log.d("TalkingDataAppCpa", event);
		events.add(event);
	}

	public static void init(Context context, String appId, String channelId) {
		keep("init " + appId + " " + channelId);
	}

	public static void onRegister(String account) {
		keep("register " + account);
	}

	public static void onLogin(String account) {
		keep("login " + account);
	}

	public static void onCreateRole(String roleName) {
		keep("createRole " + roleName);
	}

	public static void setVerboseLogDisable() {
		keep("verboseLogDisable");
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
