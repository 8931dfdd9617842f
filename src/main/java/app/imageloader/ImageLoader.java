/*
 * Groups LoadedFrom, the three possible origins of a loaded image.
 */
package app.imageloader;

/**
 * The image loader's shared types.
 */
public class ImageLoader {

    // Where a loaded image came from.
    public enum LoadedFrom {
        MEMORY,
        DISK,
        NETWORK
    }
}
