/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** A text file of "name=value" lines; lines starting with # are comments. */
public class ResourceFile {

    private final String text;

    private ResourceFile(String text) {
        this.text = text;
    }

    public static ResourceFile open(String path) throws IOException {
        InputStream in = ResourceFile.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("No resource " + path);
        }
        StringBuffer text = new StringBuffer("\n");
        for (int c = in.read(); c != -1; c = in.read()) {
            text.append((char) c);
        }
        in.close();
        return new ResourceFile(text.append('\n').toString());
    }

    public String readResource(String name) throws IOException {
        int start = text.indexOf("\n" + name + "=");
        if (start < 0) {
            throw new IOException("No resource " + name);
        }
        start += name.length() + 2;
        return text.substring(start, text.indexOf('\n', start)).trim();
    }
}
