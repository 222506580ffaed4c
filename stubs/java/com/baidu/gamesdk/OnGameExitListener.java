package com.baidu.gamesdk;

/** Stand-in for Baidu's game SDK exit callback (a sign-in and billing service, not rebuilt). */
public interface OnGameExitListener {
	void onGameExit();
}
