/*
 * Screen widget that shows the user's three verifications (real person, ID card and phone) and
 * sends taps on each row to the matching flow. onResume asks the presenter to refresh the user and
 * sets the tip badge. onUserLoaded then redraws each row through the update methods, shows an
 * optional red-packet image and sub-titles, and starts an auto-scrolling list of users who passed
 * verification. Status codes are shared: 0 is under review, 1 is done, and other values show the
 * confirm button. The click listener reads the same codes from presenter.getUser() to choose an
 * action.
 */
package k.i.w.i.my_auth;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.form.AuthInfoForm;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.StatusBarHelper;
import com.bravatro.kiwi.view.AutoPollVerticalRecyclerView;

import listener.NormalClickListener;
import app.api.ProtoProvider;
import statusbar.ImmersiveBar;
import myauth.AuthSuccessUserAdapter;
import myauth.TcwlMyAuthPresenter;
import myauth.TcwlMyAuthView;

public class TcwlMyAuthWidget extends BaseWidget implements TcwlMyAuthView {

    /**
     * Created lazily by getPresenter. clickListener, onResume and onUserLoaded all read this field
     * directly, so it must be set before any of them run.
     */
    public TcwlMyAuthPresenter presenter;
    public RelativeLayout titleBar;
    public ImageView redPacketImage;
    public AutoPollVerticalRecyclerView userListView;

    @Override
    public TcwlMyAuthPresenter getPresenter() {
        if (presenter == null) {
            presenter = new TcwlMyAuthPresenter(this);
        }
        return presenter;
    }

    public TcwlMyAuthWidget(Context context) {
        super(context);
    }

