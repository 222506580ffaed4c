package com.baidu.gamesdk;

/** Stand-in for Baidu's game SDK callback (a sign-in and billing service, not rebuilt). */
public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
