/*
 * Holds one rich-text attribute; the constructor creates its range so callers can set location and
 * length directly.
 */
package com.jalvedex.sglxz;

public class AttributeItem
{
	public class Range
	{
		public int location;
		public int length;
		
	};
	
	public int m_nType;
	public Range m_rgRange;
	public String m_strValue;
	public boolean m_bValid;
	public String m_strContent;
	
	public AttributeItem()
	{
		m_rgRange = new Range();
	}
};
