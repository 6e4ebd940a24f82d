/*
 * Glide decoder base class for ImageDecoder sources that turns Glide's request options into
 * ImageDecoder settings. decode reads the decode format, downsample strategy, hardware flag and
 * preferred color space from Options, then hands the subclass a header listener that captures
 * them. When ImageDecoder has read the image header, the listener picks the allocator, the memory
 * policy and partial-image handling, computes the scaled target size, and sets the color space.
 * Subclasses do the decoding in decodeWithListener and receive the requested width and height
 * along with the listener.
 */
package app.image.decode;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.Resource;

public abstract class ImageDecoderResourceDecoder<T> implements
        ResourceDecoder<ImageDecoder.Source, T> {
    /**
     * Glide's shared policy object, asked per decode whether a hardware bitmap may be allocated
     * for the requested size.
     */
    private final HardwareConfigState allocationPolicy = HardwareConfigState.getInstance();

    /**
     * Subclasses decode the source into a resource; every sizing and allocation choice lives in
     * the listener, so those choices take effect only if the listener is given to ImageDecoder.
     */
    abstract Resource<T> decodeWithListener(
            ImageDecoder.Source source, int width, int height,
            ImageDecoder.OnHeaderDecodedListener listener) throws IOException;

    @Override
    public final boolean handles(ImageDecoder.Source source, Options options) {
        // Accepts every source regardless of options.
        return true;
    }

    @Override
    public final Resource<T> decode(ImageDecoder.Source source, int width, int height,
                                    Options options) throws IOException {
        DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        Option<Boolean> allowHardwareConfig = Downsampler.ALLOW_HARDWARE_CONFIG;
        // An absent option reads as false instead of failing when the null Boolean is unboxed.
        boolean allowHardwareConfig_bl = (options.get(allowHardwareConfig) != null && options.get(allowHardwareConfig));
        Option<PreferredColorSpace> colorSpaceConfig = Downsampler.PREFERRED_COLOR_SPACE;
        PreferredColorSpace colorSpace = options.get(colorSpaceConfig);

        // Options are read up front and captured by the listener, which runs later, once the image
        // header has been decoded.
        return decodeWithListener(source, width, height,
                new ImageDecoder.OnHeaderDecodedListener() {
                    @Override
                    @SuppressLint("Override")
                    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info,
                                                ImageDecoder.Source source) {
                        // The hardware check uses the requested width and height, not the image's
                        // own size.
                        boolean isHardwareConfigSafe =
                                allocationPolicy.isHardwareConfigAllowed(width, height, allowHardwareConfig_bl, false);
                        if (isHardwareConfigSafe) {
                            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                        } else {
                            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                        }

                        // A request for RGB_565 is mapped to ImageDecoder's low-RAM memory policy;
                        // other formats keep the default policy.
                        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                        }

                        // Returning false makes an incomplete or corrupt image abort with a
                        // DecodeException instead of producing a partially drawn bitmap.
                        decoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
                            @Override
                            public boolean onPartialImage(ImageDecoder.DecodeException error) {
                                return false;
                            }
                        });

                        Size size = info.getSize();
                        // Integer.MIN_VALUE as a requested dimension means "use the source size",
                        // so the strategy then sees source and target as equal.
                        int targetWidth =
                                width == Integer.MIN_VALUE ? size.getWidth() : width;
                        int targetHeight =
                                height == Integer.MIN_VALUE ? size.getHeight() : height;
                        float scaleFactor =
                                downsampleStrategy.getScaleFactor(
                                        size.getWidth(), size.getHeight(),
                                        targetWidth, targetHeight);
                        // The scale applies to both axes; for example, a 4000x3000 source with a
                        // scale factor of 0.25 gives a 1000x750 target.
                        int outWidth = Math.round(size.getWidth() * scaleFactor);
                        int outHeight = Math.round(size.getHeight() * scaleFactor);

                        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                            String log = "Resizing from [" + size.getWidth() + "x" + size.getHeight() + "]"
                                    + " to [" + outWidth + "x" + outHeight + "]"
                                    + " scaleFactor: " + scaleFactor;
                            Log.v("ImageDecoder", log);
                        }

                        decoder.setTargetSize(outWidth, outHeight);

                        // From API 28 on, Display P3 is used only when it was requested and the
                        // image's own color space is wide gamut, and sRGB is used otherwise; on
                        // API 26 and 27, sRGB is always forced.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            boolean useP3 =
                                    colorSpace == PreferredColorSpace.DISPLAY_P3
                                            && info.getColorSpace() != null
                                            && info.getColorSpace().isWideGamut();
                            decoder.setTargetColorSpace(ColorSpace.get(useP3
                                    ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                        }
                    }
                });
    }
}
