/*
 * Maps a style string from the game script to a push style and passes it to the platform
 * singleton. LayaNative.extras finds mutualPush here by reflection, by name.
 */
package com.torlavio.sdk;

import android.app.Activity;

import com.torlavio.sdk.gg.push.PushStyle;
import com.torlavio.sdk.log.Log;
import com.torlavio.sdk.platform.MARPlatform;

public class ExtrasMethods {

    private Activity activity;
    private final String TAG = "laya-extra";

    public ExtrasMethods(Activity activity) {
        this.activity = activity;
    }

    public void mutualPush(String style) {
        Log.d(TAG, "mutualPush");
        // Only "settle" and "center" trigger a push; any other string only logs.
        if(style.equals("settle")){
            MARPlatform.getInstance().mutualPush(PushStyle.GAME_SETTLE);
        }
        if(style.equals("center")){
            MARPlatform.getInstance().mutualPush(PushStyle.GAME_CENTER);
        }
    }
}
