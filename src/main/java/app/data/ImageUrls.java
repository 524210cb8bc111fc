package app.data;

import java.util.Locale;

/**
 * The 140 haircut pictures, shipped in assets/haircuts/ and loaded through assets:// URIs.
 */
public final class ImageUrls {

    public static final String[] urls = new String[140];

    static {
        for (int i = 0; i < urls.length; i++) {
            // Index 0 gives haircut_001.png and 139 gives haircut_140.png; Locale.ROOT keeps the
            // digits ASCII.
            urls[i] = String.format(Locale.ROOT, "assets://haircuts/haircut_%03d.png", i + 1);
        }
    }
}
