/*
 * Gates each ad request on the switches held by MggControl: show checks MggControl.isOpen, logs a
 * warning when the type is off, and only then calls AdNetwork.show with the type name and any
 * arguments. Until MggControl.reqAdControlInfo has run every type is off, so nothing shows. Hide
 * calls bypass the gate, and the get*Flag methods read the same switch without logging.
 */
package com.torlavio.sdk.gg;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.gg.control.MggControl;
import com.torlavio.sdk.log.Log;

import standin.AdNetwork;

/**
 * Shows each ad type through the ad network while the ad control info switches it on.
 */
public class MARGgPlatform {

    private static MARGgPlatform instance;

    public static MARGgPlatform getInstance() {
        if (instance == null) {
            instance = new MARGgPlatform();
        }
        return instance;
    }

    private boolean isOpen(String type) {
        boolean open = MggControl.getInstance().isOpen(type);
        if (!open) {
            Log.w("MARGgPlatform", type + " is off");
        }
        return open;
    }

    /**
     * Type names must match the strings in the control set exactly, e.g. "floatIcon", since isOpen
     * is a set lookup.
     */
    private void show(String type, Object... args) {
        if (isOpen(type)) {
            AdNetwork.getInstance().show(type, args);
        }
    }

    public void showSplash() {
        show("splash");
    }

    public void showFloatIcon(int x, int y) {
        show("floatIcon", x, y);
    }

    public void showBanner(int pos) {
        show("banner", pos);
    }

    /**
     * Not gated, so a banner can be hidden even while its type is switched off.
     */
    public void hideBanner() {
        AdNetwork.getInstance().hide("banner");
    }

    public void showInters() {
        show("inters");
    }

    /**
     * A video watched to the end gives result 100 with the network's message.
     */
    public void showVideo() {
        if (isOpen("video")) {
            String msg = AdNetwork.getInstance().showVideo();
            // A null answer from the network reports nothing at all.
            if (msg != null) {
                MARSDK.getInstance().onResult(100, msg);
            }
        }
    }

    public void showBigNative() {
        show("bigNative");
    }

    public void hideBigNative() {
        AdNetwork.getInstance().hide("bigNative");
    }

    /**
     * Asks the network to load, not show, the big native ad, under the same bigNative switch.
     */
    public void checkBigNative() {
        if (isOpen("bigNative")) {
            AdNetwork.getInstance().load("bigNative");
        }
    }

    public void showNativeInters() {
        show("nativeInters");
    }

    public void showIntersVideo() {
        show("intersVideo");
    }

    public boolean getFloatIconFlag() {
        return MggControl.getInstance().isOpen("floatIcon");
    }

    public boolean getIntersFlag() {
        return MggControl.getInstance().isOpen("inters");
    }

    public boolean getVideoFlag() {
        return MggControl.getInstance().isOpen("video");
    }

    public boolean getBigNativeFlag() {
        return MggControl.getInstance().isOpen("bigNative");
    }

    public boolean getNativeIntersFlag() {
        return MggControl.getInstance().isOpen("nativeInters");
    }

    public boolean getIntersVideoFlag() {
        return MggControl.getInstance().isOpen("intersVideo");
    }
}
