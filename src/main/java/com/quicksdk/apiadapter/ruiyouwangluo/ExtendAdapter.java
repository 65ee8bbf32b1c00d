/*
 * Answers QuickSDK extension calls for function code 105 by reporting the current user's adult
 * flag and age. UserAdapter fills these two values through the setters after the server verifies a
 * login. sendExtendInfo reads the logged-in user back from UserAdapter, so reports only appear
 * after a channel login. Other codes are ignored and reported as unsupported.
 */
package com.quicksdk.apiadapter.ruiyouwangluo;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {
	/**
	 * Copied when the singleton is built, so it holds whatever ActivityAdapter.logTag was at that
	 * moment.
	 */
	private final String logTag = ActivityAdapter.logTag;

	private boolean adultChannel = false;
	/**
	 * Stays -1 until a verified login sets it; verification stores 0 when the server age is
	 * missing or cannot be parsed.
	 */
	private int ageChannel = -1;

	/**
	 * Sends the stored adult flag and age to the callback, if one is given, and to the plugin.
	 * Does nothing without a logged-in user, since getUserInfo returns null before login and after logout.
	 */
	private void sendExtendInfo(Activity activity, BaseCallBack callBack) {
		if (null == UserAdapter.getInstance().getUserInfo(activity)) {
			return;
		}
		JSONObject uinfo = new JSONObject();
		try {
			uinfo.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
			uinfo.put("age", ageChannel);
			// The realName key carries the adult flag as a boolean, not a name.
			uinfo.put("realName", adultChannel);
			uinfo.put("resumeGame", true);
			uinfo.put("other", "");
		} catch (JSONException e) {

		}

		if (null != callBack) {
			Log.d(logTag, uinfo.toString());
			callBack.onSuccess(uinfo);
		}

		// Both values are written back onto the shared UserInfo before the plugin call, so the
		// plugin sees the same values as the JSON; for example, age -1 becomes "-1" and a true
		// flag becomes "1".
		UserAdapter.getInstance().getUserInfo(activity).setRealName(adultChannel ? "1" : "0");
		UserAdapter.getInstance().getUserInfo(activity).setAge(ageChannel + "");
		Extend.getInstance().callPlugin(activity, 10086,
				UserAdapter.getInstance().getUserInfo(activity));
	}

	@Override
	public String callFunction(Activity activity, int code) {
		Log.d(logTag, "callFunction&&&&&&&&&&&&&&&&you use funcType===" + code);

		switch (code) {
		case 105:
			sendExtendInfo(activity, null);
			break;

		default:
			break;
		}
		return "";
	}

	@Override
	public void callFunctionWithParams(Activity activity, int code, Object... params) {
		Log.d(logTag, "callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType===" + code);
		switch (code) {
		case 105:
			sendExtendInfo(activity, null);

			break;

		default:
			break;
		}
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity activity, int code, BaseCallBack callBack, Object... params) {
		Log.d(logTag, "callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType===" + code);
		switch (code) {
		case 105:
			sendExtendInfo(activity, callBack);
			break;

		default:
			break;
		}

	}

	@Override
	public boolean isFunctionSupported(int code) {
		Log.d(logTag, "isSupportedFunc&&&&&&&&&&&&&&&&funcType===" + code);
		boolean result = false;
		switch (code) {
		case 105:
			result = true;
			break;
		default:
			break;
		}

		return result;
	}

	public void setAdultChannel(boolean adultChannel) {
		this.adultChannel = adultChannel;
		Log.d(logTag, "adultChannel=======" + adultChannel);
	}

	public void setAgeChannel(int ageChannel) {
		this.ageChannel = ageChannel;
		Log.d(logTag, "ageChannel=======" + ageChannel);
	}

	public static ExtendAdapter getInstance() {
		return AdapterHolder.instance;
	}

	static class AdapterHolder {

		static ExtendAdapter instance = new ExtendAdapter();
	}

}
