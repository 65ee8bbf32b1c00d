// Stand-in for the host framework's ExCollector (not served by any registry): logs a caught error.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {

	public static void reportError(Throwable e, ExNode node) {
		Log.e("ExCollector", node.name(), e);
	}

}
