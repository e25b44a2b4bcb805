/*
 * Runs the circum activity under Robolectric and checks what it sets up: the start page loaded
 * into appView, app info in the WebView user agent and in circum.gGetAppInfo(), the key listener
 * on appView, and the JPush calls. appView is read by reflection because the stub CordovaActivity
 * keeps it as a protected field.
 */
package com.torveto;

import static android.provider.Settings.Secure.*;
import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class circumTest {
	@Test
	public void start() {
		WebView view = getField(setupActivity(circum.class), "appView");
		assertEquals(android.R.id.content, ((View) view.getParent()).getId());
		assertEquals("file:///android_asset/www/index.html", shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void appInfo() {
		// ANDROID_ID is set before the activity is built, so "abc" ends up in the app info.
		putString(RuntimeEnvironment.getApplication().getContentResolver(), ANDROID_ID, "abc");
		WebView view = getField(setupActivity(circum.class), "appView");
		assertTrue(view.getSettings().getUserAgentString().endsWith(" com.torveto android 1.0 abc "));
		assertEquals("com.torveto android 1.0 abc", circum.gGetAppInfo());
	}

	@Test
	public void appInfoAfterFailedLookup() {
		// gAppInfo is static and is cleared here, so a value left by another test cannot hide the
		// empty result.
		circum.gAppInfo = "";
		ActivityController<circum> controller = buildActivity(circum.class);
		// The package is removed after build but before setup, so the lookup during creation
		// fails: the user agent ends in " 0 " and the app info stays empty.
		shadowOf(controller.get().getPackageManager()).removePackage("com.torveto");
		WebView view = getField(controller.setup().get(), "appView");
		assertTrue(view.getSettings().getUserAgentString().endsWith(" 0 "));
		assertEquals("", circum.gGetAppInfo());
	}

	@Test
	public void backKey() {
		WebView view = getField(setupActivity(circum.class), "appView");
		// View has no getter for its key listener, so it is read from View's private
		// mListenerInfo.
		View.OnKeyListener listener = getField(getField(view, "mListenerInfo"), "mOnKeyListener");
		KeyEvent release = new KeyEvent(ACTION_UP, KEYCODE_BACK);
		KeyEvent press = new KeyEvent(ACTION_DOWN, KEYCODE_BACK);
		assertTrue(listener.onKey(view, KEYCODE_BACK, release));
		listener.onKey(view, KEYCODE_BACK, press);
		// A back release is consumed without tracking, while a back press is marked with
		// FLAG_START_TRACKING.
		assertEquals(0, release.getFlags() & FLAG_START_TRACKING);
		assertNotEquals(0, press.getFlags() & FLAG_START_TRACKING);
	}

	@Test
	public void push() {
		buildActivity(circum.class).setup().pause();
		// setup() runs create and resume, then pause: the stub logs init, onResume and onPause,
		// giving three lines.
		assertEquals(3, ShadowLog.getLogsForTag("JPush").size());
	}
}
