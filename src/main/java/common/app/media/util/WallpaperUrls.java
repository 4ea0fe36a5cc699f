package common.app.media.util;

import image.gallery.ImageItem;

import java.util.List;

/**
 * Builds the wallpaper grid's list one URL at a time.
 */
public final class WallpaperUrls {

    public static void addWallpaper(String url, List<ImageItem> list) {
        list.add(new ImageItem(url));
    }
}
