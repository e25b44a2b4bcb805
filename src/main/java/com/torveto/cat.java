/*
 * Loads the native library "cat" when the class loads, exposing its getAppInfo entry.
 */
package com.torveto;

import android.content.Context;

public class cat {
	static {
		System.loadLibrary("cat");
	}
	
	public native static String getAppInfo(Context ctx);
}
