// Stand-in for the channel SDK's login error (not served by any registry).
package com.huosdk.gamesdk.model;

public class LoginErrorMsg {

	public int code;
	public String msg;

}