    public TcwlMyAuthWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TcwlMyAuthWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            // Taps are ignored until the presenter holds a user.
            User user = presenter.getUser();
            if (user == null) {
                return;
            }
            if (id == R.id.tv_real_person_confirm || id == R.id.tv_real_person_status) {
                // A status of -1 or 2 opens the video check, 0 only shows an under-review toast,
                // and 1 does nothing.
                if (user.getReal_person_status() == 2 || user.getReal_person_status() == -1) {
                    presenter.getAppRouter().showVideoAudio();
                } else if (user.getReal_person_status() == 0) {
                    showToast("正在审核中");
                }
            } else if (id == R.id.tv_real_name_confirm || id == R.id.tv_real_name_status) {
                // Checks run in order: a pending ID review wins first, then real-person
                // verification must be done (status 1), and only after that do -1 or 2 open the ID
                // flow. For example, ID status -1 with real-person status 0 stops at the second
                // check and shows the prerequisite toast.
                if (user.getId_card_status() == 0) {
                    showToast("正在审核中");
                    return;
                }
                if (user.getReal_person_status() != 1) {
                    showToast("请先完成真人认证");
                    return;
                }
                if (user.getId_card_status() == -1 || user.getId_card_status() == 2) {
                    AuthInfoForm form = new AuthInfoForm();
                    form.type = "ali_face_verify";
                    presenter.getAppRouter().showAuthInfo(form);
                }
            } else if (id == R.id.tv_phone_confirm || id == R.id.tv_phone_status) {
                // A bound phone only gets a toast; otherwise the bind-mobile route is opened.
                if (user.isIs_bind_mobile()) {
                    showToast("已完成手机认证");
                    return;
                }

                presenter.getAppRouter().handleUrl("app://users/bind_mobile");
            }
            else if (id == R.id.view_top_left) {
                finish();
            }else if (id==R.id.tv_why_auth){
                ProtoProvider.getAppRouter().handleUrl("url://m/users/why_certification");
            }
        }
    };

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_my_auth_tcwl);
        titleBar = findViewById(R.id.rl_title);
        redPacketImage = findViewById(R.id.iv_real_person_red_packet);
        userListView = findViewById(R.id.rv_user_list);
        // The flag and a touch listener that consumes every event both stop the user from dragging
        // the list, so its movement comes from polling alone.
        userListView.setCanUserTouch(false);
        userListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent, true);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(),titleBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshUser();
        // The tip is hidden if the presenter reports it hidden or all verifications are done.
        // Otherwise its text is chosen by isMan() of the current user.
        if(presenter.isAuthTipHidden()||presenter.isAllAuthDone()){
            setVisibility(R.id.tv_auth_tips,View.GONE);
        }else {
            setVisibility(R.id.tv_auth_tips,View.VISIBLE);
            setText(R.id.tv_auth_tips,presenter.getCurrentUser().isMan()? "更多搭讪":"收益翻倍");
        }
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.tv_real_person_confirm, clickListener);
        setViewOnClick(R.id.tv_real_person_status, clickListener);
        setViewOnClick(R.id.tv_real_name_confirm, clickListener);
        setViewOnClick(R.id.tv_real_name_status, clickListener);
        setViewOnClick(R.id.tv_phone_confirm, clickListener);
        setViewOnClick(R.id.tv_phone_status, clickListener);
        setViewOnClick(R.id.view_top_left,clickListener);
        setViewOnClick(R.id.tv_why_auth,clickListener);
    }

    @Override
    public void onUserLoaded(User user) {
        updateRealPersonAuthState(user.getReal_person_status());
        updateIdCardAuthState(user.getId_card_status());
        updatePhoneAuthState(user.isIs_bind_mobile());
        if (user.getReal_person_info() != null && !TextUtils.isEmpty(user.getReal_person_info().getReal_person_red_icon_url())) {
            setVisibility(R.id.iv_real_person_red_packet, View.VISIBLE);
            // The size is read from the URL, treated as dp, converted to px and used to offset the
            // image. A null size skips the offset but still loads the image.
            Size imageSize = BaseUtil.getImageSizeByUrl(user.getReal_person_info().getReal_person_red_icon_url());
            if (imageSize != null) {
                ViewUtil.setViewTranslation(redPacketImage, DisplayHelper.dp2px(imageSize.getWidth()), DisplayHelper.dp2px(imageSize.getHeight()));
            }
            imagePresenter.display(user.getReal_person_info().getReal_person_red_icon_url(), redPacketImage);
        } else {
            setVisibility(R.id.iv_real_person_red_packet, View.GONE);
        }

        // Sub-titles are updated only when mine_auth_info exists; otherwise the earlier texts
        // stay.
        if (user.getMine_auth_info() != null) {
            setTextVisible(R.id.tv_real_person_auth_tip, user.getMine_auth_info().getReal_person_sub_title());
            setTextVisible(R.id.tv_real_name_auth_tip, user.getMine_auth_info().getId_card_sub_title());
            setTextVisible(R.id.tv_phone_auth_tip, user.getMine_auth_info().getMobile_sub_title());
        }

        if (user.getReal_person_auth_success_info() != null && user.getReal_person_auth_success_info().getUsers() != null) {
            // Each load builds a new adapter and layout manager and calls startPolling again.
            // setDataSize passes the item count to the list.
            AuthSuccessUserAdapter authSuccessUserAdapter = new AuthSuccessUserAdapter(user.getReal_person_auth_success_info().getUsers(),user.getReal_person_auth_success_info().getContent());
            userListView.setAdapter(authSuccessUserAdapter);
            userListView.setDataSize(authSuccessUserAdapter.getItemCount());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(TcwlMyAuthWidget.this.getContext()) {
                        //这里控制滑动速度
                        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // This returns milliseconds per pixel. For example, at 480 dpi it
                            // gives 1000/480 ≈ 2.08 ms, forty times slower than
                            // LinearSmoothScroller's default of 25/densityDpi, so the polled
                            // scroll moves slowly.
                            return 1000f / displayMetrics.densityDpi;
                        }
                    };
                    smoothScroller.setTargetPosition (position);
                    startSmoothScroll(smoothScroller);
                }
            };
            userListView.setLayoutManager(layoutManager);
            userListView.startPolling();
        }

    }

    public void updateRealPersonAuthState(int state) {
        // Both views are hidden first so that only one is visible afterwards. INVISIBLE keeps
        // their space, so the row does not shift.
        setVisibility(R.id.tv_real_person_status, View.INVISIBLE);
        setVisibility(R.id.tv_real_person_confirm, View.INVISIBLE);
        // The status view is unselected for 0 (reviewing) and selected for 1 (done). Any other
        // value, such as -1 or 2, shows the confirm button instead.
        if (state == 0) {
            setSelected(R.id.tv_real_person_status, false);
            setVisibility(R.id.tv_real_person_status, View.VISIBLE);
        } else if (state == 1) {
            setSelected(R.id.tv_real_person_status, true);
            setVisibility(R.id.tv_real_person_status, View.VISIBLE);
        } else {
            setVisibility(R.id.tv_real_person_confirm, View.VISIBLE);
        }
        // The icon is highlighted only when verification is complete.
        setSelected(R.id.iv_real_person, state == 1);
    }

    public void updateIdCardAuthState(int state) {
        setVisibility(R.id.tv_real_name_status, View.INVISIBLE);
        setVisibility(R.id.tv_real_name_confirm, View.INVISIBLE);
        // Same mapping as the real-person row: 0 is reviewing, 1 is done, and anything else shows
        // the confirm button.
        if (state == 0) {
            setSelected(R.id.tv_real_name_status, false);
            setVisibility(R.id.tv_real_name_status, View.VISIBLE);
        } else if (state == 1) {
            setSelected(R.id.tv_real_name_status, true);
            setVisibility(R.id.tv_real_name_status, View.VISIBLE);
        } else {
            setVisibility(R.id.tv_real_name_confirm, View.VISIBLE);
        }

        setSelected(R.id.iv_real_name, state == 1);
    }

    public void updatePhoneAuthState(boolean isAuth) {
        // A bound phone selects the icon and shows the status view and badge. An unbound phone
        // shows only the confirm button.
        setSelected(R.id.iv_phone, isAuth);
        setVisibility(R.id.tv_phone_confirm, !isAuth);
        setVisibility(R.id.tv_phone_status, isAuth);
        setVisibility(R.id.iv_phone_auth, isAuth);

    }

}
