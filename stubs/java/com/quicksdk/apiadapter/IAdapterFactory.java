package com.quicksdk.apiadapter;

/** Stand-in for QuickSDK's factory interface that each channel adapter implements (the host, not rebuilt). */
public interface IAdapterFactory {
	IActivityAdapter adtActivity();

	IExtendAdapter adtExtend();

	IPayAdapter adtPay();

	ISdkAdapter adtSdk();

	IUserAdapter adtUser();
}
