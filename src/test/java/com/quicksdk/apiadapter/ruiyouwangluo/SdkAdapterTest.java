/*
 * Tests SdkAdapter: which channel init codes reach the game's InitNotifier, and that exit succeeds
 * at once without a dialog.
 */
package com.quicksdk.apiadapter.ruiyouwangluo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class SdkAdapterTest extends AdapterTestBase {

	@Test
	public void initCodeOneReachesInitSuccess() {
		SdkAdapter.getInstance().init(activity);
		channel.initCallBack.initCallBack(1, "");
		assertEquals(List.of("success"), init.heard);
	}

	@Test
	public void initCodesTwoToFourFailWithTheirMessagesAndOthersAreSilent() {
		SdkAdapter.getInstance().init(activity);
		// Code 5 is included to show that an unlisted code adds nothing. Four calls yield three
		// entries, for codes 2, 3 and 4.
		for (int code = 2; code <= 5; code++) {
			channel.initCallBack.initCallBack(code, "");
		}
		assertEquals(Arrays.asList("PHP上配置appid,appkey等参数有误", "SDK没有更新成功", "防止调试模式下运用"), init.heard);
	}

	@Test
	public void exitSucceedsWithoutDialog() {
		SdkAdapter.getInstance().exit(activity);
		assertEquals(List.of("success"), exit.heard);
		assertFalse(SdkAdapter.getInstance().isShowExitDialog());
	}

}
