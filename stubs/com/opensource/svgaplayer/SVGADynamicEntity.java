// Stand-in for SVGAPlayer's SVGADynamicEntity: the images, texts and click areas given for the movie's sprites of
// the same key (kept here; the stand-in draws no sprites).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextPaint;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SVGADynamicEntity {
    public final Map<String, Bitmap> dynamicImage = new ConcurrentHashMap<>();
    public final Map<String, String> dynamicText = new HashMap<>();
    public final Map<String, TextPaint> dynamicTextPaint = new HashMap<>();
    public final Set<String> dynamicClickArea = new HashSet<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    /** Downloads the image at url in the background and sets it for the key once decoded. */
    public void setDynamicImage(String url, String forKey) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    dynamicImage.put(forKey, bitmap);
                }
            } catch (Exception ignored) {
                // The key keeps no image, as when the download fails in the library.
            }
        }).start();
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }

    public void setClickArea(String clickKey) {
        dynamicClickArea.add(clickKey);
    }
}
