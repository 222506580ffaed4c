package com.quicksdk.ex;

import android.util.Log;

/** Stand-in for QuickSDK's error collector (the host, not rebuilt): it logs what it is handed. */
public class ExCollector {
	public static void reportError(Exception e, ExNode node) {
		Log.e("ExCollector", node + ": " + e);
	}
}
