package app.airdrop;

import com.app.model.protocol.AirDropListP;

import app.view.BaseView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the one callback through which a view receives an AirDropListP result, with a static
 * default body in DefaultImpls for implementers to delegate to.
 */
public interface AirDropListView extends BaseView {

    final class DefaultImpls {
        /**
         * Empty body that implementers can delegate to. It only rejects null arguments.
         */
        public static void onListResultDefault(AirDropListView airDropListView, AirDropListP airDropListP) {
            Intrinsics.checkNotNullParameter(airDropListView, "this");
            Intrinsics.checkNotNullParameter(airDropListP, "obj");
        }
    }

    void onListResult(AirDropListP airDropListP);
}
