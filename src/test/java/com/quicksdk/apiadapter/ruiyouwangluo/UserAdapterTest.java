/*
 * Tests UserAdapter's login, logout, role reporting and account switch. Each test calls the
 * channel's or Connect's saved listeners itself and checks what reaches the recorders. Most tests
 * use a new UserAdapter rather than the shared getInstance one, so no login from another test
 * carries over.
 */
package com.quicksdk.apiadapter.ruiyouwangluo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.RoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.Connect;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class UserAdapterTest extends AdapterTestBase {

	@Test
	public void channelLoginVerifiedByServerReachesLoginNotifier() {
		UserAdapter users = new UserAdapter();
		UserInfo verified = loginAs(users, "1", "18");
		assertEquals(List.of(verified), login.heard);
		UserInfo stored = users.getUserInfo(activity);
		// UID and user name both come from the channel's mem_id. The token comes from user_token,
		// and age and real name from the server's verified user.
		assertEquals(Arrays.asList("m1", "m1", "t1", "18", "1"), Arrays.asList(stored.getUID(),
				stored.getUserName(), stored.getToken(), stored.getAge(), stored.getRealName()));
	}

	@Test
	public void loginErrorsAndServerFailureOrCancelReachLoginNotifier() {
		UserAdapter users = new UserAdapter();
		users.login(activity);
		LoginErrorMsg error = new LoginErrorMsg();
		error.code = 7;
		error.msg = "denied";
		channel.loginListener.loginError(error);
		// Called directly to reach Connect's notifier without a channel success. The server's
		// failure and cancel then go to the login notifier.
		users.loginSuccessed(activity, "m1", "m1", "t1");
		Connect.getInstance().notifier.onFailed("bad token", "x");
		Connect.getInstance().notifier.onCancel();
		// A channel error is formatted from its code and msg. A server failure message gets a
		// login-failed prefix, and a cancel is passed on as is.
		assertEquals(Arrays.asList("code:7    msg:denied", "登录失败:bad token", "cancel"), login.heard);
	}

	@Test
	public void logoutTypeOneClearsTheUser() {
		UserAdapter users = new UserAdapter();
		loginAs(users, "1", "18");
		// Cleared because the shared channel manager may have been logged out by an earlier test.
		channel.logoutCalled = false;
		users.logout(activity);
		assertTrue(channel.logoutCalled);
		channel.logoutListener.logoutSuccess(1, "", "");
		assertEquals(List.of("success"), logout.heard);
		assertNull(users.getUserInfo(activity));
	}

	@Test
	public void onlyLogoutTypeThreeForcesTheNextLoginAndErrorsFail() {
		UserAdapter users = new UserAdapter();
		boolean[] forced = new boolean[3];
		// Types run from 3 down to 1, and the flag is read at the login after each logout. Type 3
		// sets it to true, then type 2 gives false, which shows the flag is reset rather than left
		// over.
		for (int type = 3; type >= 1; type--) {
			users.login(activity);
			channel.logoutListener.logoutSuccess(type, "", "");
			users.login(activity);
			forced[type - 1] = channel.forceLogin;
		}
		assertArrayEquals(new boolean[] { false, false, true }, forced);
		// Type 4 adds nothing: the list ends with just three successes, for types 3, 2 and 1,
		// before the error.
		channel.logoutListener.logoutSuccess(4, "", "");
		channel.logoutListener.logoutError(1, "c", "m");
		assertEquals(Arrays.asList("success", "success", "success", "登出失败，类型type=1 code=c msg=m"), logout.heard);
	}

	/**
	 * Reports level "5" and VIP "7", then reads the event the channel manager kept from the last
	 * setRole.
	 */
	private int roleEvent(UserAdapter users, boolean online) {
		users.setGameRoleInfo(activity, role("5", "7"), online);
		return channel.role.event;
	}

	@Test
	public void onlineRoleReportSendsTheRoleWithEventTwo() {
		new UserAdapter().setGameRoleInfo(activity, role("5", "7"), true);
		RoleInfo sent = channel.role;
		// Level "5" and VIP "7" arrive as 5 and 7; an online report carries event 2.
		assertEquals(Arrays.asList("r1", "hero", "s1", "north", 5, 7, 2), Arrays.asList(sent.role_id, sent.role_name,
				sent.server_id, sent.server_name, sent.role_level, sent.role_vip, sent.event));
	}

	/**
	 * Offline reports give event 1 on a fresh adapter with no login or online report. They give 3
	 * after a login or after an online report, and stay 3 on repeats.
	 */
	@Test
	public void offlineRoleEventsFollowLoginAndOnlineReports() {
		assertEquals(1, roleEvent(new UserAdapter(), false));
		UserAdapter users = new UserAdapter();
		loginAs(users, "1", "18");
		assertEquals(3, roleEvent(users, false));
		assertEquals(3, roleEvent(users, false));
		users = new UserAdapter();
		assertEquals(2, roleEvent(users, true));
		assertEquals(3, roleEvent(users, false));
	}

	@Test
	public void switchAccountVerifiedUserReachesSwitchAccountNotifier() {
		// The user handed to Connect has UID "m2". The server's answer then goes to the
		// switch-account notifier, and the login notifier hears nothing.
		new UserAdapter().switchAccountSuccessed(activity, "m2", "m2", "t2");
		assertEquals("m2", Connect.getInstance().user.getUID());
		UserInfo verified = new UserInfo();
		Connect.getInstance().notifier.onSuccess(verified);
		assertEquals(List.of(verified), switchAccount.heard);
		assertTrue(login.heard.isEmpty());
	}

	@Test
	public void switchAccountFailureAndCancelReachSwitchAccountNotifier() {
		UserAdapter users = new UserAdapter();
		// A failure passes its message through unchanged, unlike login's prefixed one.
		users.switchAccountFailed("gone");
		users.switchAccountCanceled();
		assertEquals(Arrays.asList("gone", "cancel"), switchAccount.heard);
	}

}
