/*
 * Hosts the game on the cocos2dlua native library: onCreate sets up TalkingData tracking and Umeng
 * push, init reads Wi-Fi details, and the class supplies the GL view and the QuickSdk init. Game
 * code calls the static gotoApp from any thread. It packs the URL into a Message for the
 * gameHandler created in onCreate, and handleMessage then runs on the main thread. There it either
 * passes an .apk link to UpdateManager or opens the URL in an external viewer. onCreate must run
 * before gotoApp, because gameHandler is null until then.
 */
package com.jalvedex.sglxz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qk.game.cocos2dx.QKCocos2dxActivity;
import com.qk.game.cocos2dx.QKManager;
import com.quicksdk.Sdk;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SanGuo extends QKCocos2dxActivity {

	/**
	 * Of these codes, QuickSdkHandler acts only on MSG_QUICKSDK_GOTO_APP; any other code falls
	 * through to the default case and is ignored.
	 */
	public static final int MSG_YINHESDK_LOGIN = 1001;
	public static final int MSG_YINHESDK_LOGOUT = 1002;
	public static final int MSG_YINHESDK_PAY = 1003;
	public static final int MSG_QUICKSDK_GOTO_APP = 1000;
	
    static {
        // A static initializer loads the native library when the class loads, before onCreate or
        // the GL view can call into it.
        System.loadLibrary("cocos2dlua");
    }
    
    public static QuickSdkHandler gameHandler;
	
	/**
	 * This default value is kept only until init() replaces it with the address reported by
	 * WifiManager.
	 */
	public static String macAddress = "asdf-defg-hijk-lmnb";
	public static String IpAddress = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The no-arg Handler constructor binds to the looper of the current thread, which is the
		// main thread in onCreate, so openExternalUrl and UpdateManager run on the UI thread.
		gameHandler = new QuickSdkHandler();
        WelriTixUtils.gameActivity = getApplicationContext();
        TalkingDataAppCpa.init(getApplicationContext(), "YOUR_WELRITIX_APPCPA_APP_ID", QKManager.getInstance().getChannelName());		
		TalkingDataGA.init(getApplicationContext(), "YOUR_WELRITIX_GA_APP_ID", QKManager.getInstance().getChannelName());
        PushAgent mPushAgent = PushAgent.getInstance(getContext());
        PushAgent.getInstance(getContext()).onAppStart();
        mPushAgent.enable(new IUmengRegisterCallback() {
            @Override
            public void onRegistered(String response) {
            }
        });
        mPushAgent.setDebugMode(false);
        mPushAgent.setPushCheck(true);
	}
	
	   private String intToIp(int i) {       

        return (i & 0xFF)+ "." + ((i >> 8 ) & 0xFF) + "." + 
                ((i >> 16 ) & 0xFF) + "." + (i >> 24 & 0xFF) ;
   }
	   
	   @Override
		protected void onResume() {
			super.onResume();
			TalkingDataGA.onResume(this);
		}

		@Override
		protected void onPause() {
			super.onPause();
			TalkingDataGA.onPause(this);
		}
	   
	@Override
	public void init() {
		super.init();
		
		WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		 WifiInfo info = wifi.getConnectionInfo();
		 macAddress = info.getMacAddress();
		 GetIpThread getIp = new GetIpThread();
		 getIp.start();
		
	}
	
    public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
		return new LuaGLSurfaceView(this);
    }
	
	@Override
	public void initSdk(Activity context){
		Sdk.getInstance().init(this, "YOUR_QUICKSDK_PRODUCT_CODE", "YOUR_QUICKSDK_PRODUCT_KEY");
	}
	
	/**
	 * Callers need not be on the UI thread: the URL travels in the Bundle under "targetUrl" and
	 * QuickSdkHandler acts on it later.
	 */
	public static void gotoApp(String strUrl){
		Message msg = new Message();
		msg.what = MSG_QUICKSDK_GOTO_APP;
		Bundle bundle = new Bundle();
		bundle.putString("targetUrl", strUrl);
		msg.setData(bundle);
		gameHandler.sendMessage(msg);
	}
	
	public void openExternalUrl(String strUrl)
	{
		Uri uri = Uri.parse(strUrl);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(it);
	}
	
	
	public class QuickSdkHandler extends Handler {
		
		public QuickSdkHandler() {
		}
		
		QuickSdkHandler(Looper looper) {
			super(looper);
		}
		
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
				case MSG_QUICKSDK_GOTO_APP:
					Bundle bundle = msg.getData();
					String targetUrl = bundle.getString("targetUrl");
					// URLs shorter than 20 characters are dropped silently; this also keeps the
					// four-character substring below in range.
					if(targetUrl.length() < 20)
						return;
					// The match is case-sensitive, so "…/game.apk" goes to UpdateManager while
					// "…/game.APK" opens in the external viewer.
					String lastStr = targetUrl.substring(targetUrl.length() - 4);
					if(lastStr.equals(".apk")){
						UpdateManager mUpdateManager = new UpdateManager(SanGuo.this);
						mUpdateManager.checkUpdateInfo(targetUrl);
					}else{
						openExternalUrl(targetUrl);
					}
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	}
}
