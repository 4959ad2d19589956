/*
 * Checks the start-up sequence of the game activity under game types one and two, with and without
 * network and with the ad-free flag, by reading logged messages.
 */
package com.torlavio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ChannelSDK;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends SdkTestBase {

    private static void setGameType(int type) {
        Context app = RuntimeEnvironment.getApplication();
        // Puts MAR_GAME_TYPE into the app meta-data that MARSDK.getGameType reads.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putInt("MAR_GAME_TYPE", type);
    }

    private static void setOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // No active network makes ChannelSDK.login return null, so sign-in reports 5.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void typeOneWithNetworkSignsInAndAsksAdControl() {
        start();
        assertTrue(logs("LayaBox").contains("onInitResult: code:1 msg:init success"));
        assertTrue(logs("LayaBox").contains("onLoginResult: 4"));
        // One MggControl entry is the single debug line that reqAdControlInfo writes.
        assertEquals(1, logs("MggControl").size());
        assertTrue(logs("ChannelSDK").stream().anyMatch(m -> m.startsWith("submitExtraData dataType=3 ")));
        assertTrue(logs("ChannelSDK").contains("onResume"));
        // True because the ad control answer here switches on every type.
        assertTrue(LayaNative.getVideoFlag());
    }

    @Test
    public void typeTwoAsksNoAdControlAndShowsNoAds() {
        setGameType(2);
        start();
        assertTrue(logs("MggControl").isEmpty());
        assertFalse(LayaNative.getIntersFlag());
        // No ad control request leaves the set empty, so showInters only warns under MARGgPlatform
        // and AdNetwork logs nothing.
        LayaNative.showInters();
        assertTrue(logs("AdNetwork").isEmpty());
    }

    @Test
    public void freeFlagAsksNoAdControl() {
        // commit writes synchronously, so the flag is stored before start.
        RuntimeEnvironment.getApplication().getSharedPreferences("mar_gg", Context.MODE_PRIVATE).edit()
                .putBoolean("free_flag", true).commit();
        start();
        assertTrue(logs("LayaBox").contains("onLoginResult: 4"));
        assertTrue(logs("MggControl").isEmpty());
    }

    @Test
    public void withoutNetworkOnlyTypeOneSignsInAsVisitor() {
        setOffline();
        start();
        // The failed sign-in with 5 is followed by a visitor sign-in reported as 4.
        assertTrue(logs("LayaBox").contains("onLoginResult: 5"));
        assertTrue(logs("ChannelSDK").contains("visitorLogin"));
        assertTrue(logs("LayaBox").contains("onLoginResult: 4"));
    }

    @Test
    public void withoutNetworkTypeTwoStaysSignedOut() {
        setOffline();
        setGameType(2);
        start();
        assertTrue(logs("LayaBox").contains("onLoginResult: 5"));
        // Under type two the failed sign-in is not followed by a visitor sign-in.
        assertFalse(logs("ChannelSDK").contains("visitorLogin"));
    }

    @Test
    public void channelLogoutSignsInAgain() {
        start();
        // The channel's logout goes through MARSDK.onLogout, and a second "onLoginResult: 4" shows
        // that sign-in ran again.
        ChannelSDK.getInstance().logout();
        assertEquals(2, logs("LayaBox").stream().filter("onLoginResult: 4"::equals).count());
    }
}
