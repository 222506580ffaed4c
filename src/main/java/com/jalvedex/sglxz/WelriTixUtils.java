/*
 * Static bridge that forwards register, login and role-creation events, a log switch and the
 * device-ID lookup to TalkingDataAppCpa. getDeviceId relies on gameActivity, which SanGuo.onCreate
 * sets to the application context.
 */
package com.jalvedex.sglxz;

import android.content.Context;

import com.tendcloud.appcpa.TalkingDataAppCpa;

public class WelriTixUtils {
	public static Context gameActivity = null;
	public static void onRegister(String szAccount){
		TalkingDataAppCpa.onRegister(szAccount);
    }
	public static void onLogin(String szAccount){
		TalkingDataAppCpa.onLogin(szAccount);
	}
	public static void onCreateRole(String strRoleName){
		TalkingDataAppCpa.onCreateRole(strRoleName);
	}
	
	public static void setVerboseLogDisabled(){
		TalkingDataAppCpa.setVerboseLogDisable();
	}
	
	public static String getDeviceId(){
		return TalkingDataAppCpa.getDeviceId(gameActivity);
	}
}
