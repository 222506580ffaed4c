/*
 * Hands out this channel's five adapter singletons, one for each interface the factory contract
 * asks for. Each method returns the same shared instance on every call, so state set through one
 * caller is seen by all.
 */
package com.quicksdk.apiadapter.baidu;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.IUserAdapter;

public class AdapterFactory implements IAdapterFactory
{
	public AdapterFactory()
	{
		super();
	}
	
	public IActivityAdapter adtActivity()
	{
		return ActivityAdapter.getInstance();
	}

	public IExtendAdapter adtExtend()
	{
		return ExtendAdapter.getInstance();
	}

	public IPayAdapter adtPay()
	{
		return PayAdapter.getInstance();
	}

	public ISdkAdapter adtSdk()
	{
		return SdkAdapter.getInstance();
	}

	public IUserAdapter adtUser()
	{
		return UserAdapter.getInstance();
	}
}
