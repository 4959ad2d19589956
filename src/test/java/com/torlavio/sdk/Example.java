package com.torlavio.sdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: a game's activity comes up and its script calls the bridge. Run with
 * mvn -B test -Dtest=Example and read the log.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Empty subclass. All of its behaviour comes from MARLayaActivity.
     */
    public static class GameActivity extends MARLayaActivity {
    }

    @Test
    public void run() {
        // Sends Robolectric's log to stdout, so the callbacks from this run can be read there.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(GameActivity.class).setup();
        LayaNative.taskEvent("level_1", "start");
        LayaNative.customEvent("buy", "{\"item\":\"sword\",\"count\":2}");
        if (LayaNative.getVideoFlag()) {
            LayaNative.showVideo();
        }
        LayaNative.showFloatIcon(30, 200);
        LayaNative.extras("mutualPush", "settle");
        LayaNative.exchangeGift("GIFT2026");
        LayaNative.exitGame(true);
    }
}
