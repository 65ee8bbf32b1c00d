/*
 * Connects the channel SDK's login, logout and role reporting to QuickSDK. login registers logout
 * and login listeners and opens the channel login. A channel login builds a UserInfo and sends it
 * to Connect for server verification. The verification result sets the age and adult status,
 * pushes them to ExtendAdapter and reaches the game's login notifier. userInfo is the shared
 * current user that ExtendAdapter reads and logout clears. roleEventState picks the event number
 * sent with each role report.
 */
package com.quicksdk.apiadapter.ruiyouwangluo;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.AuthInfo;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.RoleInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;

public class UserAdapter implements IUserAdapter {

	/**
	 * Set as soon as the channel reports a login, before server verification finishes, and cleared
	 * on logout.
	 */
	UserInfo userInfo = null;
	/**
	 * Passed to showLogin on the next login; a type 3 logout sets it, and types 1 and 2 clear it.
	 */
	boolean forceLogin = false;
	String logTag = ActivityAdapter.logTag;
	/**
	 * 0 before any login, 1 after a channel login or an online role report, and 3 after an offline
	 * report from state 1.
	 */
	int roleEventState = 0;
	String birthday;
	boolean authenticated = false;

	// Keeps secrets out of the log while still showing whether a value is present
	private static String mask(String value) {
		// A null value logs as "null" and an empty one stays empty, so absence remains visible.
		return TextUtils.isEmpty(value) ? String.valueOf(value) : "***";
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	@Override
	public void login(final Activity activity) {
		Log.d(logTag, "login");
		try {
			HuoSdkManager.getInstance().addLogoutListener(new OnLogoutListener() {
				@Override
				public void logoutSuccess(int type, String code, String msg) {
					// Types 1, 2 and 3 all count as a successful logout and differ only in
					// forceLogin; any other type notifies nobody.
					if (type == 1) {
						forceLogin = false;
						logoutSuccessed();
					}
					if (type == 2) {
						forceLogin = false;
						logoutSuccessed();
					}
					if (type == 3) {
						forceLogin = true;
						logoutSuccessed();
					}
				}

				@Override
				public void logoutError(int type, String code, String msg) {
					logoutFailed("登出失败，类型type=" + type + " code=" + code + " msg=" + msg);
				}
			});
			HuoSdkManager.getInstance().addLoginListener(new OnLoginListener() {
				@Override
				public void loginSuccess(LogincallBack logincallBack) {
					roleEventState = 1;
					AuthInfo callBackAuthInfo = logincallBack.authInfo;
					// birthday and authenticated are kept on the adapter, while the ID number only
					// appears masked in the log.
					birthday = callBackAuthInfo.birthday;
					String idNumber = callBackAuthInfo.idNumber;
					authenticated = callBackAuthInfo.isAuthentication;
					Log.d(logTag, "birthday:" + birthday + "&isAuthentication:" + authenticated + "&idNumber:"
							+ mask(idNumber));
					// mem_id is passed as both the UID and the user name.
					loginSuccessed(activity, logincallBack.mem_id, logincallBack.mem_id, logincallBack.user_token);
				}

				@Override
				public void loginError(LoginErrorMsg msg) {
					loginFailed("code:" + msg.code + "    msg:" + msg.msg);
				}
			});
			// The channel login is opened only after both listeners are registered.
			HuoSdkManager.getInstance().showLogin(forceLogin);
		} catch (Exception err) {
			ExCollector.reportError(err, ExNode.LOGIN);
			loginFailed(err);
		}
	}

	public void loginCanceled() {
		Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}

	}

