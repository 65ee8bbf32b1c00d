// Stand-in for the channel's login SDK manager (a sign-in service, not served by any registry):
// keeps what each call hands it in public fields and never answers on its own.
package com.huosdk.gamesdk;

import android.app.Activity;

import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.SdkInitCallBack;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.RoleInfo;

public class HuoSdkManager {

	private static final HuoSdkManager instance = new HuoSdkManager();

	public Activity activity;
	public SdkInitCallBack initCallBack;
	public OnLoginListener loginListener;
	public OnLogoutListener logoutListener;
	public boolean forceLogin;
	public boolean logoutCalled;
	public RoleInfo role;
	public SubmitRoleInfoCallBack roleCallBack;
	public boolean recycled;

	public static HuoSdkManager getInstance() {
		return instance;
	}

	public void initSdk(Activity activity, SdkInitCallBack callBack) {
		this.activity = activity;
		initCallBack = callBack;
	}

	public void addLoginListener(OnLoginListener listener) {
		loginListener = listener;
	}

	public void addLogoutListener(OnLogoutListener listener) {
		logoutListener = listener;
	}

	public void showLogin(boolean forceLogin) {
		this.forceLogin = forceLogin;
	}

	public void logout() {
		logoutCalled = true;
	}

	public void setRole(RoleInfo role, SubmitRoleInfoCallBack callBack) {
		this.role = role;
		roleCallBack = callBack;
	}

	public void recycle() {
		recycled = true;
	}

}
