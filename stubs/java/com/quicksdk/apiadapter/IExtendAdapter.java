package com.quicksdk.apiadapter;

import android.app.Activity;

/** Stand-in for QuickSDK's extend interface (the host, not rebuilt): the splash asks it for function 120. */
public interface IExtendAdapter {
	String callFunction(Activity context, int funcCode);

	boolean isFunctionSupported(int funcCode);
}
