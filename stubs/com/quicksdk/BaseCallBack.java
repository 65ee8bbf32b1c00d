// Stand-in for the host framework's BaseCallBack (not served by any registry): the game's result callback.
package com.quicksdk;

import org.json.JSONObject;

public interface BaseCallBack {

	void onSuccess(JSONObject result);

}
