/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

import java.io.IOException;

public class Image {

    final javax.microedition.lcdui.Image image;

    private Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    public static Image load(String path) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(path));
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    public Image resize(int width, int height) {
        int[] source = new int[getWidth() * getHeight()];
        image.getRGB(source, 0, getWidth(), 0, 0, getWidth(), getHeight());
        int[] scaled = new int[width * height];
        for (int i = 0; i < scaled.length; i++) {
            scaled[i] = source[(i / width) * getHeight() / height * getWidth() + (i % width) * getWidth() / width];
        }
        return new Image(javax.microedition.lcdui.Image.createRGBImage(scaled, width, height, true));
    }
}
