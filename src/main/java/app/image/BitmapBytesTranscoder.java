/*
 * Glide transcoder that compresses a decoded Bitmap into an encoded byte array with a fixed format
 * and quality.
 */
package app.image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]>{
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder(){
        // The default is JPEG at quality 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality){
        this.format = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, os);

        // Recycled only after compress has finished and the bytes were written out, because
        // toByteArray returns its own copy that no longer depends on the bitmap.
        toTranscode.recycle();

        return new BytesResource(os.toByteArray());
    }
}
