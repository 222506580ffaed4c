/*
 * Drives SanGuo under Robolectric through its splash and checks its static helpers. The checks
 * cover the content view, the IDFA compared with the wifi MAC, the TalkingData and push start-up,
 * the IP lookup, gotoApp's outcomes and the WelriTixUtils analytics calls. Local HttpServer
 * instances answer the network calls, reached through the http.proxy properties or by a localhost
 * url. The download finishes on another thread, so the tests that wait on it alternate sleeping
 * and idling the main looper.
 */
package com.jalvedex.sglxz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.umeng.message.PushAgent;

import cityjson.CityJsonServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	@After
	public void clearProxy() {
		// Removing the proxy keeps a stopped stub server from breaking connections in the tests
		// that follow.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private SanGuo startGame() {
		// setup runs create, start and resume, and idling then lets the splash finish and start
		// the next activity, whose intent builds SanGuo.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
		return Robolectric.buildActivity(SanGuo.class, shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	@Test
	public void launcherSplashEndsInTheGameScreen() {
		SanGuo game = startGame();
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof LuaGLSurfaceView);
		WifiManager wifi = (WifiManager) game.getSystemService(Context.WIFI_SERVICE);
		// The IDFA is expected to equal the MAC address WifiManager reports.
		assertEquals(wifi.getConnectionInfo().getMacAddress(), PlatformUtils.getIDFA());
		assertTrue(TalkingDataAppCpa.events.contains("init YOUR_WELRITIX_APPCPA_APP_ID baidu"));
		assertTrue(PushAgent.getInstance(game).started);
	}

	@Test
	public void ipLookupTakesTheServiceAnswerAndKeepsTheOldOneWhenItCantBeReached() throws Exception {
		HttpServer server = CityJsonServer.start();
		CityJsonServer.proxyTo(server);
		// Reset so the assertion sees the service's answer and not a value left by an earlier
		// test.
		SanGuo.IpAddress = "";
		// run() on the test thread finishes the lookup before the assertion, with no waiting.
		new GetIpThread().run();
		assertEquals("127.0.0.1", PlatformUtils.getIpAddress());

		server.stop(0);
		// With the server stopped the lookup fails, and the earlier value must survive.
		SanGuo.IpAddress = "unchanged";
		new GetIpThread().run();
		assertEquals("unchanged", PlatformUtils.getIpAddress());
	}

	@Test
	public void gotoAppIgnoresShortUrlsAndOpensPages() {
		SanGuo game = startGame();
		// This url is expected to start nothing, while the longer page url below opens a VIEW
		// intent.
		SanGuo.gotoApp("http://a.example/");
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(game).getNextStartedActivity());

		SanGuo.gotoApp("http://news.example/page.html");
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://news.example/page.html", view.getDataString());
	}

	@Test
	public void gotoAppAsksThenDownloadsAndInstallsAnApk() throws Exception {
		byte[] apk = "served apk bytes".getBytes("UTF-8");
		// Port 0 takes any free port, which is read back when the url is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/game.apk", exchange -> {
			// Sending the exact length gives a Content-Length, so UpdateManager's count == length
			// check decides completeness.
			exchange.sendResponseHeaders(200, apk.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(apk);
			}
		});
		server.start();
		String url = "http://localhost:" + server.getAddress().getPort() + "/game.apk";
		SanGuo game = startGame();

		SanGuo.gotoApp(url);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button closes the question. No new dialog appears, which assertSame checks,
		// and no installer starts.
		question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(question.isShowing());
		assertSame(question, ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(game).getNextStartedActivity());

		SanGuo.gotoApp(url);
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After the positive click the newest dialog is the progress dialog.
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(progress.findViewById(R.id.progress) != null);
		// The download thread posts the dismissal when it ends, so the wait lasts until the dialog
		// closes.
		idleWhile(progress::isShowing);
		Intent install = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// Comparing the file at the intent's path with the served bytes proves the whole body was
		// written.
		assertArrayEquals(apk, Files.readAllBytes(Paths.get(install.getData().getPath())));

		// a download that fails closes the progress dialog and installs nothing
		SanGuo.gotoApp(url.replace("game.apk", "missing.apk"));
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog failing = ShadowAlertDialog.getLatestAlertDialog();
		idleWhile(failing::isShowing);
		// Stopped only after the wait, so the failure comes from the 404 and not from a closed
		// server.
		server.stop(0);
		assertFalse(failing.isShowing());
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	private void idleWhile(BooleanSupplier downloading) throws InterruptedException {
		// Waits at most ten seconds and does not fail on timeout, so the assertions after each
		// call catch a dialog that never closed.
		for (long end = System.currentTimeMillis() + 10000; downloading.getAsBoolean() && System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			// Idling runs the Runnable the download thread posted, which is what dismisses the
			// dialog.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void analyticsReachTalkingData() {
		Context context = RuntimeEnvironment.getApplication();
		// Gives getDeviceId a known ANDROID_ID to return.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		WelriTixUtils.gameActivity = context;
		WelriTixUtils.onRegister("account-1");
		WelriTixUtils.onLogin("account-1");
		WelriTixUtils.onCreateRole("role-1");
		WelriTixUtils.setVerboseLogDisabled();
		assertTrue(TalkingDataAppCpa.events.containsAll(Arrays.asList("register account-1", "login account-1",
				"createRole role-1", "verboseLogDisable")));
		assertEquals("device-1", WelriTixUtils.getDeviceId());
	}
}
