/*
 * Exercises the channel adapter through the same factory the QuickSDK host uses, with a stub
 * BDGameSDK whose static fields set its answers and record its calls. setUp routes every notifier
 * to a Recorder that writes into seen. It also resets the stub's answers and the static notice
 * flags, which outlive a single test, and builds a bare Activity. Each test then compares seen or
 * BDGameSDK.calls against the expected order of results.
 */
package com.quicksdk.apiadapter.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.baidu.gamesdk.BDGameSDK;
import com.jalvedex.sglxz.R;
import com.jalvedex.sglxz.SanGuo;
import com.jalvedex.sglxz.SplashActivity;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.utility.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The channel adapter's jobs, called the way the QuickSDK host calls them. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
	private final List<String> seen = new ArrayList<String>();
	/**
	 * Taken from the Sdk singleton, so the adapters under test are the ones the host would call.
	 */
	private final IAdapterFactory factory = Sdk.getInstance().getAdapterFactory();
	private Activity activity;

	/**
	 * One class implements all three notifier interfaces. The name prefix tells which notifier
	 * fired, while pay results always start with "pay".
	 */
	private class Recorder implements QuickSDK.Notifier, QuickSDK.UserNotifier, QuickSDK.PayNotifier {
		private final String name;

		Recorder(String name) {
			this.name = name;
		}

		public void onSuccess() {
			seen.add(name + " success");
		}

		public void onSuccess(UserInfo user) {
			seen.add(name + " success " + user.getUID() + " " + user.getToken());
		}

		public void onCancel() {
			seen.add(name + " cancel");
		}

		public void onFailed(String message, String trace) {
			seen.add(name + " failed " + message);
		}

		public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
			seen.add("pay success " + sdkOrderID + " " + cpOrderID + " " + extrasParams);
		}

		public void onCancel(String cpOrderID) {
			seen.add("pay cancel " + cpOrderID);
		}

		public void onFailed(String cpOrderID, String message, String trace) {
			seen.add("pay failed " + cpOrderID + " " + message);
		}
	}

	@Before
	public void setUp() {
		QuickSDK.getInstance().setInitNotifier(new Recorder("init")).setExitNotifier(new Recorder("exit"))
				.setLogoutNotifier(new Recorder("logout")).setLoginNotifier(new Recorder("login"))
				.setSwitchAccountNotifier(new Recorder("switch")).setPayNotifier(new Recorder("pay"));
		// The stub's static state is shared by all tests, so every field is set here rather than
		// relied on.
		BDGameSDK.calls.clear();
		BDGameSDK.initCode = 0;
		BDGameSDK.loginCode = 0;
		BDGameSDK.payCode = -31;
		BDGameSDK.desc = "";
		BDGameSDK.loginUid = "uid-1";
		BDGameSDK.loginToken = "token-1";
		QuickImageView.created = false;
		QuickDialog.setIsNotcieLoadingDialog(false);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void initReportsBaidusAnswerAndAConfigError() {
		// Initialising through Sdk stores the product id and key, and the adapter reports the
		// stub's answer of 0 as a success.
		Sdk.getInstance().init(activity, "product-1", "key-1");
		// A non-zero answer with an empty description reports "init failed " with an empty
		// message.
		BDGameSDK.initCode = -10;
		factory.adtSdk().init(activity);
		// A channel_app_id that is not a number makes init report the NumberFormatException
		// message instead of calling the SDK.
		AppConfig.getInstance().setConfigValue("channel_app_id", "not-a-number");
		factory.adtSdk().init(activity);
		assertEquals(Arrays.asList("init success", "init failed ", "init failed For input string: \"not-a-number\""), seen);
	}

	@Test
	public void loginReportsBaidusAnswer() {
		// 0, -20 and another code map to success, cancel and failure, as in getLoginIResponse.
		for (int code : new int[] {0, -20, -21}) {
			BDGameSDK.loginCode = code;
			BDGameSDK.desc = "answer " + code;
			factory.adtUser().login(activity);
		}
		assertEquals(Arrays.asList("login success uid-1 token-1", "login cancel", "login failed answer -21"), seen);
	}

	@Test
	public void loginWaitsForBaidusNoticeAndStartsOnce() {
		// Making a QuickImageView is what the adapter treats as an open notice. Its id is looked
		// up by resource name, as the close button's id.
		QuickImageView notice = new QuickImageView(activity);
		notice.setId(ActivityAdapter.getResId("bd_iv_notice_close", "id"));
		notice.setOnClickListener(view -> seen.add("notice closed"));
		// While the notice exists, login only waits, so nothing is recorded yet.
		factory.adtUser().login(activity);
		assertTrue(seen.isEmpty());
		// The click starts the login before the view's own listener runs. The later dismissal then
		// adds nothing.
		notice.performClick();
		new QuickDialog(activity).dismiss();
		assertEquals(Arrays.asList("login success uid-1 token-1", "notice closed"), seen);

		// A second notice closed without a click: the first dismissal starts the login and the
		// second finds nothing to do.
		new QuickImageView(activity);
		factory.adtUser().login(activity);
		new QuickDialog(activity).dismiss();
		new QuickDialog(activity).dismiss();
		// Two login calls in all, one for each login request.
		assertEquals(2, Collections.frequency(BDGameSDK.calls, "login"));
	}

	@Test
	public void baidusListenersSwitchTheAccountAndEndTheSession() {
		// init registers the change-account and session listeners on the stub, and the test calls
		// them directly.
		factory.adtSdk().init(activity);
		seen.clear();
		for (int code : new int[] {0, -20, -1}) {
			// 0, -20 and -1 map to switch success, cancel and failure, with the stub's uid and
			// token on success.
			BDGameSDK.changeAccountListener.onResponse(code, "", null);
		}
		assertTrue(BDGameSDK.calls.contains("showFloatView"));
		// A session answer of -1 neither logs out nor shows a toast.
		BDGameSDK.sessionInvalidListener.onResponse(-1, "", null);
		assertNull(ShadowToast.getLatestToast());
		// An answer of 0 logs the SDK out, notifies logout and shows the toast checked below.
		BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
		assertEquals(Arrays.asList("switch success uid-1 token-1", "switch cancel", "switch failed ", "logout success"), seen);
		assertTrue(BDGameSDK.calls.contains("logout"));
		assertEquals("\u4f1a\u8bdd\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payBuildsBaidusOrderAndReportsItsAnswer() {
		Sdk.getInstance().init(activity, "product-1", "key-1");
		seen.clear();
		// With a quantity of 3 the product name is "3Gold", 0.29 becomes 29 cents, and the sdk
		// order id is the serial. The default stub answer reports this order as failed.
		factory.adtPay().pay(activity, "sdk-1", "", new OrderInfo("cp-1", "Gold", 3, 0.29, "extras"), null);
		assertEquals("sdk-1", BDGameSDK.payOrder.cooperatorOrderSerial);
		assertEquals("3Gold", BDGameSDK.payOrder.productName);
		assertEquals(29, BDGameSDK.payOrder.totalPriceCent);
		// A null sdk order id falls back to the cp order id. A quantity of 1 adds no prefix, and 6
		// becomes 600 cents.
		factory.adtPay().pay(activity, null, "", new OrderInfo("cp-2", "Gold", 1, 6, "extras"), null);
		assertEquals("cp-2", BDGameSDK.payOrder.cooperatorOrderSerial);
		assertEquals("Gold", BDGameSDK.payOrder.productName);
		assertEquals(600, BDGameSDK.payOrder.totalPriceCent);
		// 0 reports success with the sdk order id, -30 a cancel, and -32 a failure with the stub's
		// description.
		for (int code : new int[] {0, -30, -32}) {
			BDGameSDK.payCode = code;
			BDGameSDK.desc = "answer " + code;
			factory.adtPay().pay(activity, "sdk-3", "", new OrderInfo("cp-3", "Gold", 1, 1, "extras"), null);
		}
		assertEquals(Arrays.asList("pay failed cp-1 ", "pay failed cp-2 ", "pay success sdk-3 cp-3 extras", "pay cancel cp-3",
				"pay failed cp-3 answer -32"), seen);
		// A null order fails at once with a fixed message.
		factory.adtPay().pay(activity, "sdk-4", "", null, null);
		assertTrue(seen.get(5).startsWith("pay failed ") && seen.get(5).endsWith(" \u6ca1\u6709\u8ba2\u5355\u4fe1\u606f"));
		// The callback url ends in the product id passed to init.
		assertEquals("http://callback.sdk.example/callback/YOUR_QUICKSDK_CHANNEL_TYPE/product-1", factory.adtPay().getCallbackURL());
	}

	@Test
	public void exitReachesTheExitNotifier() {
		factory.adtSdk().exit(activity);
		assertEquals(Arrays.asList("exit success"), seen);
	}

	@Test
	public void lifecycleReachesBaidusPagesAndResourcesAreFoundByName() {
		// getResId finds a resource by name and type, giving the same id as R.
		assertEquals(R.string.app_name, ActivityAdapter.getResId("app_name", "string"));
		factory.adtActivity().onCreate(activity);
		factory.adtActivity().onResume(activity);
		factory.adtActivity().onPause(activity);
		factory.adtActivity().onStop(activity);
		factory.adtActivity().onDestroy(activity);
		// Each lifecycle step reaches the stub's pages in this order; onCreate starts analytics
		// before the ad page.
		assertEquals(Arrays.asList("analytics", "adPage", "adPage.onResume", "analytics.onResume", "onResume", "adPage.onPause",
				"analytics.onPause", "onPause", "adPage.onStop", "adPage.onDestroy"), BDGameSDK.calls);
	}

	@Test
	public void extendStopsTheSplashWithFunction120Only() {
		// create() only, so the splash has not moved on by itself.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		assertFalse(factory.adtExtend().isFunctionSupported(121));
		// Unsupported function 121 starts nothing, while 120 starts SanGuo and finishes the
		// splash.
		factory.adtExtend().callFunction(splash, 121);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(factory.adtExtend().isFunctionSupported(120));
		factory.adtExtend().callFunction(splash, 120);
		assertEquals(SanGuo.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
