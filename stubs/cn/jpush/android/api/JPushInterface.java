// Stand-in for the JPush Android client: each call logs one line.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
	/**
	 * This only logs, while the JPush client starts its push service here.
	 */
	public static void init(Context context) {
		Log.i("JPush", "init");
	}

	public static void onResume(Context context) {
		Log.i("JPush", "onResume");
	}

	public static void onPause(Context context) {
		Log.i("JPush", "onPause");
	}
}
