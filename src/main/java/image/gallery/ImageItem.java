/*
 * Holds one image URL, which ImageAdapter loads into a cell and passes on when the cell is tapped.
 */
package image.gallery;

public class ImageItem {
    public String url;
    public ImageItem(String url) {
        this.url = url;
    }
    public String getUrl() {
        return url;
    }
}
