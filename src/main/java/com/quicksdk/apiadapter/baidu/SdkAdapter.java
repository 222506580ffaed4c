/*
 * Initializes the channel game SDK from the app configuration, runs its exit flow, and passes init
 * and exit outcomes to the host's notifiers. init registers three callbacks. The first reports the
 * init result. The second forwards account switches from the floating window to UserAdapter. The
 * third handles an invalid session by showing a toast and logging the user out. Each failure has a
 * String overload and a Throwable overload; the Throwable one handles calls that throw directly,
 * and it also logs the stack trace through printThrowableInfo.
 */
package com.quicksdk.apiadapter.baidu;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {
    /**
     * This is copied once, when the class is initialized, so it keeps ActivityAdapter.tag as it
     * was at that moment; later changes to that field are not seen here.
     */
    private static String tag = ActivityAdapter.tag;
	/**
	 * Nothing in the shown code changes this, so isShowExitDialog always reports true.
	 */
	private boolean exitDialogEnabled = true;

	public SdkAdapter()
	{
		super();
	}
	
	public void checkUpdate(Activity context)
	{
		return;
	}
	
	public void exit(final Activity context)
	{
		Log.d(tag, "exit");
		try {
			// Success is reported only from the exit listener; exitFailed is reached only when
			// gameExit throws directly.
			BDGameSDK.gameExit(context, new OnGameExitListener(){
	        	@Override
	        	public void onGameExit(){
	        		exitSuccessed();
	        	}
	        });
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}
	
	public void exitFailed(String errMsg)
	{
		Log.e(tag, "exit failed :" + errMsg);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(errMsg == null ? "" : errMsg, "");
		}
		return;
	}
	
	public void exitFailed(Throwable throwable)
	{
		Log.e(tag, "exit failed");
		printThrowableInfo(throwable);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(), "");
		}
		return;
	}
	
	public void exitSuccessed()
	{
		Log.d(tag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
		return;
	}
	
	public String getChannelSdkVersion()
	{
	    return "3.7.2";
	}
	
	public String getSdkSubVersion()
	{
		return "24";
	}

	public void init(final Activity activity)
	{
	    Log.d(tag, "init");
	    try {
	        BDGameSDKSetting sdkInit = new BDGameSDKSetting();
	        // Integer.parseInt throws NumberFormatException for a missing or non-numeric app id,
	        // and the catch below turns that into initFailed(Throwable).
	        sdkInit.setAppID(Integer.parseInt(AppConfig.getInstance().getConfigValue("channel_app_id")));
	        sdkInit.setAppKey(AppConfig.getInstance().getConfigValue("channel_app_key"));
	        sdkInit.setDomain(BDGameSDKSetting.Domain.RELEASE);
	        sdkInit.setOrientation(AppConfig.getInstance().isLandScape() ? BDGameSDKSetting.Orientation.LANDSCAPE : BDGameSDKSetting.Orientation.PORTRAIT);
	        
	        BDGameSDK.init(activity, sdkInit, new IResponse<Void>(){
	        	@Override
	        	public void onResponse(int resultCode, String resultDesc, Void extraData){
	        		// Both -10 and every other non-zero code report failure with an empty message,
	        		// so resultDesc is not passed on.
	        		switch (resultCode) {
		        		case 0:
		        			initSuccessed();
		        			break;
		        		case -10:
		        			initFailed("");
		        			break;
		        		default:
		        			initFailed("");
		        			break;
	        		}
	        	}
	        });
	        
	 		BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>(){

				@Override
				public void onResponse(int code, String desc, Void param) {
	            	switch(code){
	        		case 0:
	        		    // On a successful switch, the new login uid is passed as both the first
	        		    // and the second id, along with the access token, and the floating view is
	        		    // shown again; -20 means cancel.
	        		    UserAdapter.getInstance().switchAccountSuccessed(activity, BDGameSDK.getLoginUid(),
	        		    		BDGameSDK.getLoginUid(), BDGameSDK.getLoginAccessToken());
	        			BDGameSDK.showFloatView(activity);
	        	        break;
	        		case -20:
	        		    UserAdapter.getInstance().switchAccountCanceled();
	        			break;
	        		default:
	        		    UserAdapter.getInstance().switchAccountFailed("");
	        	        break;
	            	}
				}
	 		});
	        
	        //设置登陆态失效时的回调
	        BDGameSDK.setSessionInvalidListener(new IResponse<Void>(){

				@Override
				public void onResponse(int result, String message,
						Void extraData) {
					// Only result 0 counts as an invalid session; any other result is ignored.
					if(result == 0){
						Toast.makeText(activity.getApplicationContext(), "\u4f1a\u8bdd\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", Toast.LENGTH_LONG).show();
						UserAdapter.getInstance().logout(activity);
					}
				}
	        });
	    } catch (Exception e) {
	    	ExCollector.reportError(e, ExNode.INIT);
	    	initFailed(e);
	    }
	}
	
	public void initFailed(String errMsg)
	{
		Log.e(tag, "init failed:" + errMsg);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(errMsg == null ? "" : errMsg, "");
		}
		return;
	}
	
	public void initFailed(Throwable throwable)
	{
		Log.e(tag, "init failed");
		printThrowableInfo(throwable);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(), "");
		}
		return;
	}
	
	public void initSuccessed()
	{
		Log.d(tag, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
		return;
	}
	
	public boolean isShowExitDialog()
	{
		return exitDialogEnabled;
	}
	
	/**
	 * Writes the full stack trace to the log between begin and end markers; a null throwable
	 * throws NullPointerException here.
	 */
	public static void printThrowableInfo(Throwable throwable)
	{
	    Log.e(tag, "====printThrowableInfo begin====");
	    StringWriter writer = new StringWriter();
	    throwable.printStackTrace(new PrintWriter(writer));
	    Log.e(tag, writer.toString());
	    Log.e(tag, "====printThrowableInfo end====");
	}

	public static SdkAdapter getInstance()
	{
		return SdkAdapter.AdapterHolder.instance;
	}

	private static class AdapterHolder {
		static SdkAdapter instance = new SdkAdapter();
	}
}
