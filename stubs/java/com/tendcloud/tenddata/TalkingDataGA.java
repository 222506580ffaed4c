package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for TalkingData's game analytics (an analytics service, not rebuilt): it logs and keeps each event it is given. */
public class TalkingDataGA {
	public static final List<String> events = new ArrayList<String>();

	private static void keep(String event) {
		Log.d("TalkingDataGA", event);
		events.add(event);
	}

	public static void init(Context context, String appId, String channelId) {
		keep("init " + appId + " " + channelId);
	}

	public static void onResume(Activity activity) {
		keep("resume");
	}

	public static void onPause(Activity activity) {
		keep("pause");
	}
}
