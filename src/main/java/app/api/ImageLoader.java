package app.api;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.net.callbacks.RequestCallback;

public interface ImageLoader {
	void loadBitmap(String arg1,boolean arg2,RequestCallback<Bitmap> callback);

	void displayImageSimple(String arg1,ImageView arg2,boolean arg3);

	void displayImageWithCallback(String arg1,ImageView arg2,int arg3,RequestCallback<Boolean> callback);

	void clearDiskCache();

	/**
	 * Three booleans in a row; only position tells them apart.
	 */
	void displayImageFull(String arg1,ImageView arg2,int arg3,boolean arg4,boolean arg5,boolean arg6,RequestCallback<Boolean> callback);

	/**
	 * Returns the Bitmap directly, while loadBitmap delivers one through a callback.
	 */
	Bitmap getBitmap(String arg);

	void loadImage(String arg,ImageView arg2);

	void displayImage(String arg1,ImageView arg2,int arg3);

	void displayResourceImage(int arg, ImageView arg2, int arg3);

}
