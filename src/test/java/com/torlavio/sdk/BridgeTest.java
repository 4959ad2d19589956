/*
 * Robolectric tests of the script bridge: each starts the game activity and checks what reaches
 * Analytics, AdNetwork, the script callback log, the vibrator, the dialog and started activities.
 */
package com.torlavio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torlavio.sdk.permission.MARProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest extends SdkTestBase {

    @Test
    public void customEventSendsValuesAsStrings() {
        start();
        LayaNative.customEvent("buy", "{\"count\":5}");
        LayaNative.customEvent("open", "");
        // Malformed JSON sends no event at all, and an empty payload logs the name alone, which
        // Analytics prints only for null params, so values arrive as strings like count=5.
        LayaNative.customEvent("bad", "{count");
        assertEquals(Arrays.asList("buy {count=5}", "open"), logs("Analytics"));
    }

    @Test
    public void taskEventMapsTaskToStage() {
        start();
        LayaNative.taskEvent("level_2", "end");
        assertEquals(Collections.singletonList("task_level {level_2=end}"), logs("Analytics"));
    }

    @Test
    public void shockTruncatesToMilliseconds() {
        Activity activity = start();
        // 120.9 must vibrate for 120 ms: the fraction is dropped, not rounded.
        LayaNative.shock(120.9);
        assertEquals(120, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void exitGameHandsBackToScriptOrAsks() {
        Activity activity = start();
        // True hands the exit back to the script with an empty value.
        LayaNative.exitGame(true);
        assertTrue(logs("LayaScript").contains("LayaNative.exitGame <- "));
        LayaNative.exitGame(false);
        // False raises a dialog; its neutral button finishes the activity once the main looper
        // runs the posted work.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void extrasPushesOnlySettleAndCenter() {
        start();
        LayaNative.extras("mutualPush", "settle");
        LayaNative.extras("mutualPush", "center");
        // Only settle and center map to a push style; an unknown style or extras method pushes
        // nothing.
        LayaNative.extras("mutualPush", "other");
        LayaNative.extras("noSuchMethod", "settle");
        assertEquals(Arrays.asList("push GAME_SETTLE", "push GAME_CENTER"), logs("AdNetwork"));
    }

    @Test
    public void giftVideoAndFloatIconReachScriptAndNetwork() {
        start();
        LayaNative.exchangeGift("GIFT7");
        // AdNetwork.showVideo answers "video completed", which MARGgPlatform reports with status
        // 100 and the script receives.
        LayaNative.showVideo();
        LayaNative.showFloatIcon(3, 7);
        assertEquals(Arrays.asList("LayaNative.exchangeGift <- GIFT7", "LayaNative.showVideo <- video completed"),
                logs("LayaScript"));
        assertTrue(logs("AdNetwork").contains("show floatIcon [3, 7]"));
    }

    @Test
    public void showProtocolOpensTheAgreement() {
        Activity activity = start();
        LayaNative.showProtocol();
        // The protocol intent is only recorded, so the activity is built from it by hand to check
        // its title and text.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity protocol = Robolectric.buildActivity(MARProtocolActivity.class, intent).setup().get();
        assertEquals("用户协议与隐私政策", protocol.getTitle());
        ViewGroup content = protocol.findViewById(android.R.id.content);
        TextView text = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().contains("隐私政策"));
    }
}
