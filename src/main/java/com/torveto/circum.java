/*
 * Runs the Cordova app screen. onCreate starts JPush, builds the web view, and appends package,
 * version and device id to its user agent. It then blocks the back key and loads the configured
 * start URL. onResume and onPause forward to JPush. The user agent and the info string stay in
 * static fields for other code to read.
 */
package com.torveto;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import org.apache.cordova.Config;
import org.apache.cordova.CordovaActivity;

public class circum extends CordovaActivity {
	
	/**
	 * Holds the full user agent string once onCreate has run, and is empty before then.
	 */
	public static String gAppUA = "";
	/**
	 * Set only when getAppInfo succeeds, so it stays empty on failure even though the user-agent
	 * suffix then reads "0".
	 */
	static String gAppInfo = "";
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Any JPush init error is dropped so the web view still gets built and loaded.
        try {
        	JPushInterface.init(this);
		} catch (Exception e) {
		}
        
        super.init();
        // Needs appView, so it must follow super.init(). Suffix example: "com.torveto android 1.0
        // abc"; it is "0" if lookup fails.
        gAppUA = appView.getSettings().getUserAgentString()+" "+getAppInfo()+" ";
        appView.getSettings().setUserAgentString(gAppUA);
        
        //禁用后退键
        disableBackButton();
        
        super.loadUrl(Config.getStartUrl());
    }
    
    private void disableBackButton(){
    	try {
    		// Releasing back is consumed, while every other event, including the back press
    		// itself, goes to onKeyDown.
    		appView.setOnKeyListener(new View.OnKeyListener() {
				public boolean onKey(View v, int keyCode, KeyEvent evt) {
					if ((keyCode == KeyEvent.KEYCODE_BACK)
							&& (evt.getAction() == KeyEvent.ACTION_UP))
						return (true);

					return (onKeyDown(keyCode, evt));
				}
			});
		} catch (Exception e) {
		}
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// Errors are ignored so the lifecycle continues without JPush.
    	try {
    		JPushInterface.onResume(this);	
		} catch (Exception e) {
		}
	}
    
    @Override
    protected void onPause() {
    	super.onPause();
    	try {
    		JPushInterface.onPause(this);
		} catch (Exception e) {
		}
	}
    
    private String getAppInfo(){
    	String app_info = "0";
    	try {
    		String device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    		PackageManager pm = getPackageManager();
        	PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
        	
            app_info = String.format("%s android %s %s", pi.packageName, pi.versionName, device_id);
	    	gAppInfo = app_info;
    	} catch (Exception e) {
    		app_info = "0";
		}
    	
    	return app_info;
    }
    
    /**
     * Returns "" until onCreate has run getAppInfo successfully.
     */
    public static String gGetAppInfo(){
    	return gAppInfo;
    }
}
