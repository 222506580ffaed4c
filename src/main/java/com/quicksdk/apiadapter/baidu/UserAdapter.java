/*
 * Forwards the Baidu game SDK's login, logout and account-switch results to QuickSDK's notifiers.
 * The notifiers are looked up on every call and skipped when unset. login either calls
 * BDGameSDK.login with getLoginIResponse at once or, while QuickImageView reports a notice, only
 * marks QuickDialog so the login starts later. runAfterLoading then uses QuickImageView.created as
 * the shared flag, so the waiting login starts at most once. AdapterHolder makes the single
 * instance the first time getInstance runs, relying on the JVM's one-time class initialisation.
 */
package com.quicksdk.apiadapter.baidu;

import android.app.Activity;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.UserInfo;

public class UserAdapter implements IUserAdapter {
	private String tag;

	public UserAdapter() {
		super();
		// Uses ActivityAdapter's tag, so all adapter log lines share one tag.
		tag = ActivityAdapter.tag;
	}

	/**
	 * Result 0 is a login with Baidu's uid and access token, -20 a cancel, and any other code a
	 * failure with its message.
	 */
	public IResponse<Void> getLoginIResponse() {
		return new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				QuickSDK.UserNotifier notifier = QuickSDK.getInstance().getLoginNotifier();
				Log.d(tag, "login result " + resultCode);
				if (notifier == null) {
					return;
				}
				switch (resultCode) {
					case 0:
						// The Baidu uid is given both as the uid and as the user name.
						notifier.onSuccess(new UserInfo(BDGameSDK.getLoginUid(), BDGameSDK.getLoginUid(), BDGameSDK.getLoginAccessToken()));
						break;
					case -20:
						notifier.onCancel();
						break;
					default:
						// A null description becomes "", and the trace is always empty.
						notifier.onFailed(resultDesc == null ? "" : resultDesc, "");
						break;
				}
			}
		};
	}

	/**
	 * While Baidu's notice is open the login waits for it to close: its close button starts the login
	 * itself, and for a notice closed any other way the loading dialog's dismissal runs
	 * runAfterLoading.
	 */
	public void login(Activity activity) {
		Log.d(tag, "login");
		if (QuickImageView.isCreate()) {
			QuickDialog.setIsNotcieLoadingDialog(true);
		} else {
			BDGameSDK.login(getLoginIResponse());
		}
	}

	public void runAfterLoading() {
		Log.d(tag, "runAfterLoading");
		QuickDialog.setIsNotcieLoadingDialog(false);
		// The close button clears the notice's flag when it has started the login already.
		if (QuickImageView.isCreate()) {
			// Cleared before the login so that a second dismissal finds no notice and starts
			// nothing.
			QuickImageView.created = false;
			BDGameSDK.login(getLoginIResponse());
		}
	}

	public void logout(Activity activity) {
		Log.d(tag, "logout");
		BDGameSDK.logout();
		// Reported as a success whatever BDGameSDK.logout did, since that call returns nothing.
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(tag, "switch account successed");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo(uid, userName, token));
		}
	}

	public void switchAccountCanceled() {
		Log.d(tag, "switch account canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	public void switchAccountFailed(String errMsg) {
		Log.e(tag, "switch account failed: " + errMsg);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(errMsg == null ? "" : errMsg, "");
		}
	}

	public static UserAdapter getInstance() {
		return UserAdapter.AdapterHolder.instance;
	}

	private static class AdapterHolder {
		/**
		 * Built when AdapterHolder is first touched, which is the first getInstance call.
		 */
		static UserAdapter instance = new UserAdapter();
	}
}
