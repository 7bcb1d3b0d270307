/*
 * Stand-in for the TapTap login SDK's profile of the signed-in user.
 */
package com.taptap.sdk;

/**
 * Keeps only the openid, while TapTap's Profile also carries the user's name and avatar.
 */
public class Profile {
    private final String openid;

    public Profile(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }
}
