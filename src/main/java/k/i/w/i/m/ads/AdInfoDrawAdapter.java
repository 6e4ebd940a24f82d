package k.i.w.i.m.ads;

import com.app.adapter.BaseAdsCenterAdapter;
import com.app.model.protocol.bean.AdProtocol;

/**
 * Declares no members: a draw-video feed adapter is a BaseAdsCenterAdapter for the same T.
 */
public abstract class AdInfoDrawAdapter<T extends AdProtocol>
        extends BaseAdsCenterAdapter<T> {
}
