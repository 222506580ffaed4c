package com.jalvedex.sglxz;

import java.util.ArrayList;

public class RichTextHelper {

	/**
	 * Strips <key=value> and </...> tags and returns the plain text. Each closed color span is
	 * added to attributes with its location and length in the returned text. Open tags stack, so a
	 * closing tag ends the most recent one.
	 */
	public static String SplitString(String inStr,
			ArrayList<AttributeItem> attributes) {
		StringBuffer pText = new StringBuffer(inStr);
		StringBuffer resultString = new StringBuffer("");
		if (pText.length() > 0) {
			ArrayList<AttributeItem> openItems = new ArrayList<AttributeItem>();
			int index = 0;
			int resultIndex = 0;
			int lastIndex = 0;
			final String colorKeyString = "color";
			int length = pText.length();
			while (index < length) {
				if (pText.charAt(index) == '<') {
					if (index > lastIndex) {
						resultString.append(pText.substring(lastIndex, index));
						resultIndex = resultString.length();
						lastIndex = index;
					}

					// 解析 <key=value> 开始标签与 </...> 结束标签
					int i = index + 1;
					int keyCount = 0, valueCount = 0;
					if (i < length && pText.charAt(i) == '/') // 是结尾
					{
						AttributeItem aItem = openItems.isEmpty() ? null
								: openItems.get(openItems.size() - 1);
						if (aItem != null) {
							if (resultIndex >= aItem.m_rgRange.location) {
								aItem.m_bValid = true;
								aItem.m_rgRange.length = resultIndex
										- aItem.m_rgRange.location; 

								// A zero-length span, or a tag other than color, is dropped but still popped
								// from the stack.
								if (aItem.m_nType == 0 && aItem.m_rgRange.length > 0)
									attributes.add(aItem);
								openItems.remove(openItems.size() - 1);

								// 找到 >
								for (; i < length && pText.charAt(i) != '>'; ++i)
									;

								index = i + 1;
								lastIndex = index;
								continue;
							}
						}
					} else {
						int keyIndex = i;

						for (; i < length && pText.charAt(i) != '='; ++i) {
							keyCount++;
						}

						if (i < length) {
							String key = pText.substring(keyIndex, keyIndex
									+ keyCount); 
							String value;
							int valueIndex = ++i;
							for (; i < length && pText.charAt(i) != '>'; ++i) {
								valueCount++;
							}

							if (i < length) {
								value = pText.substring(valueIndex, valueIndex
										+ valueCount);
								if (key == null || value == null) {
									index++;
									continue;
								}

								AttributeItem aItem = new AttributeItem();

								// Tags with other keys are removed from the text and stacked so that
								// their closing tag ends them, but create no span.
								if (key.equals(colorKeyString)) {
									aItem.m_nType = 0;
									aItem.m_bValid = false;
									aItem.m_rgRange.location = resultIndex;
									aItem.m_rgRange.length = 0;
									aItem.m_strValue = value;
								} else {
									aItem.m_nType = -1;
								}
								openItems.add(aItem);
								index = i + 1;
								lastIndex = index;
								continue;
							}
						}
					}
				}
				// An unmatched closing tag, or a '<' without a following '=' and '>', stays in the
				// output as text.
				index++;
			}

			if (index > lastIndex) {
				resultString.append(pText.substring(lastIndex, index));
			}

		}
		return resultString.toString();
	}
};
