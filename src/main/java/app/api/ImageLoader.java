/*
 * Declares image loading into Bitmaps or ImageViews, with options for fade-in, preload,
 * thumbnails, corner radius and placeholder or error resources. ServiceProvider hands out
 * ImageLoaderImpl instances, one overload selecting by index.
 */
package app.api;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.net.callbacks.RequestCallback;

public interface ImageLoader {
	void loadBitmap(String imageUrl,boolean preload,RequestCallback<Bitmap> callback);

	void displayImageSimple(String url,ImageView imageView,boolean needFadeIn);

	void displayImageWithCallback(String url,ImageView imageView,int radius,RequestCallback<Boolean> callback);

	void clearDiskCache();

	void displayImageFull(String url,ImageView imageView,int placeholderResId,boolean needFadeIn,boolean preload,boolean isThumb,RequestCallback<Boolean> callback);

	/**
	 * Returns the Bitmap directly rather than through a callback.
	 */
	Bitmap getBitmap(String url);

	void loadImage(String fileUri,ImageView imageView);

	void displayImage(String url,ImageView imageView,int errorResid);

	void displayResourceImage(int resourceId, ImageView imageView, int type);

}
