package app.video.list;

import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.decode.FrameSeqDecoder;
import com.github.penfeizhou.animation.gif.decode.GifDecoder;
import com.github.penfeizhou.animation.loader.Loader;

public class VideoAdapter extends FrameAnimationDrawable<GifDecoder> {
    public VideoAdapter(Loader resource) {
        super(resource);
    }

    @Override
    public GifDecoder createFrameSeqDecoder(Loader resource, FrameSeqDecoder.RenderListener callback) {
        return new GifDecoder(resource, callback);
    }

    public VideoAdapter(GifDecoder item) {
        super(item);
    }
}
