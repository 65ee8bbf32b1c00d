/*
 * Lifecycle adapter for the channel. onApplicationInit stores the application context and builds
 * the shared log tag from the configured channel name. The activity callbacks only log. onDestroy
 * releases the channel SDK and drops the context. The other adapters copy logTag when they are
 * created, and getResId resolves resources through the stored context, so onApplicationInit has to
 * run before either of them.
 */
package com.quicksdk.apiadapter.ruiyouwangluo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huosdk.gamesdk.HuoSdkManager;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter {

	private static Context context;

	/**
	 * Looks up a resource id by name and type in the app's own package, and returns 0 when no such
	 * resource exists. It needs onApplicationInit to have run first, and it throws once onDestroy
	 * has cleared the context.
	 */
	public static int getResId(String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static String logTag = "";

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(logTag, "onActivityResult");

	}

	@Override
	public void onApplicationInit(Context context) {
		ActivityAdapter.context = context;
		logTag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		Log.i(logTag, "onApplicationInit");
	}

	@Override
	public void onCreate(Activity activity) {
		Log.i(logTag, "onCreate");
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i(logTag, "onDestroy");
		
		HuoSdkManager.getInstance().recycle();
		context = null;
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i(logTag, "onNewIntent");
	}

	@Override
	public void onPause(Activity activity) {
		Log.i(logTag, "onPause");
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i(logTag, "onRestart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.i(logTag, "onResume");
	}

	@Override
	public void onStart(Activity activity) {
		Log.i(logTag, "onStart");
	}

	@Override
	public void onStop(Activity activity) {
		Log.i(logTag, "onStop");
	}

	public static ActivityAdapter getInstance() {
		return AdapterHolder.instance;
	}

	static class AdapterHolder {
		static ActivityAdapter instance = new ActivityAdapter();
	}

}
