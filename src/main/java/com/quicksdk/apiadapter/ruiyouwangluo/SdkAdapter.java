/*
 * Drives channel SDK initialisation and game exit, and relays their outcomes to QuickSDK's init
 * and exit notifiers. init hands the channel SDK a callback whose result code chooses between
 * initSuccessed and initFailed. exit reports success right away without calling the channel. A
 * synchronous exception is reported to ExCollector under the matching node and then turned into a
 * failure notification. printThrowableInfo is also used by UserAdapter for stack-trace logging.
 */
package com.quicksdk.apiadapter.ruiyouwangluo;

import android.app.Activity;
import android.util.Log;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.listener.SdkInitCallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

    /**
     * Static copy taken when the class is first initialised, so it keeps the tag ActivityAdapter
     * had at that moment.
     */
    private static String logTag = ActivityAdapter.logTag;
    /**
     * Private and never assigned here, so isShowExitDialog always returns false.
     */
    private boolean showExitDialog = false;

    @Override
    public void checkUpdate(Activity activity) {

    }

    @Override
    public void exit(Activity activity) {
        Log.d(logTag, "exit");
        try {
            // No channel exit call is made; the exit notifier hears success at once.
            exitSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }

    }

    public void exitFailed(String message) {
        Log.e(logTag, "exit failed :" + message);
        // 退出游戏失败
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            // A null message becomes an empty string, and the trace argument is always empty.
            QuickSDK.getInstance().getExitNotifier().onFailed(message == null ? "" : message, "");
        }
    }

    public void exitFailed(Throwable e) {
        Log.e(logTag, "exit failed");

        printThrowableInfo(e);

        // 退出游戏失败
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            // Unlike the String overload, getMessage is forwarded unchanged and may be null.
            QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void exitSuccessed() {
        Log.d(logTag, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier()
                    .onSuccess();
        }
    }

    @Override
    public String getChannelSdkVersion() {
        return "8.2";
    }

    @Override
    public String getSdkSubVersion() {
        return "8";
    }

    @Override
    public void init(Activity activity) {
        Log.d(logTag, "init");
        try {
            HuoSdkManager.getInstance().initSdk(activity, new SdkInitCallBack() {

                @Override
                public void initCallBack(int code, String msg) {
                    // Only codes 1 to 4 are handled: 1 means success, and 2 to 4 fail with a fixed
                    // message. Any other code notifies nobody.
                    if (code == 1) {
                        initSuccessed();
                    } else if (code == 2) {
                        initFailed("PHP上配置appid,appkey等参数有误");
                    } else if (code == 3) {
                        initFailed("SDK没有更新成功");
                    } else if (code == 4) {
                        initFailed("防止调试模式下运用");
                    }
                }
            });

        } catch (Exception err) {
            ExCollector.reportError(err, ExNode.INIT);
            initFailed(err);
        }
    }

    public void initFailed(String message) {
        Log.e(logTag, "init failed:" + message);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(message == null ? "" : message, "");
        }
    }

    public void initFailed(Throwable e) {
        Log.e(logTag, "init failed");

        printThrowableInfo(e);

        // 初始化失败
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void initSuccessed() {
        Log.d(logTag, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }

    }

    public static void printThrowableInfo(Throwable e) {
        Log.e(logTag, "====printThrowableInfo begin====");
        StringWriter sw = new StringWriter();
        // Renders the whole stack trace into one string so it appears as a single log entry
        // between the begin and end markers.
        e.printStackTrace(new PrintWriter(sw));
        Log.e(logTag, sw.toString());
        Log.e(logTag, "====printThrowableInfo end====");
    }

    @Override
    public boolean isShowExitDialog() {

        return showExitDialog;
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.instance;
    }

    static class AdapterHolder {

        static SdkAdapter instance = new SdkAdapter();
    }

}
