// Stand-in for com.facebook.ads.AdError (ad SDK, not rebuilt).
package com.facebook.ads;

/**
 * No code or message here, unlike the SDK's error.
 */
public class AdError {
}
