// Stand-in for the host framework's Connect, the host's sign-in check (not served by any registry):
// keeps what login is handed and never answers on its own; the caller answers through notifier.
package com.quicksdk.net;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class Connect {

	private static final Connect instance = new Connect();

	public Activity activity;
	public UserInfo user;
	public LoginNotifier notifier;

	public static Connect getInstance() {
		return instance;
	}

	public void login(Activity activity, UserInfo user, LoginNotifier notifier) {
		this.activity = activity;
		this.user = user;
		this.notifier = notifier;
	}

}
