/*
 * Stand-in for the TapTap login SDK's access token, handed to a successful login's callback.
 */
package com.taptap.sdk;

/**
 * Carries no token data, unlike TapTap's AccessToken, which holds the issued token.
 */
public class AccessToken {
}
