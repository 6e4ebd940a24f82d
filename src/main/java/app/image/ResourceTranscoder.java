package app.image;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Z is the source resource type and R is the result type. Implementations may recycle the input or
 * return null.
 */
public interface ResourceTranscoder<Z, R>
        extends com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> {

    /**
     * Transcodes a {@link Resource} of one type into a {@link Resource} of another type.
     *
     * @param toTranscode The resource to transcode.
     * @param options     The decode options.
     * @return The transcoded resource.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
