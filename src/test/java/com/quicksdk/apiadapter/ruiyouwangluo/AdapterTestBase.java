/*
 * Shared setup for the adapter tests under Robolectric. JUnit builds a new instance per test, so
 * each test gets its own activity and five empty Heard recorders, registered on QuickSDK before
 * the test body runs. HuoSdkManager and Connect only keep listeners in public fields, so a test
 * produces a result by calling a saved listener itself. loginAs chains a channel login into
 * Connect's verification. The singletons keep state between tests, so a test resets any flag it
 * asserts on.
 */
package com.quicksdk.apiadapter.ruiyouwangluo;

import android.app.Activity;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.model.AuthInfo;
import com.huosdk.gamesdk.model.LogincallBack;
import com.quicksdk.BaseCallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the game and the host: registers a recording notifier of each kind on QuickSDK, and answers
 * through what the channel and Connect stand-ins kept.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestBase {

	/**
	 * setup() takes the activity through create, start and resume, so adapters receive a running
	 * activity.
	 */
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * The same object for all tests, so a listener or flag saved by an earlier test is still there
	 * until overwritten.
	 */
	final HuoSdkManager channel = HuoSdkManager.getInstance();
	final Heard init = new Heard("init"), login = new Heard("login"), logout = new Heard("logout"),
			exit = new Heard("exit"), switchAccount = new Heard("switchAccount");

	/**
	 * Runs before each test, so QuickSDK's singleton points at this test's recorders and not at
	 * those of the previous test.
	 */
	@Before
	public void registerNotifiers() {
		QuickSDK.getInstance().setInitNotifier(init);
		QuickSDK.getInstance().setLoginNotifier(login);
		QuickSDK.getInstance().setLogoutNotifier(logout);
		QuickSDK.getInstance().setExitNotifier(exit);
		QuickSDK.getInstance().setSwitchAccountNotifier(switchAccount);
	}

	/** A channel login of mem_id "m1", then the host's server verifies it with realName and age. */
	UserInfo loginAs(UserAdapter users, String realName, String age) {
		// Login runs first; loginSuccess below goes to whatever listener the channel manager last
		// kept.
		users.login(activity);
		LogincallBack result = new LogincallBack();
		result.mem_id = "m1";
		result.user_token = "t1";
		result.authInfo = new AuthInfo();
		result.authInfo.birthday = "2000-01-01";
		result.authInfo.isAuthentication = true;
		// The adapter is then expected to pass a user to Connect.login; the next lines answer
		// through the user and notifier that Connect kept.
		channel.loginListener.loginSuccess(result);
		UserInfo verified = new UserInfo();
		// The UID is copied from the user the adapter handed Connect ("m1" here), so the verified
		// user matches the one being checked.
		verified.setUID(Connect.getInstance().user.getUID());
		verified.setRealName(realName);
		verified.setAge(age);
		// This server answer is what reaches the registered login notifier, as UserAdapterTest
		// checks.
		Connect.getInstance().notifier.onSuccess(verified);
		return verified;
	}

	/**
	 * Level and VIP level are strings here; UserAdapterTest expects them sent to the channel as
	 * ints, e.g. "5" and "7" become 5 and 7.
	 */
	static GameRoleInfo role(String level, String vipLevel) {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("r1");
		role.setGameRoleName("hero");
		role.setGameRoleLevel(level);
		role.setVipLevel(vipLevel);
		role.setServerID("s1");
		role.setServerName("north");
		return role;
	}

	/** Records and prints what it hears: "success", "cancel", a failure's message, a user or a JSON. */
	static class Heard implements InitNotifier, LogoutNotifier, ExitNotifier, SwitchAccountNotifier, BaseCallBack {
		final String name;
		final List<Object> heard = new ArrayList<>();

		Heard(String name) {
			this.name = name;
		}

		/**
		 * The object itself is stored, not the printed text, so tests can compare users, JSON and
		 * messages directly.
		 */
		private void hear(Object what, String shown) {
			heard.add(what);
			System.out.println(name + ": " + shown);
		}

		public void onSuccess() {
			hear("success", "success");
		}

		public void onSuccess(UserInfo user) {
			hear(user, "user " + user.getUID());
		}

		public void onSuccess(JSONObject result) {
			hear(result, result.toString());
		}

		public void onCancel() {
			hear("cancel", "cancel");
		}

		/**
		 * Only the message is kept; the trace is printed nowhere and dropped.
		 */
		public void onFailed(String message, String trace) {
			hear(message, "failed " + message);
		}
	}

}
