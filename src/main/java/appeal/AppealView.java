/*
 * Callbacks the appeal presenter uses to report the loaded settings, the submit result, an image
 * removal and a preview request. DefaultImpls gives the last two empty bodies.
 */
package appeal;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.PunishComplain;

import app.view.BaseView;

public interface AppealView extends BaseView {

  void onComplainLoaded(PunishComplain complain);

  void onSubmitted(BaseProtocol protocol);

  void onImageRemoved(int index);

  void showPreview(int index);

  final class DefaultImpls {
    // Default implementation: does nothing.
    public static void onImageRemoved(AppealView view, int index) {
    }

    // Default implementation: does nothing.
    public static void showPreview(AppealView view, int index) {
    }
  }
}
