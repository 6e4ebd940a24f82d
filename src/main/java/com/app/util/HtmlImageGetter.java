/*
 * Supplies drawables for images in HTML text shown in a TextView: getDrawable returns a
 * placeholder UrlDrawable at once and fills it when the bitmap arrives. Without a corner radius
 * the image always comes through the image loader. With a radius, a file cached by an earlier load
 * is used synchronously; otherwise the loader runs, the result is saved to the cache, and it is
 * wrapped as a rounded drawable. After an async fill the TextView's text is re-set so the spans
 * are laid out again. Sizes are in dp, and the offset arrays shift the bounds.
 */
package com.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.net.callbacks.RequestCallback;

import app.api.ServiceProvider;

import app.thread.ExecutorFacade;

public class HtmlImageGetter implements Html.ImageGetter {
	private TextView container;
	/**
	 * Entries 0 and 1 become the left and top edges, while entries 2 and 3 are added to the
	 * converted width and height; for example, if both convert to 20, the default gives bounds
	 * (10,-5,30,15).
	 */
	private int[] drawableOffset = new int[] { 10, -5, 10, -5 };
	private int[] urlDrawableOffset = new int[] { 10, 0, 10, -2 };
	private int imgWidth = 0;
	private int imgHeight = 0;
	private int roundPx = 0;
	private boolean autoAdjust=true;

	public HtmlImageGetter(TextView text) {
		// Defaults to a 10x10 image with no rounding, so getDrawable takes the plain loader path.
		this(text, 10, 10);
	}

	public HtmlImageGetter(TextView text, int width, int height) {
		container = text;
		this.imgWidth = width;
		this.imgHeight = height;
	}

	public HtmlImageGetter(TextView text, int width, int height, int roundPx) {
		container = text;
		this.imgWidth = width;
		this.imgHeight = height;
		this.roundPx = roundPx;
	}

	/**
	 * Placeholder returned before the bitmap exists; it draws nothing until setDrawable is called
	 * and then delegates drawing, while its own bounds decide how much space the text layout
	 * reserves.
	 */
	public class UrlDrawable extends BitmapDrawable {

		private Drawable drawable;

		private UrlDrawable() {
		}

		@Override
		public void draw(Canvas canvas) {
			if (drawable != null)
				drawable.draw(canvas);
		}

		public void setDrawable(Drawable drawable) {
			this.drawable = drawable;
		}
	}

	@Override
	public Drawable getDrawable(String imgUrl) {
		// A positive radius selects the cached, rounded path; zero or a negative value uses the
		// plain loader path.
		if (roundPx>0){
			return getRoundedCornerDrawable(imgUrl);
		}else {
			return getNomalDrawable(imgUrl);
		}
	}

	public void setDrawableOffset(int[] drawableOffset) {
		this.drawableOffset = drawableOffset;
	}

	public Drawable getNomalDrawable(String imgUrl) {
		final UrlDrawable urlDrawable = new UrlDrawable();
		BaseUtil.getImageSizeByUrl(imgUrl);
		ServiceProvider.getImageLoader().loadBitmap(imgUrl,false, new RequestCallback<Bitmap>() {

			@Override
			public void dataCallback(Bitmap result) {
				if (result != null) {
					Drawable drawable = new BitmapDrawable(result);
					int imgWidth = DisplayHelper.dp2px(HtmlImageGetter.this.imgWidth);
					int imgHeight = DisplayHelper.dp2px(HtmlImageGetter.this.imgHeight);
					drawable.setBounds(drawableOffset[0], drawableOffset[1], drawableOffset[2] + imgWidth, drawableOffset[3] + imgHeight);
					urlDrawable.setDrawable(drawable);
					urlDrawable.setBounds(urlDrawableOffset[0], urlDrawableOffset[1], imgWidth + urlDrawableOffset[2], imgHeight + urlDrawableOffset[3]);
					// Re-setting the same text makes the TextView rebuild its layout, which reads
					// the placeholder's new bounds; invalidate alone would only redraw at the old
					// size.
					container.invalidate();
					container.setText(container.getText());
				}
			}
		});

		return urlDrawable;
	}

	public void setUrlDrawableOffset(int[] urlDrawableOffset) {
		this.urlDrawableOffset = urlDrawableOffset;
	}

	/**
	 * Returns null for an empty URL or when no cached file exists, which sends
	 * getRoundedCornerDrawable to the loader branch.
	 */
	private Bitmap getBitmap(String url) {
		if (TextUtils.isEmpty(url))
			return null;
		File bitmapFie = new File(getFileName(url));
		if (!bitmapFie.exists()) {
			return null;
		}
		return ImageUtil.loadFile(bitmapFie.getAbsolutePath());
	}

