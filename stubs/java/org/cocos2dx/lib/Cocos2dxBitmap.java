package org.cocos2dx.lib;

import android.graphics.Paint;
import android.graphics.Typeface;

/** Stand-in for the Cocos2d-x engine's text helper (not rebuilt): a real Paint of the font, size and alignment (1 left, 2 right, 3 center). */
public class Cocos2dxBitmap {
	public static Paint newPaint(String fontName, int fontSize, int alignment) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(fontSize);
		// Unlike the engine, .ttf fonts aren't loaded from assets.
		paint.setTypeface(Typeface.create(fontName, Typeface.NORMAL));
		paint.setTextAlign(alignment == 3 ? Paint.Align.CENTER : alignment == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
		return paint;
	}
}
