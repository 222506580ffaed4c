/*
 * Shows a white QuickSdk splash screen, and when it stops, starts the SanGuo activity and finishes
 * itself so that Back does not return to the splash.
 */
package com.jalvedex.sglxz;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        /**
         * 开始启动游戏主Activity
         */
    	Intent intent = new Intent(SplashActivity.this,
                SanGuo.class);
        startActivity(intent);
        finish();
    }
}
