package app.camera2;

import android.media.MediaCodec;

import androidx.camera.core.r_2;
import androidx.camera.core.w_2;
import androidx.camera.core.impl.t_2;

import app.service.FallbackService;
import app.service.ServiceLocator;

import java.util.Collections;
import java.util.List;

/**
 * Sorts only when FallbackService is registered. Otherwise the list keeps its given order.
 */
public class CodecSorter {

    public final boolean mediaCodecAvailable;

    public CodecSorter() {
        mediaCodecAvailable = ServiceLocator.getService(FallbackService.class) != null;
    }

    private int compareCodecs(t_2 codec1, t_2 codec2) {
        int pos1 = codecRank(codec1);
        int pos2 = codecRank(codec2);
        // Ranks are 0 to 2, so the subtraction cannot overflow. Collections.sort is stable, so
        // entries of equal rank keep their relative order.
        return pos1 - pos2;
    }

    /**
     * Sort key by container class: MediaCodec-backed entries go last,
     * one preferred type goes first, everything else sits in between.
     */
    public final int codecRank(t_2 codec) {
        return codec.e() == MediaCodec.class
                || codec.e() == w_2.class ? 2
                : codec.e() == r_2.class ? 0 : 1;

    }

    public void sortCodecs(List<t_2> codecInfos) {
        if (!mediaCodecAvailable) {
            return;
        }
        Collections.sort(codecInfos, (codec1, codec2) -> compareCodecs(codec1, codec2));
    }
}
