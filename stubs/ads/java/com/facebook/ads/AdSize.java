// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the members this app calls.
package com.facebook.ads;

/**
 * Size of a banner in dp; a width of -1 means the full width.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
