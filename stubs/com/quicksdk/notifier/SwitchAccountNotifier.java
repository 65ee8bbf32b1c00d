// Stand-in for the host framework's SwitchAccountNotifier (not served by any registry): the adapter
// hands it to Connect.login, so it is a LoginNotifier.
package com.quicksdk.notifier;

public interface SwitchAccountNotifier extends LoginNotifier {
}
