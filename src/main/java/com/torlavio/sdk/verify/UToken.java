/*
 * Immutable pair of user ID and token, passed with login results.
 */
package com.torlavio.sdk.verify;

/**
 * The signed-in account.
 */
public class UToken {

    public final String userID;
    public final String token;

    public UToken(String userID, String token) {
        this.userID = userID;
        this.token = token;
    }
}
