package com.qk.game.cocos2dx;

import android.app.Activity;
import android.os.Bundle;

import com.quicksdk.Sdk;
import com.quicksdk.apiadapter.IActivityAdapter;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Stand-in for QuickSDK's Cocos2d-x activity (the aggregator host, not rebuilt): it runs initSdk and
 * hands its lifecycle to the channel's activity adapter.
 */
public abstract class QKCocos2dxActivity extends Cocos2dxActivity {
	public abstract void initSdk(Activity context);

	private IActivityAdapter adapter() {
		return Sdk.getInstance().getAdapterFactory().adtActivity();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter().onCreate(this);
		initSdk(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		adapter().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		adapter().onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		adapter().onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter().onDestroy(this);
	}
}
