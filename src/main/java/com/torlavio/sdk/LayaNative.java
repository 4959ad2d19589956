/*
 * Static bridge that the game script calls into: each method logs, then passes the call to the
 * MARPlatform or MARGgPlatform singleton, or to an Android service through the SDK context.
 * Results go back to the script either as return values, as in the get...Flag methods, or later
 * through ExportJavaFunction.CallBackToJS with this class and a method name. exitGame calls back
 * here, and MARLayaActivity calls back for exchangeGift and showVideo. extras reaches
 * ExtrasMethods by reflection, so any public one-String method added there can be called without
 * changing this class.
 */
package com.torlavio.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.text.TextUtils;

import com.torlavio.sdk.gg.MARGgPlatform;
import com.torlavio.sdk.log.Log;
import com.torlavio.sdk.permission.MARProtocolActivity;
import com.torlavio.sdk.platform.MARExitListener;
import com.torlavio.sdk.platform.MARPlatform;

import java.lang.reflect.Method;
import java.util.Iterator;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class LayaNative {

    public static final String TAG = "LayaBox";

    /**
     * 判断是否支持参数methodName对应的方法，
     * 如果支持返回true才执行下一步
     * 如果不支持，则不进行下一步的调用
     *
     * @param methodName
     * @return
     */
    public static boolean isSupportMethod(String methodName){
        // Returns true for any name, so a caller that checks first always goes on to make the
        // call.
        return true;
    }

    public static void oppoMore(){
        Log.w(TAG, "oppoMore: ");
        MARPlatform.getInstance().gotoMoreGame();
    }

    public static void openComment(){
        Log.w(TAG, "openComment: ");
        MARPlatform.getInstance().openMoment();
    }

    public static void taskEvent(String taskName, String stageName){
        Log.w(TAG, "taskEvent: " + stageName);
        SDKParams params = new SDKParams();
        // Sends one entry with the task name as key and the stage as value. For example,
        // taskEvent("level3", "start") sends {level3: start} to UmTaskLevel.
        params.put(taskName, stageName);
        MARPlatform.getInstance().UmTaskLevel(params);
    }

    public static void customEvent(String eventName, String eventJson){
        Log.w(TAG, "customEvent: name:" + eventName + " event:" + eventJson);
        // A null or empty JSON string skips parsing and sends the event with null params.
        if (TextUtils.isEmpty(eventJson)) {
            MARPlatform.getInstance().UmCustomEvent(eventName, null);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(eventJson);
            SDKParams params = new SDKParams();
            Iterator<String> keys = jsonObject.keys();
            while(keys.hasNext()) {
               String k = keys.next();
               // getString turns non-string values into text, so {"score":5} is sent as score =
               // "5".
               String v = jsonObject.getString(k);
               params.put(k, v);
            }
            Log.w(TAG, "customEvent: " + params);
            MARPlatform.getInstance().UmCustomEvent(eventName, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void exchangeGift(String giftId){
        Log.w(TAG, "exchangeGift: " + giftId);
        MARPlatform.getInstance().exchangeGift(giftId);
    }

    public static void shock(double duration){
        Log.w(TAG, "shock: " + duration);
        Vibrator vibrator = (Vibrator) MARSDK.getInstance().getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // The cast drops the fraction, so a duration of 250.9 vibrates for 250 milliseconds.
            vibrator.vibrate((long) duration);
        }
    }

    /**
     * The flag chooses what happens once the platform reports onGameExit. If it is true, the exit
     * goes to the script as an exitGame callback with an empty payload. If it is false, a native
     * confirmation dialog is shown instead.
     */
    public static void exitGame(final boolean flag){
        MARPlatform.getInstance().exitSDK(new MARExitListener(){

            @Override
            public void onGameExit() {
                if (flag){
                    ExportJavaFunction.CallBackToJS(LayaNative.class, "exitGame", "");
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MARSDK.getInstance().getContext());

                    builder.setTitle("退出确认");
                    builder.setMessage("主公，现在还早，要不要再玩一会？");
                    builder.setCancelable(true);
                    // The positive button has no listener, so it only closes the dialog and play
                    // goes on. Only the neutral button ends the process.
                    builder.setPositiveButton("好吧", null);
                    builder.setNeutralButton("一会再玩", new AlertDialog.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            killProcess();

                        }

                    });
                    builder.show();
                }
            }
        });

    }

    public static void killProcess(){
        Log.w(TAG, "exit: ");
        // finish is called on the object that getContext returns, and the activity is finished
        // before the process is killed.
        MARSDK.getInstance().getContext().finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void showProtocol() {
        MARProtocolActivity.showProtocol(MARSDK.getInstance().getContext());
    }

    public static void extras(String method, String params){
        Log.d(TAG,"call extras suc,methodName:" + method);
        Log.d(TAG,"call extras suc,param:" + params);

        //method is same with method name of ExtrasMethods
        try {
            // A new ExtrasMethods is made for each call. The method must be a public ExtrasMethods
            // method with one String parameter. Otherwise getMethod throws, the exception is only
            // printed and nothing runs. For example, extras("mutualPush", "settle") calls
            // mutualPush("settle").
            ExtrasMethods extrasMethods = new ExtrasMethods(MARSDK.getInstance().getContext());
            Method m = ExtrasMethods.class.getMethod(method, String.class);
            m.invoke(extrasMethods, params);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void showSplash() {
        Log.w(TAG, "showSplash: ");
        MARGgPlatform.getInstance().showSplash();
    }

    public static void showFloatIcon(int x, int y) {
        Log.w(TAG, "showFloatIcon: ");
        MARGgPlatform.getInstance().showFloatIcon(x, y);
    }

    public static void showBanner() {
        Log.w(TAG, "showBanner: android platform to showBanner");
        MARGgPlatform.getInstance().showBanner(0);
    }

    public static void hideBanner() {
        Log.w(TAG, "hideBanner: ");
        MARGgPlatform.getInstance().hideBanner();
    }

    public static void showInters() {
        Log.w(TAG, "showInters: ");
        MARGgPlatform.getInstance().showInters();
    }

    public static void showVideo() {
        Log.w(TAG, "showVideo: ");
        MARGgPlatform.getInstance().showVideo();
    }

    public static void showBigNative() {
        Log.w(TAG, "showBigNative: ");
        MARGgPlatform.getInstance().showBigNative();
    }

    public static void showNativeInters() {
        Log.w(TAG, "showNativeInters: ");
        MARGgPlatform.getInstance().showNativeInters();
    }

    public static void showIntersVideo() {
        Log.w(TAG, "showIntersVideo: ");
        MARGgPlatform.getInstance().showIntersVideo();
    }

    public static boolean getFloatIconFlag() {
        Log.w(TAG, "getFloatIconFlag: ");
        // This and the other get...Flag methods return the ad platform's current answer straight
        // away, not through a callback.
        return MARGgPlatform.getInstance().getFloatIconFlag();
    }

    public static boolean getIntersFlag() {
        Log.w(TAG, "getIntersFlag: ");
        return MARGgPlatform.getInstance().getIntersFlag();
    }

    public static boolean getVideoFlag() {
        Log.w(TAG, "getVideoFlag: ");
        return MARGgPlatform.getInstance().getVideoFlag();
    }

    public static boolean getBigNativeFlag() {
        Log.w(TAG, "getBigNativeFlag: ");
        return MARGgPlatform.getInstance().getBigNativeFlag();
    }

    public static boolean getNativeIntersFlag() {
        Log.w(TAG, "getNativeIntersFlag: ");
        return MARGgPlatform.getInstance().getNativeIntersFlag();
    }

    public static boolean getIntersVideoFlag() {
        Log.w(TAG, "getIntersVideoFlag: ");
        return MARGgPlatform.getInstance().getIntersVideoFlag();
    }

    public static void hideBigNative() {
        Log.w(TAG, "hideBigNative: ");
        MARGgPlatform.getInstance().hideBigNative();
    }

    public static void checkBannerNative() {

    }

    public static void checkBigNative() {
        Log.w(TAG, "checkBigNative: ");
        MARGgPlatform.getInstance().checkBigNative();
    }

    public static boolean isSupportExitGame(){
        // Returns the platform's isSupportExit answer, so the script side can ask before calling
        // exitGame.
        return MARPlatform.getInstance().isSupportExit();
    }


}
