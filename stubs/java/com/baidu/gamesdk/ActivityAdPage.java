package com.baidu.gamesdk;

import android.app.Activity;

/** Stand-in for Baidu's ad page (a sign-in and billing service, not rebuilt): it notes each call in BDGameSDK.calls. */
public class ActivityAdPage {
	public interface Listener {
		void onClose();
	}

	/**
	 * The listener is ignored here, so onClose never fires.
	 */
	public ActivityAdPage(Activity activity, Listener listener) {
		BDGameSDK.calls.add("adPage");
	}

	public void onResume() {
		BDGameSDK.calls.add("adPage.onResume");
	}

	public void onPause() {
		BDGameSDK.calls.add("adPage.onPause");
	}

	public void onStop() {
		BDGameSDK.calls.add("adPage.onStop");
	}

	public void onDestroy() {
		BDGameSDK.calls.add("adPage.onDestroy");
	}
}
