// Stand-in for the host framework's ExitNotifier (not served by any registry).
package com.quicksdk.notifier;

public interface ExitNotifier {

	void onSuccess();

	void onFailed(String message, String trace);

}
