// Stand-in for Cordova 3's Config: the start page from res/xml/config.xml.
package org.apache.cordova;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class Config {
	private static String startUrl;

	static void init(Activity activity) {
		XmlResourceParser xml = activity.getResources().getXml(
				activity.getResources().getIdentifier("config", "xml", activity.getPackageName()));
		try {
			for (int event; (event = xml.next()) != XmlPullParser.END_DOCUMENT;)
				if (event == XmlPullParser.START_TAG && xml.getName().equals("content"))
					startUrl = xml.getAttributeValue(null, "src");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String getStartUrl() {
		// With no content tag this gives a URL ending in "null"; Cordova falls back to index.html.
		return "file:///android_asset/www/" + startUrl;
	}
}
