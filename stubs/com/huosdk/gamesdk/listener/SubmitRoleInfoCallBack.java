// Stand-in for the channel SDK's role upload callback (not served by any registry).
package com.huosdk.gamesdk.listener;

public interface SubmitRoleInfoCallBack {

	void submitSuccess();

	void submitFail(String msg);

}