	public void loginFailed(String message) {
		Log.e(logTag, "login failed content：" + message);
		// 登陆失败。
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(message == null ? "" : message, "");
		}

	}

	public void loginFailed(Throwable e) {
		Log.e(logTag, "login failed");

		SdkAdapter.printThrowableInfo(e);

		// 登陆失败。
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), "");
		}

	}

	public void loginSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(logTag, "login successed");
		// 登陆成功
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// Only the success path updates the age, the adult flag and ExtendAdapter. The failure
		// path prefixes the message and turns a null trace into "null".
		Connect.getInstance().login(activity, userInfo, new LoginNotifier() {

			@Override
			public void onFailed(String message, String trace) {
				if (QuickSDK.getInstance().getLoginNotifier() != null) {
					QuickSDK.getInstance().getLoginNotifier().onFailed("登录失败:" + message, trace + "");
				}
			}

			@Override
			public void onCancel() {
				if (QuickSDK.getInstance().getLoginNotifier() != null) {
					QuickSDK.getInstance().getLoginNotifier().onCancel();
				}
			}

			@Override
			public void onSuccess(UserInfo verifiedUser) {

				Log.d(logTag, "verifiedUser.getUID()=======" + verifiedUser.getUID());
				Log.d(logTag, "verifiedUser.getUserName()=======" + verifiedUser.getUserName());
				Log.d(logTag, "verifiedUser.getToken()=======" + mask(verifiedUser.getToken()));
				Log.d(logTag, "verifiedUser.getChannelToken()=======" + mask(verifiedUser.getChannelToken()));
				Log.d(logTag, "verifiedUser.getRealName()=======" + verifiedUser.getRealName());
				Log.d(logTag, "verifiedUser.getAge()=======" + verifiedUser.getAge());
				Log.d(logTag, "verifiedUser.getExtra()=======" + verifiedUser.getExtra());
				boolean adult = false;
				// The user counts as adult only when realName is exactly "1".
				if (!TextUtils.isEmpty(verifiedUser.getRealName())) {
					adult = verifiedUser.getRealName().equals("1");
				}

				int age = 0;
				// An empty value, the literal "null" or an unparsable value leave age at 0; for
				// example, "17" gives 17 and "abc" gives 0.
				if (!TextUtils.isEmpty(verifiedUser.getAge()) && !verifiedUser.getAge().equals("null")) {
					try {
						age = Integer.parseInt(verifiedUser.getAge());
					} catch (Exception e) {
					}
				}

				userInfo.setAge(age + "");
				userInfo.setRealName(verifiedUser.getRealName());

				// ExtendAdapter is fed before the game is notified, so a code 105 call made from
				// the success callback already sees the new values.
				ExtendAdapter.getInstance().setAdultChannel(adult);
				ExtendAdapter.getInstance().setAgeChannel(age);

				if (QuickSDK.getInstance().getLoginNotifier() != null) {
					QuickSDK.getInstance().getLoginNotifier().onSuccess(verifiedUser);
				}

			}

		});

	}

	@Override
	public void logout(Activity activity) {
		Log.d(logTag, "logout");

		try {
			// Success or failure arrives later through the logout listener that login registers.
			HuoSdkManager.getInstance().logout();
		} catch (Exception err) {
			ExCollector.reportError(err, ExNode.LOGOUT);
			logoutFailed(err);
		}
	}

	public void logoutFailed(String message) {
		Log.e(logTag, "logout failed content：" + message);
		// 注销失败。
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(message == null ? "" : message, "");
		}
	}

	public void logoutFailed(Throwable e) {
		Log.e(logTag, "logout failed");

		SdkAdapter.printThrowableInfo(e);

		// 注销失败。
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(e.getMessage(), "");
		}
	}

	public void logoutSuccessed() {

		Log.d(logTag, "logout successed");
		// Clearing the user makes ExtendAdapter's report do nothing until the next login.
		userInfo = null;
		// 注销成功。
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean online) {
		Log.d(logTag, "setGameRoleInfo");
		CheckGameRoleInfo.setGameRoleInfo(roleInfo);

		RoleInfo channelRole = new RoleInfo();
		channelRole.setRole_id(CheckGameRoleInfo.getGameRoleID());
		// The level and VIP level must be numeric strings; otherwise Integer.valueOf throws, and
		// nothing here catches it.
		channelRole.setRole_level(Integer.valueOf(CheckGameRoleInfo.getGameRoleLevel()));
		channelRole.setRole_name(CheckGameRoleInfo.getGameRoleName());
		channelRole.setRole_vip(Integer.valueOf(CheckGameRoleInfo.getVipLevel()));
		channelRole.setServer_id(CheckGameRoleInfo.getServerID());
		channelRole.setServer_name(CheckGameRoleInfo.getServerName());

		if (online) {

			roleEventState = 2;
			channelRole.setEvent(roleEventState);
			roleEventState = 1;
		} else {

			// Traced for an offline report: from state 1 the event is set to 1, the state moves to
			// 3, and the next check overwrites the event with 3, so 3 is sent. From state 3 the
			// event stays 3. From state 0 event 1 is sent and the state stays 0.
			if (roleEventState == 1) {
				channelRole.setEvent(roleEventState);
				roleEventState += 2;

			}

			if (roleEventState == 3) {
				channelRole.setEvent(roleEventState);

			}

			if (roleEventState != 1 && roleEventState != 3) {
				channelRole.setEvent(1);
			}
		}
		// The upload result is only logged; it never reaches a QuickSDK notifier.
		HuoSdkManager.getInstance().setRole(channelRole, new SubmitRoleInfoCallBack() {
			@Override
			public void submitSuccess() {

				Log.d(logTag, "角色信息上传成功");

			}

			@Override
			public void submitFail(String msg) {

				Log.d(logTag, "角色信息上传失败:" + msg);

			}
		});
	}

	public void switchAccountCanceled() {
		Log.d(logTag, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}

	}

	public void switchAccountFailed(String message) {
		Log.e(logTag, "switchAccount failed content：" + message);
		// 切换账号失败。
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(message == null ? "" : message, "");
		}

	}

	public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(logTag, "switchAccount successed");
		// 切换账号成功
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// Unlike loginSuccessed, this passes the switch-account notifier straight to Connect, so
		// the age, realName and ExtendAdapter values are not refreshed here.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	static class AdapterHolder {

		static UserAdapter instance = new UserAdapter();
	}

}
