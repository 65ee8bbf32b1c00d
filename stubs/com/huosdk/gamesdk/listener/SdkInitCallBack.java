// Stand-in for the channel SDK's init callback (not served by any registry).
package com.huosdk.gamesdk.listener;

public interface SdkInitCallBack {

	void initCallBack(int code, String msg);

}
