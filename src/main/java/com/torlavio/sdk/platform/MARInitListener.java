/*
 * Receives SDK results through MARSDK; statuses used are 1 for init, 4 or 5 for login and 100 for
 * a finished video.
 */
package com.torlavio.sdk.platform;

import com.torlavio.sdk.verify.UToken;

public interface MARInitListener {

    void onInitResult(int status, String message);

    void onLoginResult(int status, UToken uToken);

    void onPayResult(int status, String message);

    void onLogout();

    void onSwitchAccount(UToken uToken);

    void onRedeemResult(String code);

    void onResult(int status, String msg);
}
