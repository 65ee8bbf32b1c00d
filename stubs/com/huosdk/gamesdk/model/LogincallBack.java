// Stand-in for the channel SDK's login result (not served by any registry).
package com.huosdk.gamesdk.model;

public class LogincallBack {

	public String mem_id;
	public String user_token;
	public AuthInfo authInfo;

}
