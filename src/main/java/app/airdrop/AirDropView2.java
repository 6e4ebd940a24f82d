package app.airdrop;

import com.app.model.protocol.AirDropListP;

import app.view.BaseView;
import kotlin.jvm.internal.Intrinsics;

public interface AirDropView2 extends BaseView {

    final class DefaultImpls {
        /**
         * Empty body that implementers can delegate to. It only rejects null arguments.
         */
        public static void onListResultDefault(AirDropView2 airDropView2, AirDropListP airDropListP) {
            Intrinsics.checkNotNullParameter(airDropView2, "this");
            Intrinsics.checkNotNullParameter(airDropListP, "obj");
        }
    }

    void onListResult(AirDropListP airDropListP);
}
