package sopa.de.letras.de.la.biblia;

import com.androidquery.util.XmlDom;

import java.util.ArrayList;
import java.util.Scanner;

import org.robolectric.RuntimeEnvironment;

import sopa.de.letras.de.la.biblia.info.GlobalValue;
import sopa.de.letras.de.la.biblia.utiliti.ParseXmlUtil;

/** Fills GlobalValue.listXml from the real Config.xml, as the splash does before any other screen. */
public final class Levels {

	public static void load() throws Exception {
		String xml = new Scanner(RuntimeEnvironment.getApplication().getAssets().open("Config.xml"), "UTF-8")
				.useDelimiter("\\A").next();
		GlobalValue.listXml = new ArrayList<>(new ParseXmlUtil().getItem(new XmlDom(xml)));
	}
}
