/*
 * Reports support for, and handles, only function code 120, which stops the splash screen; any
 * other code is unsupported and does nothing.
 */
package com.quicksdk.apiadapter.baidu;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.apiadapter.IExtendAdapter;

public class ExtendAdapter implements IExtendAdapter {
	private String tag;
	
	public ExtendAdapter()
	{
		super();
		tag = ActivityAdapter.tag;
	}
	
	public String callFunction(Activity context, int funcCode)
	{
		Log.d(this.tag, "callFunction");
		// Code 120 assumes the caller is a QuickSdkSplashActivity; any other activity type throws
		// ClassCastException here.
		if (funcCode == 120) {
    		((QuickSdkSplashActivity)context).stopSplash();
    	}
		return "";
	}

	public boolean isFunctionSupported(int funcCode)
	{
		Log.d(this.tag, "isSupportedFunc");
		return funcCode == 120;
	}

	public static ExtendAdapter getInstance()
	{
		return ExtendAdapter.AdapterHolder.instance;
	}

	private static class AdapterHolder {
		static ExtendAdapter instance = new ExtendAdapter();
	}
}
