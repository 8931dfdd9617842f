/*
 * All fields are static, so there is one process-wide setting; both flags start true and every id
 * starts null.
 */
package app.status.listeners.ads;

/**
 * AdMob settings shared by every screen. The unit ids are not set here.
 */
public class AdMobConfig {
    public static boolean isEnabled = true;
    public static boolean showInterstitial = true;
    public static String adMobAppId;
    public static String adMobNativeId;
    public static String adMobInterstitialId;
}
