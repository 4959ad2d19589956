/*
 * Stores the set of ad types switched on by the last ad control request and reads the purchase's
 * ad-free flag from shared preferences.
 */
package com.torlavio.sdk.gg.control;

import android.content.Context;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.log.Log;

import java.util.Collections;
import java.util.Set;

import standin.AdNetwork;

/**
 * Which ad types the ad control server switches on, and the ad-free flag of a purchase.
 */
public class MggControl {

    private static MggControl instance;

    /**
     * Empty until reqAdControlInfo, so every isOpen call answers false before it; each request
     * replaces the whole set.
     */
    private Set<String> openTypes = Collections.emptySet();

    public static MggControl getInstance() {
        if (instance == null) {
            instance = new MggControl();
        }
        return instance;
    }

    public boolean getFreeFlag() {
        // Needs MARSDK.init first for its context; reads key free_flag of preferences file mar_gg,
        // false when absent.
        return MARSDK.getInstance().getContext().getSharedPreferences("mar_gg", Context.MODE_PRIVATE)
                .getBoolean("free_flag", false);
    }

    public void reqAdControlInfo() {
        openTypes = AdNetwork.getInstance().reqAdControlInfo();
        Log.d("MggControl", "reqAdControlInfo: " + openTypes);
    }

    public boolean isOpen(String type) {
        return openTypes.contains(type);
    }
}
