/*
 * Shared setup for the Robolectric tests: resets singletons and gives helpers to start the game
 * activity and read logged messages by tag.
 */
package com.torlavio.sdk;

import android.app.Activity;

import com.torlavio.sdk.gg.control.MggControl;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** Fresh SDK singletons for each test, so that no test before can pass it. */
public abstract class SdkTestBase {

    @Before
    public void resetSingletons() throws Exception {
        // MggControl's ad set would otherwise carry over, so a type-two test would see ads
        // switched on by an earlier test.
        for (Class<?> c : new Class<?>[] {MARSDK.class, MggControl.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    static Activity start() {
        return Robolectric.buildActivity(Example.GameActivity.class).setup().get();
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
