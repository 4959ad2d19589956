// Stand-in for the channel's SDK (sign-in, its pages, role data, gifts): it logs what it is handed.
package standin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.torlavio.sdk.IActivityCallback;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.UserExtraData;
import com.torlavio.sdk.platform.MARExitListener;
import com.torlavio.sdk.verify.UToken;

import java.util.UUID;

public class ChannelSDK implements IActivityCallback {

    private static final String TAG = "ChannelSDK";
    private static ChannelSDK instance;

    public static ChannelSDK getInstance() {
        if (instance == null) {
            instance = new ChannelSDK();
        }
        return instance;
    }

    /** An account while the device has a connected network, else null. */
    public UToken login(Activity context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        Log.i(TAG, "login online=" + online);
        return online ? new UToken("player", UUID.randomUUID().toString()) : null;
    }

    public UToken visitorLogin() {
        Log.i(TAG, "visitorLogin");
        return new UToken("visitor", UUID.randomUUID().toString());
    }

    /** The channel's own logout button. */
    public void logout() {
        Log.i(TAG, "logout");
        MARSDK.getInstance().onLogout();
    }

    public boolean isSupportExit() {
        return false;
    }

    public void exit(MARExitListener listener) {
        Log.i(TAG, "exit confirmed");
        listener.onGameExit();
    }

    public void moreGame() {
        Log.i(TAG, "moreGame");
    }

    public void moment() {
        Log.i(TAG, "moment");
    }

    public void submitExtraData(UserExtraData extraData) {
        Log.i(TAG, "submitExtraData " + extraData);
    }

    public String redeem(String giftId) {
        Log.i(TAG, "redeem " + giftId);
        return giftId;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, "onConfigurationChanged");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onRestart() {
        Log.i(TAG, "onRestart");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent");
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
    }
}
