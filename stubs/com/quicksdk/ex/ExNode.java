// Stand-in for the host framework's ExNode (not served by any registry): where an error was caught.
package com.quicksdk.ex;

public enum ExNode {
	INIT, LOGIN, LOGOUT, EXIT
}
