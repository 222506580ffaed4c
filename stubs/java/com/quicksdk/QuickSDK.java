package com.quicksdk;

import com.quicksdk.entity.UserInfo;

/**
 * Stand-in for QuickSDK's notifier registry (the aggregator host, not rebuilt): the game sets its
 * notifiers here and the channel adapter tells them its results.
 */
public class QuickSDK {
	private static final QuickSDK instance = new QuickSDK();
	private Notifier initNotifier, exitNotifier, logoutNotifier;
	private UserNotifier loginNotifier, switchAccountNotifier;
	private PayNotifier payNotifier;

	public interface Notifier {
		void onSuccess();

		void onFailed(String message, String trace);
	}

	public interface UserNotifier {
		void onSuccess(UserInfo userInfo);

		void onCancel();

		void onFailed(String message, String trace);
	}

	public interface PayNotifier {
		void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

		void onCancel(String cpOrderID);

		void onFailed(String cpOrderID, String message, String trace);
	}

	public static QuickSDK getInstance() {
		return instance;
	}

	public Notifier getInitNotifier() {
		return initNotifier;
	}

	public QuickSDK setInitNotifier(Notifier notifier) {
		initNotifier = notifier;
		return this;
	}

	public Notifier getExitNotifier() {
		return exitNotifier;
	}

	public QuickSDK setExitNotifier(Notifier notifier) {
		exitNotifier = notifier;
		return this;
	}

	public Notifier getLogoutNotifier() {
		return logoutNotifier;
	}

	public QuickSDK setLogoutNotifier(Notifier notifier) {
		logoutNotifier = notifier;
		return this;
	}

	public UserNotifier getLoginNotifier() {
		return loginNotifier;
	}

	public QuickSDK setLoginNotifier(UserNotifier notifier) {
		loginNotifier = notifier;
		return this;
	}

	public UserNotifier getSwitchAccountNotifier() {
		return switchAccountNotifier;
	}

	public QuickSDK setSwitchAccountNotifier(UserNotifier notifier) {
		switchAccountNotifier = notifier;
		return this;
	}

	public PayNotifier getPayNotifier() {
		return payNotifier;
	}

	public QuickSDK setPayNotifier(PayNotifier notifier) {
		payNotifier = notifier;
		return this;
	}
}
