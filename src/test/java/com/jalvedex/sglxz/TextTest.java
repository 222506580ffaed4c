/*
 * Checks PlatformUtils' text measuring and filtering and RichTextHelper's color tags. NATIVE
 * graphics mode measures with real fonts. Expected sizes are built from a Paint made by the same
 * Cocos2dxBitmap.newPaint call, so the font metrics of the machine running the test do not change
 * the outcome.
 */
package com.jalvedex.sglxz;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxBitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {
	/**
	 * Font "sans-serif", size 20 and the last argument 1 match the arguments passed to
	 * PlatformUtils below.
	 */
	private final Paint paint = Cocos2dxBitmap.newPaint("sans-serif", 20, 1);
	private final int lineHeight = paint.getFontMetricsInt().bottom - paint.getFontMetricsInt().top;

	private int width(String text) {
		// Partial pixels round up: a width of 33.2 counts as 34.
		return (int) Math.ceil(paint.measureText(text));
	}

	@Test
	public void calculateStringSizeMeasuresEachLine() {
		// A limit of 0 means no wrapping. The width is the widest line and the height is one row
		// per line.
		assertEquals("{" + width("a wider line") + "," + 2 * lineHeight + "}",
				PlatformUtils.calculateStringSize("short\na wider line", "sans-serif", 20, 0, 0));
		// a line as wide as the limit is reported at the limit and takes a second row
		assertEquals("{" + width("short") + "," + 3 * lineHeight + "}",
				PlatformUtils.calculateStringSize("ab\nshort", "sans-serif", 20, width("short"), 0));
		// The over-wide line is reported at the 40 pixel limit, and the five lines are expected to
		// take six rows.
		assertEquals("{40," + 6 * lineHeight + "}",
				PlatformUtils.calculateStringSize("a\nb\nc\na wider line\nx", "sans-serif", 20, 40, 0));
	}

	@Test
	public void calculateStringHeightWrapsAndWidthKeepsTheArea() {
		// Even an empty string is one row high.
		assertEquals(lineHeight, PlatformUtils.calculateStringHeight("", "sans-serif", 20, 100));
		assertEquals(lineHeight, PlatformUtils.calculateStringHeight("abc", "sans-serif", 20, width("abc")));
		assertEquals(2 * lineHeight, PlatformUtils.calculateStringHeight("abcabc", "sans-serif", 20, width("abcab")));

		String text = "a text long enough to take several lines at two hundred pixels";
		int height = PlatformUtils.calculateStringHeight(text, "sans-serif", 20, 200);
		// The expected width keeps the area of the text wrapped at 200 pixels when given a 40
		// pixel height, plus 10. With a height of 96 that is (96 * 200 + 40) / 40 + 10 = 491,
		// using integer division.
		assertEquals("{" + ((height * 200 + 40) / 40 + 10) + ",0}", PlatformUtils.calculateStringWidth(text, "sans-serif", 20, 40, 0));
		// A non-zero fifth argument is returned as the width unchanged.
		assertEquals("{5000,0}", PlatformUtils.calculateStringWidth(text, "sans-serif", 20, 40, 5000));
	}

	@Test
	public void filteringRemovesControlCharactersAndTheLongestFormatEntry() throws Exception {
		// Tab, carriage return, line feed and form feed are dropped; plain spaces stay.
		assertEquals("ab cd", PlatformUtils.regexString("a\tb \r\ncd\f".getBytes()));
		assertEquals("", PlatformUtils.regexString(new byte[0]));
		// Entries are split on '|', and the longest matching entry is replaced: "bc" wins over
		// "b", giving "a*d*d". Spaces are removed on this path.
		assertEquals("a*d*d", PlatformUtils.regexStringWithFormat("a bcd bcd".getBytes(), "b|bc||x".getBytes(), "*"));
		assertEquals("abc", PlatformUtils.regexStringWithFormat("a b c".getBytes(), "x|y".getBytes(), "*"));
		// Input that is only a space filters down to an empty string.
		assertEquals("", PlatformUtils.regexStringWithFormat(" ".getBytes(), "b".getBytes(), "*"));
		assertEquals("三国", PlatformUtils.convertCStringToJniSafeString("三国".getBytes("UTF-8")));
	}

	@Test
	public void splitStringKeepsColorSpans() {
		ArrayList<AttributeItem> spans = new ArrayList<AttributeItem>();
		// Color tags are removed and recorded, other closing tags such as </b> stay as text, and
		// <size=3> disappears. Spans are listed as they close, inner first: blue covers 2
		// characters from 2, red covers 6 from 0.
		assertEquals("abcdef</b>g", RichTextHelper.SplitString("<color=red>ab<color=blue>cd</color>ef</color></b><size=3>g", spans));
		assertEquals(2, spans.size());
		assertSpan(spans.get(0), "blue", 2, 2);
		assertSpan(spans.get(1), "red", 0, 6);

		spans.clear();
		// A size tag inside a color tag does not shift the color range.
		assertEquals("abc", RichTextHelper.SplitString("<color=red>a<size=3>b</size>c</color>", spans));
		assertEquals(1, spans.size());
		assertSpan(spans.get(0), "red", 0, 3);

		spans.clear();
		// An empty color span records no item.
		assertEquals("xy", RichTextHelper.SplitString("x<color=red></color>y", spans));
		assertEquals(0, spans.size());
	}

	private void assertSpan(AttributeItem span, String value, int location, int length) {
		assertEquals(value, span.m_strValue);
		assertEquals(location, span.m_rgRange.location);
		assertEquals(length, span.m_rgRange.length);
	}
}
