/*
 * Lets the user pick a partner. The left side shows the presenter's current user, and tapping the
 * right avatar opens the invite flow. The chosen user comes back as an EventBus CustomBus with
 * code 74 and is stored in the presenter. It is shown on the right side, and the avatar, name and
 * next button are marked selected. The next button acts only after a selection. It then sends the
 * chosen user's id and avatar to the host activity as a CustomBus with code 76. EventBus
 * registration happens while the content is created and is undone in onDestroy.
 */
package wedding.partner;

import android.os.Bundle;
import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.svga.SVGAImageView;
import com.app.util.SPManager;
import com.module.wedding_room.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import listener.NormalClickListener;
import app.gift.presenter.ProtocolPresenter;

public class SelectPartnerFragment extends BaseFragment implements SelectPartnerView {
    private SelectPartnerPresenter presenter;
    private AnsenImageView avatarLeft;
    private AnsenTextView bridegroomName;
    private AnsenImageView avatarRight;
    private AnsenTextView brideName;
    private AnsenTextView nextButton;
    private SVGAImageView svgaView;

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_right_avatar) {
                WeddingInviteParam param = new WeddingInviteParam();
                param.setType("partner");
                presenter.getAppRouter().showWeddingInvite(param);
            } else if (v.getId() == R.id.tv_next) {
                // The selected state of the next button is the flag that a partner has been
                // picked; only the code 74 event handler sets it.
                if (!nextButton.isSelected()) {
                    showToast("请先选择伴侣");
                } else {
                    // Does nothing, without a message, if no user is stored.
                    if (presenter.getSelectedUser() != null) {
                        WeddingInviteParam param = new WeddingInviteParam();
                        param.setUser_id(presenter.getSelectedUser().getId());
                        param.setAvatar_url(presenter.getSelectedUser().getAvatar_url());
                        param.setType("partner");
                        // The host is cast to BaseActivity, so the fragment must be attached to
                        // one.
                        CustomBus customBus = new CustomBus(76, "", param);
                        ((BaseActivity) getActivity()).customBus(customBus);
                    }
                }
            }
        }
    };

    @Override
    public ProtocolPresenter getPresenter() {
        // Creates the presenter on the first request; later calls return the same instance.
        if (presenter == null) presenter = new SelectPartnerPresenter(this);
        return presenter;
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewClickListener(R.id.tv_next, clickListener);
        setViewClickListener(R.id.iv_right_avatar, clickListener);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // The left side is filled only when the presenter has a current user.
        if (presenter.getCurrentUser() != null) {
            imagePresenter.displayWithFallback(presenter.getCurrentUser().getAvatar_url(), avatarLeft, R.mipmap.icon_default_avatar);
            setText(bridegroomName, presenter.getCurrentUser().getNickname());
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_select_partner);
        // Registered before super.onCreateContent and the view lookups, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        super.onCreateContent(savedInstanceState);
        avatarLeft = (AnsenImageView) findViewById(R.id.iv_left_avatar);
        bridegroomName = (AnsenTextView) findViewById(R.id.tv_bridegroom);
        avatarRight = (AnsenImageView) findViewById(R.id.iv_right_avatar);
        brideName = (AnsenTextView) findViewById(R.id.tv_bride);
        nextButton = (AnsenTextView) findViewById(R.id.tv_next);
        svgaView = (SVGAImageView) findViewById(R.id.iv_bridge_svga);
        svgaView.loadSource("svga_wedding_apply_partner.svga");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(final CustomBus customBus) {
        // Only code 74 events that carry a User are handled; anything else is ignored.
        if (customBus.what == 74) {
            if (customBus.msg instanceof User) {
                User user = (User) customBus.msg;
                presenter.setSelectedUser(user);
                //选择结婚用户
                imagePresenter.displayWithFallback(user.getAvatar_url(), avatarRight, R.mipmap.icon_default_avatar);

                avatarRight.setSelected(true);
                nextButton.setSelected(true);
                brideName.setSelected(true);
                // The id is saved to SPManager only when it is positive; a zero or negative id
                // leaves the saved value unchanged.
                if (user.getId() > 0) {
                    SPManager.getInstance().putInt("wedding_right_userId", user.getId());
                }
                setText(brideName, user.getNickname());
            }
        }
    }
}
