// Stand-in for the channel SDK's real-name info (not served by any registry).
package com.huosdk.gamesdk.model;

public class AuthInfo {

	public String birthday;
	public String idNumber;
	public boolean isAuthentication;

}
