/*
 * Tests ActivityAdapter's lifecycle path in one run. The app is a ChannelApplication, and
 * onApplicationInit sets the channel logging tag. Resource lookup works until onDestroy, which
 * recycles the channel manager; after that, lookup throws.
 */
package com.quicksdk.apiadapter.ruiyouwangluo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class ActivityAdapterTest extends AdapterTestBase {

	@Test
	public void appStartsAndLifecycleRunsUnderTheChannelTag() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof ChannelApplication);
		ActivityAdapter adapter = ActivityAdapter.getInstance();
		// The package name is overridden to "android", so the later lookup of "ok" as a string
		// resolves to the platform's android.R.string.ok instead of an app resource.
		adapter.onApplicationInit(new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public String getPackageName() {
				return "android";
			}
		});
		assertEquals("channel.ruiyouwangluo", ActivityAdapter.logTag);
		adapter.onResume(activity);
		// Index 1 means one earlier entry is expected under this tag before onResume logs its
		// name.
		assertEquals("onResume", ShadowLog.getLogsForTag("channel.ruiyouwangluo").get(1).msg);
		assertEquals(android.R.string.ok, ActivityAdapter.getResId("ok", "string"));

		// The channel manager is a singleton shared with every other test, so the flag is cleared
		// first; the assertion then proves this onDestroy set it.
		channel.recycled = false;
		adapter.onDestroy(activity);
		assertTrue(channel.recycled);
		assertThrows(NullPointerException.class, () -> ActivityAdapter.getResId("ok", "string"));
	}

}
