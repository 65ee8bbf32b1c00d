// Stand-in for the host framework's LogoutNotifier (not served by any registry).
package com.quicksdk.notifier;

public interface LogoutNotifier {

	void onSuccess();

	void onFailed(String message, String trace);

}
