/*
 * Orders deferrable surfaces by their container class, but only when a FallbackService was
 * registered at construction time. The ranks from codecRank are compared by subtraction, which
 * cannot overflow because they stay within 0 to 2.
 */
package app.camera2;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.video.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;

import app.service.FallbackService;
import app.service.ServiceLocator;

import java.util.Collections;
import java.util.List;

public class CodecSorter {

    public final boolean mediaCodecAvailable;

    public CodecSorter() {
        mediaCodecAvailable = ServiceLocator.getService(FallbackService.class) != null;
    }

    private int compareCodecs(DeferrableSurface codec1, DeferrableSurface codec2) {
        int pos1 = codecRank(codec1);
        int pos2 = codecRank(codec2);
        return pos1 - pos2;
    }

    /**
     * Sort key by container class: MediaCodec-backed entries go last,
     * one preferred type goes first, everything else sits in between.
     */
    public final int codecRank(DeferrableSurface codec) {
        return codec.getContainerClass() == MediaCodec.class
                || codec.getContainerClass() == VideoCapture.class ? 2
                : codec.getContainerClass() == Preview.class ? 0 : 1;

    }

    public void sortCodecs(List<DeferrableSurface> codecInfos) {
        if (!mediaCodecAvailable) {
            return;
        }
        // Collections.sort is stable, so surfaces of equal rank keep their order; e.g.
        // [VideoCapture, Preview, other] becomes [Preview, other, VideoCapture].
        Collections.sort(codecInfos, (codec1, codec2) -> compareCodecs(codec1, codec2));
    }
}
