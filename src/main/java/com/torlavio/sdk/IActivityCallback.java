/*
 * Activity lifecycle events as hooks: MARSDK's methods of the same names pass each call, with its
 * arguments, to every registered implementation in the order added, and MARPlatform.init registers
 * ChannelSDK.
 */
package com.torlavio.sdk;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * The game activity's lifecycle, handed on by MARSDK.
 */
public interface IActivityCallback {

    void onConfigurationChanged(Configuration newConfig);

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void onRestart();

    void onNewIntent(Intent intent);

    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);
}