	public Drawable getRoundedCornerDrawable(final String url) {

		final UrlDrawable urlDrawable = new UrlDrawable();
		Bitmap bitmap = getBitmap(url);
		// Computed before the branch and captured by the callback, so both paths use the same
		// pixel size.
		final int imgWidth = DisplayHelper.dp2px(this.imgWidth);
		final int imgHeight = DisplayHelper.dp2px(this.imgHeight);
		// On a cache hit the bounds are set before returning, so no text refresh is needed.
		if (bitmap != null) {
			Drawable drawable = createRoundImageWithBorder(bitmap);
			drawable.setBounds(drawableOffset[0], drawableOffset[1], drawableOffset[2] + imgWidth, drawableOffset[3] + imgHeight);
			urlDrawable.setDrawable(drawable);
			urlDrawable.setBounds(urlDrawableOffset[0], urlDrawableOffset[1], imgWidth + urlDrawableOffset[2], imgHeight + urlDrawableOffset[3]);
		} else {

			ServiceProvider.getImageLoader().loadBitmap(url, false,new RequestCallback<Bitmap>() {

				@Override
				public void dataCallback(Bitmap result) {
					if (result != null) {
						// Saving first means the next request for the same URL takes the
						// synchronous cache branch.
						saveBitmap(result, url);
						Drawable drawable = createRoundImageWithBorder(result);

						drawable.setBounds(drawableOffset[0], drawableOffset[1], drawableOffset[2] + imgWidth, drawableOffset[3] + imgHeight);
						urlDrawable.setDrawable(drawable);
						urlDrawable.setBounds(urlDrawableOffset[0], urlDrawableOffset[1], imgWidth + urlDrawableOffset[2], imgHeight + urlDrawableOffset[3]);
						container.invalidate();
						container.setText(container.getText());
					}
				}
			});

		}

		return urlDrawable;
	}


	/**
	 * 创建圆角图形
	 *
	 * @param bmp 原始位图
	 * @return 圆角drawable
	 */
	private Drawable createRoundImageWithBorder(Bitmap bmp) {
		// The scale is 0.3 of what would fit the image into 140 pixels per side, independent of
		// imgWidth and imgHeight; for example, a 280x140 bitmap gets scales 0.15 and 0.3, giving a
		// 42x42 result.
		float scaleW = 140.0f / bmp.getWidth() * 0.3f;
		float scaleH = 140.0f / bmp.getHeight() * 0.3f;

		Matrix matrix = new Matrix();
		matrix.setScale(scaleW, scaleH);
		Bitmap dstBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

		RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(container.getContext().getResources(),
				dstBmp);
		roundDrawable.setGravity(Gravity.CENTER);
		roundDrawable.setCornerRadius(roundPx);
		int dpi = DisplayHelper.getDensityDPI(container.getContext());
		// Below 480 dpi both offset arrays are replaced for all later images from this getter, and
		// the target density becomes two thirds of the screen's, so 320 becomes 213; callers read
		// the offset fields after this returns, so the change already applies to the current
		// image.
		if (dpi < 480){
			drawableOffset = new int[] { 10, -5, 5, 0 };
			urlDrawableOffset = new int[] { 15, 0, 15, 5 };
			roundDrawable.setTargetDensity(dpi*2/3);
		}

		return roundDrawable;
	}

	public void setRoundPx(int roundPx){
		this.roundPx = roundPx;
	}

	private String getFileName(String str) {
		// getBitmap and saveBitmap both build the path here, so they agree on the cache file: the
		// URL-derived name plus .temp under the image cache directory.
		return FileUtil.getImageCachePath() + '/' + FileUtil.getFileNameByUrl(str) + ".temp";
	}

	public void saveBitmap(final Bitmap bm, final String url) {
		if (bm == null)
			return;
		// The write runs on the executor's serialized pool, off the calling thread; an IOException
		// ends it without any report.
		ExecutorFacade.getInstance().getSerializedPool().execute(new Runnable() {

			@Override
			public void run() {

				try {
					File bitmpaFile = new File(getFileName(url));
					if (!bitmpaFile.exists()) {
						bitmpaFile.createNewFile();

					}
					FileOutputStream out = new FileOutputStream(bitmpaFile);
					// Stored as JPEG at quality 100, so any transparency in the source is lost in
					// the cached copy.
					bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
					out.flush();
					out.close();
				} catch (IOException e) {
				}
			}
		});
	}
}
