/*
 * Callbacks a presenter uses to show LiveRoomValvoRo and ValnoTo data, set the mute state at a
 * position, report a mic disconnect, hide the mic panel and show a user card.
 */
package quatatix;

import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface QuataTixView extends BaseView {

    void showValvoRo(LiveRoomValvoRo valvoRo);


    void updateMicState(int position, boolean isMuted);

    void onMicDisconnected(LiveRoomValvoRo valvoRo);


    void hideMicPanel();

    void showUserCard(User user);


    void showValnoTo(ValnoTo valnoTo);

}
