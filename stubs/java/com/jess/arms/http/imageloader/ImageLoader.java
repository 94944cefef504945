// Stand-in for the MVP base library's image loader holder (com.jess.arms, not served by any registry).
// The app only receives it by injection and draws with Glide itself.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
