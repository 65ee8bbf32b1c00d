/*
 * Tests ExtendAdapter's function 105. It reports the verified user as JSON to the game's callback
 * and calls the host plugin with code 10086. It goes silent after logout or for any other code.
 * Extend keeps only its last call, so pluginCode is zeroed before each check that expects a new
 * call.
 */
package com.quicksdk.apiadapter.ruiyouwangluo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quicksdk.Extend;

import org.json.JSONObject;
import org.junit.Test;

public class ExtendAdapterTest extends AdapterTestBase {

	private final ExtendAdapter extend = ExtendAdapter.getInstance();
	private final Heard callBack = new Heard("105");

	@Test
	public void functionOneHundredFiveReportsTheVerifiedUser() throws Exception {
		// 105 needs a verified user; without this login the callback would hear nothing.
		loginAs(UserAdapter.getInstance(), "1", "18");
		extend.callFunctionWithParamsCallBack(activity, 105, callBack);
		JSONObject sent = (JSONObject) callBack.heard.get(0);
		// From login: uid is the channel's mem_id "m1", age "18" becomes the int 18, and realName
		// "1" becomes true.
		assertEquals("{\"uid\":\"m1\",\"age\":18,\"realName\":true,\"resumeGame\":true,\"other\":\"\"}", sent.toString());
		assertEquals(10086, Extend.getInstance().pluginCode);
		// The plugin's first parameter is the adapter's own stored user object, not a copy.
		assertSame(UserAdapter.getInstance().getUserInfo(activity), Extend.getInstance().pluginParams[0]);

		Extend.getInstance().pluginCode = 0;
		extend.callFunction(activity, 105);
		assertEquals(10086, Extend.getInstance().pluginCode);
		Extend.getInstance().pluginCode = 0;
		extend.callFunctionWithParams(activity, 105);
		assertEquals(10086, Extend.getInstance().pluginCode);

		// After logout, 105 neither answers nor calls the plugin. heard stays at the one entry
		// from the first call, and the code stays 0.
		UserAdapter.getInstance().logoutSuccessed();
		Extend.getInstance().pluginCode = 0;
		extend.callFunctionWithParamsCallBack(activity, 105, callBack);
		assertEquals(1, callBack.heard.size());
		assertEquals(0, Extend.getInstance().pluginCode);
	}

	@Test
	public void badAgesBecomeZeroAndOnlyRealNameOneIsAdult() throws Exception {
		// Real names "2", "" and null all give false. Ages "abc", "null" and "" all give 0.
		String[][] cases = { { "2", "abc" }, { "", "null" }, { null, "" } };
		for (String[] realNameAndAge : cases) {
			loginAs(UserAdapter.getInstance(), realNameAndAge[0], realNameAndAge[1]);
			extend.callFunctionWithParamsCallBack(activity, 105, callBack);
			// heard accumulates across the loop, so the last entry is this iteration's answer.
			JSONObject sent = (JSONObject) callBack.heard.get(callBack.heard.size() - 1);
			assertEquals(0, sent.getInt("age"));
			assertFalse(sent.getBoolean("realName"));
		}
	}

	@Test
	public void onlyFunctionOneHundredFiveIsSupported() {
		assertTrue(extend.isFunctionSupported(105));
		assertFalse(extend.isFunctionSupported(104));
		// Zeroed so that a 0 after the calls proves code 104 reached no plugin.
		Extend.getInstance().pluginCode = 0;
		assertEquals("", extend.callFunction(activity, 104));
		extend.callFunctionWithParamsCallBack(activity, 104, callBack);
		assertTrue(callBack.heard.isEmpty());
		assertEquals(0, Extend.getInstance().pluginCode);
	}

}
