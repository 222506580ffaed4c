package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** Stand-in for the Cocos2d-x engine's activity (not rebuilt): onCreate runs init(), which shows the game's GL view. */
public abstract class Cocos2dxActivity extends Activity {
	private static Context context;

	public static Context getContext() {
		return context;
	}

	public abstract Cocos2dxGLSurfaceView onCreateGLSurfaceView();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Unlike the engine's onCreate, this sets up no engine helpers.
		super.onCreate(savedInstanceState);
		context = this;
		init();
	}

	public void init() {
		setContentView(onCreateGLSurfaceView());
	}
}
