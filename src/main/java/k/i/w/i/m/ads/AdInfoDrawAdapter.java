package k.i.w.i.m.ads;

import com.app.model.protocol.bean.AdProtocol;

/**
 * Declares no members, so it behaves exactly like AdInfoFlowAdapter for the same T.
 */
public abstract class AdInfoDrawAdapter<T extends AdProtocol>
        extends AdInfoFlowAdapter<T> {
}
