package app.image;

import java.nio.ByteBuffer;

import bytes.BytesResource;
import gif.GifDrawable;
import options.DecodeOptions;
import resource.Resource;
import util.ByteBufferUtil;

public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, DecodeOptions options) {
        GifDrawable gifData = toTranscode.get();
        // The bytes come from the drawable's own buffer, not a re-encode. The options argument is
        // not used.
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
