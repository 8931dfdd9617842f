/*
 * Plain data with public mutable fields and no defaults, so every id stays null until something
 * assigns it.
 */
package app.status.listeners.ads;

/**
 * One ad setting: the network ("admob" or "fb") and the Facebook placement ids of each screen.
 */
public class AdConfig {
    public String adNetwork;
    public String fbNativeId;
    public String fbInterstitialId;
    public String fbNativeBannerId;
    public String fbGalleryInterstitialId;
    public String fbGalleryNativeBannerId;
}
