/*
 * Static text helpers that measure text with a Cocos2d-x Paint and return sizes as
 * "{width,height}" strings, plus filters that take raw byte arrays and remove control characters
 * or mask one matched word. Two accessors expose static fields of SanGuo. calculateStringWidth
 * derives its result from calculateStringHeight, and the other methods stand alone.
 */
package com.jalvedex.sglxz;

import android.graphics.Paint;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxBitmap;

public class PlatformUtils {
	public static String calculateStringSize(String szText, String szFontName, int nFontSize, float constrainWidth,
			float constrainHeight) {
			// Zero, negative or NaN widths mean unconstrained, because !(x>0) is also true for
			// NaN.
			if(!(constrainWidth>0))
			{
				constrainWidth = Integer.MAX_VALUE;
			}
		
			int itemRealWidth = 0;
			int itemRealHeight = 0;
			String strItems[] = szText.split("\n");
			Paint paint = Cocos2dxBitmap.newPaint(szFontName, nFontSize, 1);
			Paint.FontMetricsInt fm = paint.getFontMetricsInt();
			// Line height runs from the font's top to its bottom.
			int itemHeight = fm.bottom - fm.top;
			int tmpRealWidth = itemRealWidth;
			int cuttingPos = 0;
			for (int i = 0; i < strItems.length; i++)
			{
				String strValue = strItems[i];
				if (cuttingPos < 0) {
					cuttingPos = 0;
				}
				int strWidth = (int) Math.ceil(paint.measureText(strValue, 0, strValue.length()));
				
				// Example: with constrainWidth 100 and lines measuring 60 and 150, the widths are
				// 60 and then 100, giving width 100 and a height of three line heights, since an
				// overwide line counts twice.
				if (strWidth < constrainWidth) {
					if (cuttingPos < 1) {
						tmpRealWidth = strWidth;
					}
				} else {
					tmpRealWidth = (int) constrainWidth;// 应设置成constrainWidth，坑爹的cocos2dx
					itemRealHeight += itemHeight;
					cuttingPos = i - 1;
				}

				if (tmpRealWidth > itemRealWidth) {
					itemRealWidth = tmpRealWidth;
				}

				itemRealHeight += itemHeight;
				
				Log.d("line "+i, strValue);
			}

		return "{" + itemRealWidth + "," + itemRealHeight + "}";
	}

	public static String calculateStringWidth(String szText, String szFontName, int nFontSize, int nHeight, int nMinWidth) {
		int nTestWidth = 200;
		// Example: a test height of 60 with nHeight 30 gives (12000+30)/30 = 401, plus 10 = 411;
		// nHeight must be nonzero or the division throws.
		int nTestHeight = calculateStringHeight(szText, szFontName, nFontSize, nTestWidth);
		// 根据文本面积计算出一个近似的宽度值
		int nWidth = (nTestHeight * nTestWidth + nHeight) / nHeight;
		// 预留10象素的误差空间
		nWidth += 10;

		// A nMinWidth of zero or less disables the minimum.
		if (nMinWidth > 0 && nWidth < nMinWidth)
			nWidth = nMinWidth;
		// 高度不计算，返回0
		return "{" + nWidth + ",0}";
	}

	public static int calculateStringHeight(String szText, String szFontName, int nFontSize, int nWidth) {
		Paint paint = Cocos2dxBitmap.newPaint(szFontName, nFontSize, 1);

		int nTotalLines = 0;
		// 获取字体像素高度，按像素分行
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int nPixelHeight = fm.bottom - fm.top;
		int nLastBreakLine = 0;

		// Wraps greedily per character: when the run from the last break through i exceeds nWidth,
		// a line starts at i and i is measured again; a single character wider than nWidth stays
		// on one line because i > nLastBreakLine is then false.
		for (int i = 0; i < szText.length(); i++) {
			int len = (int) paint.measureText(szText, nLastBreakLine, i + 1);
			// 超宽时从当前字符另起一行，并重新测量该字符
			if (len > nWidth && i > nLastBreakLine) {
				nTotalLines++;
				nLastBreakLine = i;
				i--;
			}
		}
		// Empty text still returns one line height.
		return nTotalLines * nPixelHeight + nPixelHeight;
	}

	public static String regexString(byte[] szInput) {
		Log.d("regexString", "regexString");
		String ret = "";
		String szText = new String(szInput);
		if (szText.length() > 0) {
			// 去除 \a \t \r \f \n 字符
			ret = szText.replaceAll("[\\a\\t\\r\\f\\n]", "");
		}

		return ret;
	}

	public static String regexStringWithFormat(byte[] szText, byte[] szFormat, String szToReplace) {
		String ret = "";
		String szTextTest = new String(szText);
		// Spaces stay removed in every returned value, even when nothing matches.
		szTextTest = szTextTest.replace(" ", "");
		if (szTextTest.length() > 0) {
			String testStrs[] = (new String(szFormat)).split("\\|");
			List<String> listContains = new ArrayList<String>();
			for (int i = 0; i < testStrs.length; i++) {
				String testStr = testStrs[i];
				if (testStr.length() > 0 && szTextTest.contains(testStr)) {
					listContains.add(testStr);
				}
			}

			String strRet = "";
			// Only the longest contained entry is masked, the first wins ties, and each of its
			// occurrences becomes one '*'; for example "ab cd" with "ab|abc" gives "*d".
			for (int i = 0; i < listContains.size(); i++) {
				String strTest = listContains.get(i);
				if (strTest.length() > strRet.length()) {
					strRet = strTest;
				}
			}
			if (strRet.length() > 0) {
				ret = szTextTest.replace(strRet, "*");
			} else {
				ret = szTextTest;
			}
		} else {
			ret = szTextTest;
		}

		return ret;
	}

	public static String convertCStringToJniSafeString(byte[] input) {
		String s = "";
		try {
			// Malformed bytes are replaced, not thrown; the catch only covers a missing charset
			// and leaves an empty string.
			s = new String(input, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Should never happen since every implementation of the Java
			// platform must support UTF-8.
		}
		return s;
	}
	
	public static String getIDFA()
	{
		return SanGuo.macAddress;
	}	
	
	public static String getIpAddress()
	{
		// Returns whatever GetIpThread last stored.
		return SanGuo.IpAddress;
	}
}
