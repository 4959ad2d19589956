/*
 * Called when the game may exit, by MARPlatform.exitSDK or by the channel.
 */
package com.torlavio.sdk.platform;

public interface MARExitListener {

    void onGameExit();
}
