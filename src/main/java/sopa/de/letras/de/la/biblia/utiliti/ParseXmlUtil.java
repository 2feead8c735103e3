/*
 * Turns an AQuery XmlDom into a list of XmlInfo, one per ITEM tag in document order, copying the
 * LEVEL, WORD_NUMBER and TIMER child texts as strings. It yields an empty list when no ITEM tags
 * exist.
 */
package sopa.de.letras.de.la.biblia.utiliti;

import android.annotation.SuppressLint;

import com.androidquery.util.XmlDom;

import java.util.ArrayList;
import java.util.List;

import sopa.de.letras.de.la.biblia.info.XmlValue;
import sopa.de.letras.de.la.biblia.object.XmlInfo;

public class ParseXmlUtil
{

	@SuppressLint("NewApi")
	public List<XmlInfo> getItem(XmlDom xmlDom)
	{
		List<XmlInfo> items = new ArrayList<XmlInfo>();
		List<XmlDom> entries = xmlDom.tags(XmlValue.ITEM);
		for (XmlDom entry : entries)
		{
			XmlInfo item = new XmlInfo();
			item.setLevel(entry.text(XmlValue.LEVEL));
			item.setWordNumber(entry.text(XmlValue.WORD_NUMBER));
			item.setTimer(entry.text(XmlValue.TIMER));

			items.add(item);
		}
		return items;
	}
}
