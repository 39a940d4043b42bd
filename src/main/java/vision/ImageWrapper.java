/*
 * Holds one android.media.Image and exposes it directly, along with its planes, which are read
 * from the image on each call.
 */
package vision;

import android.media.Image;

public final class ImageWrapper {

    public final Image image;

    public ImageWrapper(Image image) {
        this.image = image;
    }

    public final Image.Plane[] getPlanes() {
        return image.getPlanes();
    }

    public final Image getImage() {
        return image;
    }
}
