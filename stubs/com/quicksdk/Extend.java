// Stand-in for the host framework's Extend (not served by any registry): keeps the last plugin call.
package com.quicksdk;

import android.app.Activity;

public class Extend {

	private static final Extend instance = new Extend();

	public Activity pluginActivity;
	public int pluginCode;
	public Object[] pluginParams;

	public static Extend getInstance() {
		return instance;
	}

	public void callPlugin(Activity activity, int code, Object... params) {
		pluginActivity = activity;
		pluginCode = code;
		pluginParams = params;
	}

}
