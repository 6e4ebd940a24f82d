/*
 * The presenter calls showToast from BaseView on a failed invite, showTipPop on success, and
 * postUserUpdate after the follow-up user fetch.
 */
package selection;

import com.app.model.protocol.bean.DrabeZaTipPop;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;

import app.view.BaseView;

/**
 * The wedding set-up wizard (partner, time, style, gift) as WeddingSelectPresenter drives it.
 */
public interface WeddingSelectView extends BaseView {
    /** The current user was fetched again after the invite went out. */
    void postUserUpdate(User user);

    void onTimeSelected(WeddingInviteParam param);

    /** The server's answer to the submitted invite. */
    void showTipPop(DrabeZaTipPop tip);
}
