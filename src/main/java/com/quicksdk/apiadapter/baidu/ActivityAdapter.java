/*
 * Forwards the host activity's lifecycle events to the channel SDK's analytics object, its ad page
 * and BDGameSDK's pause and resume hooks, and logs each event under a channel tag.
 * onApplicationInit has to run first: it stores the context that getResId uses and builds the tag
 * that ExtendAdapter, PayAdapter and SdkAdapter copy. onCreate builds the analytics and ad-page
 * objects that onPause, onResume, onStop and onDestroy drive later. Those calls sit in catch-all
 * blocks, so an exception there never reaches the caller.
 */
package com.quicksdk.apiadapter.baidu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter {
	public static String tag = "";
	private ActivityAnalytics analytics;
	private ActivityAdPage adPage;
	private static Context context;

	/**
	 * Looks up a resource id by name and type in the stored context's package. It needs
	 * onApplicationInit to have set the context first, and it returns 0 when no such resource
	 * exists.
	 */
	public static int getResId(String name, String type) {
		return context.getResources().getIdentifier(name, type,
				context.getPackageName());
	}

	public static ActivityAdapter getInstance() {
		return ActivityAdapter.AdapterHolder.instance;
	}

	@Override
	public void onActivityResult(Activity context, int requestCode,
			int resultCode, Intent data) {
		Log.d(tag, "onActivityResult");
	}

	@Override
	public void onApplicationInit(Context context) {
		ActivityAdapter.context = context;
		// The other adapters copy this value when they are built, so they only see it if they are
		// created after this call.
		tag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
        Log.d(tag, "onApplicationInit");
	}

	@Override
	public void onCreate(Activity context) {
		Log.d(tag, "onCreate");
		analytics = new ActivityAnalytics(context);
		adPage = new ActivityAdPage(context, new ActivityAdPage.Listener() {
			@Override
			public void onClose() {
			}
		});
	}

	@Override
	public void onDestroy(Activity context) {
		Log.d(tag, "onDestroy");
		try {
			adPage.onDestroy();
			// The context is cleared only after adPage.onDestroy returns; if that call throws, the
			// reference stays set.
			ActivityAdapter.context = null;
		} catch (Exception e) {
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.d(tag, "onNewIntent");
	}

	@Override
	public void onPause(Activity context) {
		Log.d(tag, "onPause");
		try {
			adPage.onPause();
			analytics.onPause();
			BDGameSDK.onPause(context);
		} catch (Exception e) {
		}
	}

	@Override
	public void onRestart(Activity context) {
		Log.d(tag, "onRestart");
	}

	@Override
	public void onResume(Activity context) {
		Log.d(tag, "onResume");
		try {
			adPage.onResume();
			analytics.onResume();
			BDGameSDK.onResume(context);
		} catch (Exception e) {
		}
	}

	@Override
	public void onStart(Activity context) {
		Log.d(tag, "onStart");
	}

	@Override
	public void onStop(Activity context) {
		Log.d(tag, "onStop");
		try {
			adPage.onStop();
		} catch (Exception e) {
		}
	}

	/**
	 * The JVM creates the single instance the first time getInstance reads this holder, both
	 * lazily and thread-safely.
	 */
	private static class AdapterHolder {
		static ActivityAdapter instance = new ActivityAdapter();
	}

}
