/*
 * Base activity for the game. onCreate initialises the platform, and the init listener then drives
 * the flow: init, then login. Login status 4 may start an ad-control request and then submits role
 * data. Status 5 starts a visitor login when the game type is 1. A logout starts login again.
 * Redeem codes and status-100 results go back to the script as callbacks named for LayaNative's
 * exchangeGift and showVideo. Lifecycle, activity-result, new-intent, configuration and permission
 * callbacks are all passed to the MARSDK singleton, mostly before the superclass call.
 */
package com.torlavio.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.torlavio.sdk.gg.control.MggControl;
import com.torlavio.sdk.platform.MARInitListener;
import com.torlavio.sdk.platform.MARPlatform;
import com.torlavio.sdk.verify.UToken;

import layaair.game.browser.ExportJavaFunction;

/**
 * A game activity extends this class to get the init and login flow and the lifecycle forwarding.
 */
public abstract class MARLayaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Init runs after super.onCreate, so the activity is already set up when it is handed to
        // the platform.
        initSDK();
    }

    private void initSDK() {
        MARPlatform.getInstance().init(this, new MARInitListener() {
            @Override
            public void onInitResult(int status, String message) {
                Log.w("LayaBox", "onInitResult: code:" + status + " msg:" + message);
                // Login starts whatever the init status is, because the status is only logged.
                login();
            }

            @Override
            public void onLoginResult(int status, UToken uToken) {
                Log.w("LayaBox", "onLoginResult: " + status);
                switch (status) {
                    case 4:
                        // The ad-control request is made only when the game type is 1 or 3 and the
                        // free flag is false. Role data is submitted with type 3 on every status-4
                        // result, whatever the game type.
                        if((MARSDK.getInstance().getGameType() == 1 || MARSDK.getInstance().getGameType() == 3) && !MggControl.getInstance().getFreeFlag()){
                            MggControl.getInstance().reqAdControlInfo();
                        }
                        //提交角色数据
                        submitExtraData(3);
                        break;
                    case 5:
                        // Status 5 with a game type other than 1, and any other status, does
                        // nothing.
                        if(MARSDK.getInstance().getGameType() == 1){
                            //自动游客登陆
                            MARPlatform.getInstance().visitorLogin();
                        }
                        break;
                }
            }

            @Override
            public void onPayResult(int status, String message) {
            }

            @Override
            public void onLogout() {
                // A logout leads straight into a new login.
                login();
            }

            @Override
            public void onSwitchAccount(UToken uToken) {
            }


            @Override
            public void onRedeemResult(String code) {
                Log.w("LayaBox", "onRedeemResult: " + code);
                // The redeem code reaches the script as a callback under LayaNative and
                // exchangeGift, the same name as the bridge method that starts a redeem.
                ExportJavaFunction.CallBackToJS(LayaNative.class, "exchangeGift", code);
            }

            @Override
            public void onResult(int status, String msg) {
                switch (status) {
                    // Only status 100 is handled: msg goes back to the script as the showVideo
                    // callback. Every other status is ignored.
                    case 100: {
                        ExportJavaFunction.CallBackToJS(LayaNative.class, "showVideo", msg);
                        break;
                    }
                }
            }
        });
    }

    private void login() {
        MARPlatform.getInstance().login(this);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Unlike the other forwards, super runs first here and the SDK is told afterwards.
        super.onConfigurationChanged(newConfig);
        MARSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        Log.d("MARSDK", "onResume");
        // Here and in the other lifecycle methods below, the SDK is told before super runs.
        MARSDK.getInstance().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d("MARSDK", "onPause");
        MARSDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onStart() {
        Log.d("MARSDK", "onStart");
        MARSDK.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        Log.d("MARSDK", "onStop");
        MARSDK.getInstance().onStop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MARSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        Log.d("MARSDK", "onDestroy");
        MARSDK.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        Log.d("MARSDK", "onReStart");
        MARSDK.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d("MARSDK", "onNewIntent");
        MARSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go only to the SDK, and super is not called.
        MARSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * submit extra data
     */
    private void submitExtraData(int type) {
        // Builds role data from fixed values: role id "100", name, level "10", server 10, money
        // 100. Only type comes from the caller.
        UserExtraData extraData = new UserExtraData();
        extraData.setDataType(type);
        extraData.setMoneyNum(100);
        // The create time and the level-up time are both the current time in whole seconds. For
        // example, 12,345,678 milliseconds divided by 1000 gives 12,345.
        extraData.setRoleCreateTime(System.currentTimeMillis() / 1000);
        extraData.setRoleID("100");
        extraData.setRoleName("test_112");
        extraData.setRoleLevel("10");
        extraData.setRoleLevelUpTime(System.currentTimeMillis() / 1000);
        extraData.setServerID(10);
        extraData.setServerName("server_10");
        MARPlatform.getInstance().submitExtraData(extraData);
    }

}
