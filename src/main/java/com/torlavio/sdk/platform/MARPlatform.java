/*
 * Entry point for game calls, each turned into a call on ChannelSDK, Analytics or AdNetwork, with
 * results reported back through MARSDK to the listener given to init. init must come first: it
 * stores the activity and listener in MARSDK, registers ChannelSDK for lifecycle events and at
 * once reports status 1.
 */
package com.torlavio.sdk.platform;

import android.app.Activity;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.SDKParams;
import com.torlavio.sdk.UserExtraData;
import com.torlavio.sdk.gg.push.PushStyle;
import com.torlavio.sdk.verify.UToken;

import standin.AdNetwork;
import standin.Analytics;
import standin.ChannelSDK;

/**
 * What the game calls: init, login, exit and the channel's pages, events and pushes.
 */
public class MARPlatform {

    private static MARPlatform instance;

    public static MARPlatform getInstance() {
        if (instance == null) {
            instance = new MARPlatform();
        }
        return instance;
    }

    public void init(Activity context, MARInitListener listener) {
        MARSDK.getInstance().init(context, listener);
        MARSDK.getInstance().setActivityCallback(ChannelSDK.getInstance());
        // Comes after MARSDK.init, since it calls the listener stored there.
        MARSDK.getInstance().onInitResult(1, "init success");
    }

    /**
     * Reports 4 with the channel's account, or 5 when the channel gives none.
     */
    public void login(Activity context) {
        UToken uToken = ChannelSDK.getInstance().login(context);
        // StartTest's offline runs take the null path, where the listener gets a null token along
        // with 5.
        MARSDK.getInstance().onLoginResult(uToken == null ? 5 : 4, uToken);
    }

    public void visitorLogin() {
        // Always reports 4.
        MARSDK.getInstance().onLoginResult(4, ChannelSDK.getInstance().visitorLogin());
    }

    public void submitExtraData(UserExtraData extraData) {
        ChannelSDK.getInstance().submitExtraData(extraData);
    }

    public void gotoMoreGame() {
        ChannelSDK.getInstance().moreGame();
    }

    public void openMoment() {
        ChannelSDK.getInstance().moment();
    }

    public boolean isSupportExit() {
        return ChannelSDK.getInstance().isSupportExit();
    }

    public void exitSDK(MARExitListener listener) {
        // When the channel offers no exit of its own, the listener is called at once.
        if (isSupportExit()) {
            ChannelSDK.getInstance().exit(listener);
        } else {
            listener.onGameExit();
        }
    }

    public void exchangeGift(String giftId) {
        MARSDK.getInstance().onRedeemResult(ChannelSDK.getInstance().redeem(giftId));
    }

    public void UmTaskLevel(SDKParams params) {
        // Fixed event name task_level; BridgeTest expects "task_level {level_2=end}" for task
        // level_2 at stage end.
        Analytics.getInstance().event("task_level", params);
    }

    public void UmCustomEvent(String eventName, SDKParams params) {
        Analytics.getInstance().event(eventName, params);
    }

    public void mutualPush(PushStyle style) {
        AdNetwork.getInstance().push(style.name());
    }
}
