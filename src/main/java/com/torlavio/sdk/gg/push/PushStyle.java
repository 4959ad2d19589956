/*
 * Push styles; MARPlatform.mutualPush sends the constant's name, e.g. "GAME_SETTLE".
 */
package com.torlavio.sdk.gg.push;

public enum PushStyle {
    GAME_SETTLE, GAME_CENTER
}
