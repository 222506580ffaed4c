/*
 * Runs the full start-up once and prints what happened instead of asserting. It starts the stub
 * server, registers an init notifier and launches the activity the manifest names as launcher. It
 * then runs the main looper so the splash can move on, and builds SanGuo from the intent the
 * splash started. Finally it prints the stub SDK calls, the analytics events and the push state,
 * waits for the IP address, tears the game down and stops the server.
 */
package com.jalvedex.sglxz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.gamesdk.BDGameSDK;
import com.qk.game.cocos2dx.QKManager;
import com.quicksdk.QuickSDK;
import com.sun.net.httpserver.HttpServer;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.message.PushAgent;

import cityjson.CityJsonServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host, Robolectric, as a device would: mvn -q test -Dtest=AppStart. The stub
 * cityjson server answers the IP lookup through the JVM's proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		HttpServer server = CityJsonServer.start();
		CityJsonServer.proxyTo(server);
		Context app = RuntimeEnvironment.getApplication();
		System.out.println("application: " + app.getClass().getName() + ", channel " + QKManager.getInstance().getChannelName());
		QuickSDK.getInstance().setInitNotifier(new QuickSDK.Notifier() {
			public void onSuccess() {
				System.out.println("init: success");
			}

			public void onFailed(String message, String trace) {
				System.out.println("init: failed " + message);
			}
		});

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Resolves the launcher class from the manifest's launch intent, so the run follows the
		// manifest rather than a hard-coded class.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();
		System.out.println("launcher: " + launcher.getSimpleName() + " shown");
		// Runs whatever is posted to the main looper; the next activity is read only after this.
		shadowOf(Looper.getMainLooper()).idle();
		// Null when the splash started nothing, in which case the print below throws
		// NullPointerException.
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		System.out.println("splash ended: " + splash.get().isFinishing() + ", next: " + next.getComponent().getClassName());

		ActivityController<SanGuo> game = Robolectric.buildActivity(SanGuo.class, next).setup();
		System.out.println("content: " + ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0).getClass().getName());
		System.out.println("Baidu SDK: " + BDGameSDK.calls);
		System.out.println("TalkingData: " + TalkingDataAppCpa.events + " " + TalkingDataGA.events);
		System.out.println("push started: " + PushAgent.getInstance(game.get()).started);
		System.out.println("getIDFA: " + PlatformUtils.getIDFA());
		// Polls every 50 ms for up to ten seconds until the address is non-empty. On timeout it
		// goes on and prints the empty value.
		for (long end = System.currentTimeMillis() + 10000; PlatformUtils.getIpAddress().isEmpty() && System.currentTimeMillis() < end;) {
			Thread.sleep(50);
		}
		System.out.println("getIpAddress: " + PlatformUtils.getIpAddress());
		// Closing the game before the second print shows which SDK calls the shutdown added.
		game.pause().stop().destroy();
		System.out.println("closed; Baidu SDK: " + BDGameSDK.calls);
		server.stop(0);
	}
}
