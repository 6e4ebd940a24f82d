/*
 * Declares an image-loading contract: one call draws a URI string into an ImageView, the other
 * loads a Uri at a requested width and height and hands the Bitmap to a LoadCallback.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, String uri, ImageView target);

    void loadImage(Context context, Uri uri, int width, int height, LoadCallback<Bitmap> callback);

    interface LoadCallback<T> {
        void onResult(T t);
    }
}
