// Stand-in for the ad network and its ad control server: it logs each ad instead of showing it.
package standin;

import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdNetwork {

    private static final String TAG = "AdNetwork";
    private static AdNetwork instance;

    public static AdNetwork getInstance() {
        if (instance == null) {
            instance = new AdNetwork();
        }
        return instance;
    }

    /** The ad types that the control server switches on: all of them. */
    public Set<String> reqAdControlInfo() {
        return new HashSet<>(Arrays.asList("splash", "floatIcon", "banner", "inters", "video", "bigNative",
                "nativeInters", "intersVideo"));
    }

    public void show(String type, Object... args) {
        Log.i(TAG, "show " + type + " " + Arrays.toString(args));
    }

    /** The video is watched to the end at once; answers the network's message. */
    public String showVideo() {
        Log.i(TAG, "show video");
        return "video completed";
    }

    public void hide(String type) {
        Log.i(TAG, "hide " + type);
    }

    public void load(String type) {
        Log.i(TAG, "load " + type);
    }

    public void push(String style) {
        Log.i(TAG, "push " + style);
    }
}
