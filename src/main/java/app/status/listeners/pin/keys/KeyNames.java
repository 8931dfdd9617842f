/*
 * PinView.setKeyNames puts keyN on the key for digit N, so key0 labels the lone bottom key.
 */
package app.status.listeners.pin.keys;

/**
 * The labels of the ten digit keys.
 */
public class KeyNames {
    public String key0;
    public String key1;
    public String key2;
    public String key3;
    public String key4;
    public String key5;
    public String key6;
    public String key7;
    public String key8;
    public String key9;
}
