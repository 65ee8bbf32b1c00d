// Stand-in for the host framework's IExtendAdapter (not served by any registry).
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {

	String callFunction(Activity activity, int code);

	void callFunctionWithParams(Activity activity, int code, Object... params);

	void callFunctionWithParamsCallBack(Activity activity, int code, BaseCallBack callBack, Object... params);

	boolean isFunctionSupported(int code);

}
