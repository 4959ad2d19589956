/*
 * Holds the game activity and the init listener set by init, and is the single point that results
 * and lifecycle events pass through. Result methods such as onLoginResult call the listener
 * directly, while each lifecycle method loops over the registered callbacks through each. init
 * must run before the result methods and getGameType, since they read listener and context without
 * a null check.
 */
package com.torlavio.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.torlavio.sdk.platform.MARInitListener;
import com.torlavio.sdk.verify.UToken;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Core of the SDK: keeps the game activity and its listener, and hands the activity's lifecycle
 * on to every added callback.
 */
public class MARSDK {

    /**
     * Created lazily by getInstance and replaced only by the reflection in SdkTestBase.
     */
    private static MARSDK instance;

    private Activity context;
    private MARInitListener listener;
    /**
     * Insertion order decides call order, and adding an object already present changes nothing, so
     * a second MARPlatform.init still forwards each event to ChannelSDK once.
     */
    private final Set<IActivityCallback> callbacks = new LinkedHashSet<>();

    public static MARSDK getInstance() {
        if (instance == null) {
            instance = new MARSDK();
        }
        return instance;
    }

    /**
     * Overwrites both fields on each call, while registered callbacks are kept.
     */
    public void init(Activity context, MARInitListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Activity getContext() {
        return context;
    }

    /**
     * The app's int meta-data MAR_GAME_TYPE, 0 when there is none.
     */
    public int getGameType() {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            // Bundle.getInt defaults to 0 for a missing key, and the NameNotFoundException path
            // also gives 0; StartTest.setGameType(2) makes this return 2.
            return meta == null ? 0 : meta.getInt("MAR_GAME_TYPE");
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void setActivityCallback(IActivityCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Passes status and message on unchanged; MARPlatform.init sends 1 with "init success".
     */
    public void onInitResult(int status, String message) {
        listener.onInitResult(status, message);
    }

    public void onLoginResult(int status, UToken uToken) {
        listener.onLoginResult(status, uToken);
    }

    public void onLogout() {
        listener.onLogout();
    }

    public void onRedeemResult(String code) {
        listener.onRedeemResult(code);
    }

    public void onResult(int status, String msg) {
        listener.onResult(status, msg);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        each(callback -> callback.onConfigurationChanged(newConfig));
    }

    public void onResume() {
        each(callback -> callback.onResume());
    }

    public void onPause() {
        each(callback -> callback.onPause());
    }

    public void onStart() {
        each(callback -> callback.onStart());
    }

    public void onStop() {
        each(callback -> callback.onStop());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        each(callback -> callback.onActivityResult(requestCode, resultCode, data));
    }

    public void onDestroy() {
        each(callback -> callback.onDestroy());
    }

    public void onRestart() {
        each(callback -> callback.onRestart());
    }

    public void onNewIntent(Intent intent) {
        each(callback -> callback.onNewIntent(intent));
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        each(callback -> callback.onRequestPermissionResult(requestCode, permissions, grantResults));
    }

    private void each(Consumer<IActivityCallback> call) {
        for (IActivityCallback callback : callbacks) {
            call.accept(callback);
        }
    }
}
