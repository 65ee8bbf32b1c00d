package com.quicksdk.apiadapter.ruiyouwangluo;

import com.quicksdk.entity.GameRoleInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the host framework and the game: runs every feature once, end to end, and answers where the
 * channel or the host's server would. Run with: mvn -B test -Dtest=ChannelExample
 */
public class ChannelExample extends AdapterTestBase {

	@Test
	public void runEveryFeature() {
		ShadowLog.stream = System.out;
		ActivityAdapter lifecycle = ActivityAdapter.getInstance();
		System.out.println("app: " + RuntimeEnvironment.getApplication().getClass().getName());
		lifecycle.onApplicationInit(RuntimeEnvironment.getApplication());
		lifecycle.onCreate(activity);
		lifecycle.onStart(activity);
		lifecycle.onResume(activity);

		SdkAdapter.getInstance().init(activity);
		channel.initCallBack.initCallBack(1, "");

		UserAdapter users = UserAdapter.getInstance();
		loginAs(users, "1", "18");

		GameRoleInfo role = role("12", "3");
		users.setGameRoleInfo(activity, role, true);
		System.out.println("channel got role event " + channel.role.event);
		channel.roleCallBack.submitSuccess();
		users.setGameRoleInfo(activity, role, false);
		System.out.println("channel got role event " + channel.role.event);

		ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, 105, new Heard("105"));

		users.logout(activity);
		channel.logoutListener.logoutSuccess(1, "", "");
		SdkAdapter.getInstance().exit(activity);

		lifecycle.onPause(activity);
		lifecycle.onStop(activity);
		lifecycle.onDestroy(activity);
	}

}
