package com.quicksdk.apiadapter;

import android.app.Activity;

/** Stand-in for QuickSDK's user interface (the host, not rebuilt): the game's scripts log in and out through it. */
public interface IUserAdapter {
	void login(Activity activity);

	void logout(Activity activity);
}
