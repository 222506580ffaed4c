package com.umeng.message;

/** Stand-in for Umeng push's registration callback (a push service, not rebuilt). */
public interface IUmengRegisterCallback {
	void onRegistered(String registrationId);
}
