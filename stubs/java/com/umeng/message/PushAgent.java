package com.umeng.message;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng push (a push service, not rebuilt): it logs and keeps what it is given; nothing is registered. */
public class PushAgent {
	private static PushAgent instance;
	public boolean started, debugMode, pushCheck;
	public IUmengRegisterCallback callback;

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void onAppStart() {
		Log.d("PushAgent", "onAppStart");
		started = true;
	}

	public void enable(IUmengRegisterCallback callback) {
		Log.d("PushAgent", "enable");
		// The callback is only kept; unlike Umeng's, onRegistered is never called.
		this.callback = callback;
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public void setPushCheck(boolean pushCheck) {
		this.pushCheck = pushCheck;
	}
}
