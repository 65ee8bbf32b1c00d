// Stand-in for the channel SDK's logout listener (not served by any registry).
package com.huosdk.gamesdk.listener;

public interface OnLogoutListener {

	void logoutSuccess(int type, String code, String msg);

	void logoutError(int type, String code, String msg);

}
