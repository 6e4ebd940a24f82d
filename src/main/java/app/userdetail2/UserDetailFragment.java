/*
 * Fills a user profile detail page and routes taps on it. bindUser stores the User, works out
 * whether it is the signed-in user's own profile, and fills the tag grid, hobbies, gifts, live,
 * noble, medal, family and verification sections, hiding several of them when their data is empty.
 * One shared click listener sends taps to the presenter's app router, with different targets for
 * one's own profile and for someone else's. The verification area runs on the authState field: the
 * listener toggles it, and updateAuthState and animateAuthInfo apply it. The presenter is created
 * lazily in getPresenter, which bindUser also calls when needed.
 */
package app.userdetail2;

import albert.ui.module.utils.ViewUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ChatViewUtils;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import com.app.activity.BaseFragment;
import com.app.model.form.UserForm;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupWall;
import com.app.model.protocol.bean.Level;
import com.app.model.protocol.bean.Medals;
import com.app.model.protocol.bean.RealPersonInfo;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserTag;
import com.app.svga.AutoSvgaImageView;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.views.LevelView;
import com.app.views.WGridLayoutManager;
import com.bravatro.kiwi.dialog.GiftSingleSendDialog;
import com.bravatro.kiwi.view.TagGroup;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.live.dialog.HYLivePrepareActivity;
import k.i.w.i.m.userdetail.ExpandMode;
import k.i.w.i.m.userdetail.R;

import listener.NormalClickListener;

import kotlin.Unit;

import medal.MedalAdapter;

import span.SpanTextUtils;

public class UserDetailFragment extends BaseFragment implements GiftPresenterView {

    /**
     * Container for the expanded verification cards; animateAuthInfo fades it in or out and can
     * set it to gone.
     */
    public LinearLayout authInfoExpandLayout;
    public TextView familyNameView;

    public RecyclerView infoRecyclerView;
    /**
     * Replaced by a new adapter on every setupInfoList call, so it always matches the last bound
     * user.
     */
    public TagAdapter infoAdapter;

    public TagGroup hobbyTags;

    public RecyclerView giftRecyclerView;
    public GiftAdapter giftAdapter;
    public RecyclerView medalRecyclerView;

    public SVGAImageView liveStatusView;
    public ImageView lantaRenStatusIcon;

    public LevelView familyLevelView;

    public AutoSvgaImageView tagSvgaView;
    /**
     * Created lazily in getPresenter and used here only to draw the family voice room status icon.
     */
    public ImageLoader statusHelper;

    public UserDetailPresenter presenter;
    public User user;
    /**
     * True when the bound user's id equals the current user's id. It is false until bindUser runs
     * and decides most self-or-other branches below.
     */
    public boolean self;

    /**
     * Built on the first onGiftSent and reused for every later gift.
     */
    public GiftSingleSendDialog giftSendDialog;

    /**
     * Starts as DEFAULT. resetAuthState sets it to DEFAULT for one's own profile and EXPAND for
     * others. Taps only swap EXPAND and FOLD, so a DEFAULT state never changes on a tap.
     */
    public ExpandMode authState = ExpandMode.DEFAULT;

    public NormalClickListener clickListener =
            new NormalClickListener() {
                @Override
                public void onNormalClick(View v) {
                    int id = v.getId();
                    // Every branch below reads user, so taps that arrive before bindUser are
                    // ignored.
                    if (user == null) {
                        return;
                    }

                    // These three rows share one route: the owner opens the profile editor, and
                    // for other users the tag and hobby rows also put a true AutoScroolPosition
                    // flag in the router cache before the user page opens. The info row does not
                    // set that flag.
                    if (id == R.id.rl_personal_info
                            || id == R.id.rl_personal_tag
                            || id == R.id.rl_hobbies) {
                        if (self) {
                            //个人
                            presenter.getAppRouter().openEditProfile();
                        } else {
                            if (id == R.id.rl_personal_tag || id == R.id.rl_hobbies) {
                                presenter.getRouter().putCache("AutoScroolPosition", true);
                            }
                            //他人
                            presenter.getAppRouter().showUserHead(user);
                        }
                    } else if (id == R.id.rl_live) {

                        // On one's own profile the live row does nothing; for others it opens a
                        // live room list that holds a single room built from the user.
                        if (self) {
                            //直播
                            return;
                        }
                        if (!self) {
                            // 查看
                            List<Room> rooms = new ArrayList<>();
                            rooms.add(user.toRoom());
                            LiveRoomP room_param = new LiveRoomP();
                            room_param.setRooms(rooms);
                            presenter.getAppRouter().showLiveRoom(room_param);
                        } else {
                            //去开播
                            presenter.getAppRouter().openActivity(HYLivePrepareActivity.class);
                        }

                    } else if (id == R.id.rl_noble) {
                        // For others, the user's noble URL is opened only when it is non-empty;
                        // the owner always goes to the fixed in-app noble route.
                        if (!self) {
                            // 骑士
                            if (!TextUtils.isEmpty(user.getNoble_client_url())) {
                                presenter.getAppRouter().handleUrl(user.getNoble_client_url());
                            }
                        } else {
                            presenter.getAppRouter().handleUrl("url://m/users/my_noble");
                        }
                    } else if (id == R.id.tv_copy_uid) {
                        // 拷贝 uid
                        ChatViewUtils.copyToClipboard("" + user.getId());
                        showToast(R.string.copy_success);
                    } else if (id == R.id.rl_family) {
                        // The family row navigates only when the user belongs to a family.
                        if (user.getFamily() != null) {
                            presenter.getAppRouter().showFamilyDetail(user.getFamily());
                        }
                    } else if (v.getId() == R.id.view_medal_top_click) {
                        // The medal header, the medal row and each medal item all build this same
                        // UserForm from the bound user and open medal info.
                        UserForm userForm = new UserForm();
                        userForm.setUserid(user.getId());
                        userForm.setSex(user.getSex());
                        userForm.setNickName(user.getNickname());
                        userForm.setAvatar_url(user.getAvatar_url());
                        presenter.getAppRouter().showMedalInfo(userForm);
                    } else if (v.getId() == R.id.rl_gift) {
                        GiftGroupWall giftGroupWall = new GiftGroupWall();
                        giftGroupWall.setUser(user);
                        presenter.getAppRouter().showGiftWall(giftGroupWall);
                    } else if (v.getId() == R.id.rl_monologue) {
                        // Only the owner can edit the monologue; taps on another user's monologue
                        // do nothing.
                        if (self) {
                            presenter.getAppRouter().openMonologue(user.getMonologue());
                        }
                    } else if (v.getId() == R.id.rl_medal) {
                        UserForm userForm = new UserForm();
                        userForm.setUserid(user.getId());
                        userForm.setSex(user.getSex());
                        userForm.setNickName(user.getNickname());
                        userForm.setAvatar_url(user.getAvatar_url());
                        presenter.getAppRouter().showMedalInfo(userForm);
                    } else if (id == R.id.tv_auth_options ||
                            v.getId() == R.id.cl_real_person ||
                            v.getId() == R.id.cl_real_name ||
                            v.getId() == R.id.cl_bind_phone) {

                        // For the owner, the options label opens the verification page. Any other
                        // tap here toggles the state, for example EXPAND becomes FOLD, and
                        // updateAuthState(true) then animates the change.
                        if (self && id == R.id.tv_auth_options) {
                            presenter.getAppRouter().openMyAuth();
                        } else {
                            if (authState == ExpandMode.EXPAND) {
                                authState = ExpandMode.FOLD;
                            } else if (authState == ExpandMode.FOLD) {
                                authState = ExpandMode.EXPAND;
                            }
                            updateAuthState(true);
                        }


                    } else if (v.getId() == R.id.cl_phone_auth_expand ||
                            v.getId() == R.id.cl_real_id_auth_expand ||
                            v.getId() == R.id.cl_real_person_auth_expand) {
                        // The expanded cards collapse and expand the same way as the summary rows
                        // above.
                        if (authState == ExpandMode.EXPAND) {
                            authState = ExpandMode.FOLD;
                        } else if (authState == ExpandMode.FOLD) {
                            authState = ExpandMode.EXPAND;
                        }
                        updateAuthState(true);
                    }

                    // This runs after the routing above. An owner's tap on a verification row both
                    // toggles authState and starts the matching verification flow.
                    if (self) {

                        if (v.getId() == R.id.cl_real_person) {
                            //真人认证
                            if (presenter.getUser() != null) {
                                if (presenter.getUser().getReal_person_status() == 1) {
                                    //已通过
                                    return;
                                }
                                if (presenter.getUser().getReal_person_status() == 0) {
                                    //审核中
                                    showToast("真人认证审核中");
                                }
                            }
                            presenter.getAppRouter().showVideoAudio();
                        } else if (v.getId() == R.id.cl_real_name) {
                            //实名认证
                            if (presenter.getUser() != null) {
                                // ID verification returns if it has already passed, and stops with
                                // a toast unless real person status is 1. A pending status toasts
                                // and still opens the photo step with the ali_face_verify type.
                                if (presenter.getUser().getId_card_status() == 1) {
                                    //已通过
                                    return;
                                }
                                if (presenter.getUser().getReal_person_status() != 1) {
                                    //真人未通过
                                    showToast("请先完成真人认证");
                                    return;
                                }
                                if (presenter.getUser().getId_card_status() == 0) {
                                    //审核中
                                    showToast("实名认证审核中");
                                }
                            }

                            presenter.getAppRouter().showAuthInfoTakePhoto("ali_face_verify");
                        } else if (v.getId() == R.id.cl_bind_phone) {
                            // An already bound phone returns; otherwise, including a null
                            // presenter user, the bind mobile page opens.
                            if (presenter.getUser() != null) {
                                if (presenter.getUser().isIs_bind_mobile()) {
                                    //已绑定
                                    return;
                                }
                            }
                            presenter.getAppRouter().openBindMobile();
                        }
                    }
                }
            };


    /**
     * Ignores null gifts and asks the presenter to request the tapped gift by its id.
     */
    public GiftAdapter.OnGiftClickListener giftClickListener =
            new GiftAdapter.OnGiftClickListener() {
                @Override
                public void onGiftClick(Gift data) {
                    if (data == null) {
                        return;
                    }
                    presenter.requestGift(data.getId());
                }
            };

    /**
     * DEFAULT shows the summary block and FOLD hides it. EXPAND leaves the summary as it is, so
     * the fade end callback in animateAuthInfo can restore it. The label text and end icon then
     * come from the current mode.
     */
    public final void updateAuthState(boolean isClick) {
        if (authState == ExpandMode.DEFAULT) {
            //默认
            setVisibility(R.id.ll_auth_info, true);
        } else if (authState == ExpandMode.FOLD) {
            //折叠
            setVisibility(R.id.ll_auth_info, false);
        }
        // Fades run only for taps; bind-time updates pass false and change instantly.
        animateAuthInfo(isClick);

        setText(R.id.tv_auth_options, authState.getTitle());
        ViewUtil.setTextStyleSimple((TextView) findViewById(R.id.tv_auth_options), authState.getIconRes(), Gravity.END);
    }

    public final void resetAuthState() {
        // Others' profiles start expanded and the owner's starts in DEFAULT.
        // updateAuthState(false) then applies the visibility without a fade.
        authState = self ? ExpandMode.DEFAULT : ExpandMode.EXPAND;
        setText(R.id.tv_auth_options, authState.getTitle());
        ViewUtil.setTextStyleSimple((TextView) findViewById(R.id.tv_auth_options), authState.getIconRes(), Gravity.END);
        updateAuthState(false);
    }

    /**
     * Each of the three flags sets the selected state of its icon and its row and the visibility
     * of its tag badge. A null user changes nothing.
     */
    public final void updateVerifyIcons(User user) {
        if (user == null) {
            return;
        }
        setSelected(R.id.iv_real_person, user.isRealAuthPerson());
        setSelected(R.id.iv_user_real_name, user.isAuthIdCard());
        setSelected(R.id.iv_bind_phone, user.isIs_bind_mobile());

        setSelected(R.id.cl_real_person, user.isRealAuthPerson());
        setSelected(R.id.cl_real_name, user.isAuthIdCard());
        setSelected(R.id.cl_bind_phone, user.isIs_bind_mobile());

        setVisibility(R.id.iv_real_person_tag, user.isRealAuthPerson());
        setVisibility(R.id.iv_real_name_tag, user.isAuthIdCard());
        setVisibility(R.id.iv_bind_phone_tag, user.isIs_bind_mobile());
    }


    //###############
    //GiftPresenterView

    @Override
    public void onGiftSent(final Gift data) {
        // With no context the dialog cannot be built, so the call does nothing.
        if (data == null || getContext() == null) {
            return;
        }
        // The dialog callback sends the gift and the chosen amount back to presenter.sendGift.
        if (giftSendDialog == null) {
            giftSendDialog =
                    new GiftSingleSendDialog(
                            getContext(),
                            new Function2<Integer, Gift, Unit>() {
                                @Override
                                public Unit invoke(Integer amount, Gift gift) {
                                    presenter.sendGift(gift, amount);
                                    return null;
                                }
                            });
        }
        // Each show refreshes the dialog with the bound user's gift number list and the requested
        // gift.
        giftSendDialog.setWishData(user.getGift_num_list(), data);
        giftSendDialog.show();
    }

    @Override
    public void addViewAction() {
        // Every view id that clickListener handles is registered here; a row added to the listener
        // but not here would never receive taps.
        super.addViewAction();
        setViewClickListener(R.id.rl_personal_info, clickListener);
        setViewClickListener(R.id.rl_personal_tag, clickListener);
        setViewClickListener(R.id.rl_hobbies, clickListener);
        setViewClickListener(R.id.rl_live, clickListener);
        setViewClickListener(R.id.rl_noble, clickListener);
        setViewClickListener(R.id.tv_copy_uid, clickListener);
        setViewClickListener(R.id.rl_family, clickListener);
        setViewClickListener(R.id.rl_gift, clickListener);
        setViewClickListener(R.id.view_medal_top_click, clickListener);
        setViewClickListener(R.id.rl_monologue, clickListener);
        setViewClickListener(R.id.rl_medal, clickListener);
        setViewClickListener(R.id.cl_real_person, clickListener);
        setViewClickListener(R.id.cl_real_name, clickListener);
        setViewClickListener(R.id.cl_bind_phone, clickListener);
        setViewClickListener(R.id.cl_real_person_auth_expand, clickListener);
        setViewClickListener(R.id.cl_real_id_auth_expand, clickListener);
        setViewClickListener(R.id.cl_phone_auth_expand, clickListener);
        setViewClickListener(R.id.tv_auth_options, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Both objects are created once and kept, so repeated calls return the same presenter.
        if (presenter == null) {
            presenter = new UserDetailPresenter(this);
        }
        if (statusHelper == null) {
            statusHelper = new ImageLoader(-1);
        }
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle state) {
        // Inflates the layout and caches the views that bindUser later fills.
        setContentView(R.layout.fragment_user_data_kiwi);
        familyNameView = this.findViewById(R.id.tv_family_name);
        hobbyTags = this.findViewById(R.id.tag_hobbies);
        giftRecyclerView = this.findViewById(R.id.gift_recyclerview);
        liveStatusView = this.findViewById(R.id.svga_live_status);
        familyLevelView = this.findViewById(R.id.iv_family_level);
        tagSvgaView = this.findViewById(R.id.svga_tag);
        SVGAImageView svgaUidTagView = this.findViewById(R.id.svga_uid_tag);
        lantaRenStatusIcon = this.findViewById(R.id.iv_voice_room_status);
        medalRecyclerView = this.findViewById(R.id.rv_medal);
        infoRecyclerView = findViewById(R.id.rv_info);
        // Turns off RecyclerView item animations so rebinding the info grid redraws without change
        // fades.
        infoRecyclerView.setItemAnimator(null);
        authInfoExpandLayout = findViewById(R.id.ll_auth_info_expand);
    }

    public final void setupInfoList(User user) {
        // The presenter builds the tag data from the user before the adapter that reads it is
        // attached; the grid has two columns and is expanded only for the owner.
        presenter.buildTags(user);
        infoAdapter = new TagAdapter(presenter);
        WGridLayoutManager comGridLayoutManager = new WGridLayoutManager(getActivity(), 2);
        infoRecyclerView.setLayoutManager(comGridLayoutManager);
        infoRecyclerView.setAdapter(infoAdapter);
        if (infoAdapter != null) {
            infoAdapter.setExpanded(self);
        }
    }

    /**
     * Runs after the state has already been toggled. FOLD makes the expanded layout visible and
     * fades it in over 500 ms. Any other state fades it out over 300 ms.
     */
    public final void animateAuthInfo(boolean isClick) {
        if (isClick) {
            ObjectAnimator animator;
            if (authState == ExpandMode.FOLD) {
                animator = ObjectAnimator.ofFloat(authInfoExpandLayout, "alpha", 0f, 1f);
                animator.setDuration(500);
                ViewUtil.setVisible(authInfoExpandLayout);
            } else {
                animator = ObjectAnimator.ofFloat(authInfoExpandLayout, "alpha", 1f, 0f);
                animator.setDuration(300);
            }

            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The state is checked when the fade ends, not when it starts, so a tap during
                    // the 300 ms fade that switches back to FOLD keeps the layout visible. Only
                    // EXPAND hides it and shows the summary block again.
                    if (authState == ExpandMode.EXPAND) {
                        ViewUtil.setGone(authInfoExpandLayout);
                        setVisibility(R.id.ll_auth_info, true);
                    }
                }
            });
            animator.start();
        }
    }

    /**
     * 初始化数据
     *
     * @param user
     * @param user_form
     */
    public void bindUser(final User user, UserForm user_form) {
        if (this.presenter == null) {
            getPresenter();
        }
        // If getPresenter still gave no presenter, binding stops before any field is touched.
        if (this.presenter == null) {
            return;
        }
        this.user = user;
        this.presenter.setUser(user);
        // This must be set before setupInfoList and resetAuthState, because both read self.
        this.self = (user.getId() == presenter.getCurrentUser().getId());
        setupInfoList(user);
        resetAuthState();

        // Each expanded card is shown only when its check has passed: real person status 1, ID
        // card status 1, or a bound phone. The ID and phone conditions come from User, while the
        // texts come from RealPersonInfo. With no RealPersonInfo the three cards keep their
        // current visibility.
        RealPersonInfo realPersonInfo = user.getReal_person_info();
        if (realPersonInfo != null) {
            if (realPersonInfo.getReal_person_status() == 1) {
                setVisibility(R.id.cl_real_person_auth_expand, true);
                setText(R.id.tv_real_person_title, realPersonInfo.getReal_person_title());
                setText(R.id.tv_sub_real_person_title, realPersonInfo.getReal_person_status_text());
            } else {
                setVisibility(R.id.cl_real_person_auth_expand, false);
            }
            if (user.getId_card_status() == 1) {
                setVisibility(R.id.cl_real_id_auth_expand, true);
                setText(R.id.tv_real_id_title, realPersonInfo.getId_card_title());
                setText(R.id.tv_sub_real_id_title, realPersonInfo.getId_card_status_text());
            } else {
                setVisibility(R.id.cl_real_id_auth_expand, false);
            }
            if (user.isIs_bind_mobile()) {
                setVisibility(R.id.cl_phone_auth_expand, true);
                setText(R.id.tv_phone_title, realPersonInfo.getMobile_title());
                // An empty phone status text leaves the subtitle's current text in place.
                if (!TextUtils.isEmpty(realPersonInfo.getMobile_status_text())) {
                    setText(R.id.tv_sub_phone_title, realPersonInfo.getMobile_status_text());
                }
            } else {
                setVisibility(R.id.cl_phone_auth_expand, false);
            }
        }

        updateVerifyIcons(user);

        //添加hobbies[爱好]标签，每类最多两个
        ArrayList<TagGroup.TagStyle> hobby_tags = new ArrayList();
        List<String> hobbies = new ArrayList<>();
        addTags(hobbies, hobby_tags, user.getPersonal_tags());
        addTags(hobbies, hobby_tags, user.getSports());
        addTags(hobbies, hobby_tags, user.getMusics());
        addTags(hobbies, hobby_tags, user.getFoots());
        addTags(hobbies, hobby_tags, user.getMovies());
        addTags(hobbies, hobby_tags, user.getBooks());
        addTags(hobbies, hobby_tags, user.getTours());
        hobbyTags.setTags(hobbies, hobby_tags);
        // The hobby row hides when every category was empty or had a null list.
        setVisibility(R.id.rl_hobbies, !hobbies.isEmpty());

        //------------------基础信息
        setText(R.id.tv_uid, String.valueOf(user.getId()));
        setVisibility(R.id.rl_personal_info, View.VISIBLE);
        setVisibility(R.id.rl_noble, View.GONE);

        TextView tv_gift_num = findViewById(R.id.tv_gift_num);
        String[] gift_str = {};
        int[] str_size = {};
        int[] color_id = {};
        SpanTextUtils.setSpans(tv_gift_num, gift_str, str_size, null, color_id);


        if (!TextUtils.isEmpty(user.getMonologue())) {
            setVisibility(R.id.rl_monologue, View.VISIBLE);
            setText(R.id.tv_monologue, user.getMonologue());
        } else {
            setVisibility(R.id.rl_monologue, View.GONE);
        }


        // Gifts use a four-column grid and a fresh adapter on each bind; an empty or null gift
        // list hides the row.
        if (giftRecyclerView != null
                && user.getUser_gifts() != null
                && user.getUser_gifts().size() > 0) {
            giftRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            giftAdapter = createGiftAdapter(user);
            giftRecyclerView.setAdapter(giftAdapter);
            giftAdapter.notifyDataSetChanged();
            setVisibility(R.id.rl_gift, View.VISIBLE);
        } else {
            setVisibility(R.id.rl_gift, View.GONE);
        }

        //------------------用户直播状态
        if (!TextUtils.isEmpty(user.getLive_level_text()) || user.isLiving()) {
            setVisibility(R.id.rl_live, View.VISIBLE);
            setText(R.id.tv_live_text, user.getLive_level_text());
            if (user.isLiving()) {
                liveStatusView.loadSource("");
            }
        }

        //------------------用户骑士
        if (self) {
            setVisibility(R.id.iv_right_noble, View.VISIBLE);
        }
        // A noble user's icon uses the SVGA URL when it is non-empty and falls back to the static
        // icon URL.
        if (user.isNoble()) {
            //已开通
            setVisibility(R.id.tv_noble_content, View.GONE);
            setVisibility(R.id.iv_noble, View.VISIBLE);
            displayImageWithCacheable(
                    R.id.iv_noble,
                    TextUtils.isEmpty(user.getNoble_icon_svga_url())
                            ? user.getNoble_icon_url()
                            : user.getNoble_icon_svga_url(),
                    -1);
        } else {
            // A non-noble owner sees the prompt text instead of an icon; for other non-noble users
            // the noble row is hidden.
            if (self) {
                setVisibility(R.id.tv_noble_content, View.VISIBLE);
                setVisibility(R.id.iv_noble, View.GONE);
            } else {
                setVisibility(R.id.rl_noble, View.GONE);
            }
        }

        List<Medals> medals = user.getMedals();
        // Medals are listed horizontally with reverse layout and stack from end, and an item tap
        // opens the same medal info page as the header.
        if (medals != null && medals.size() > 0) {
            MedalAdapter adapter =
                    new MedalAdapter(getContext(), medals);
            LinearLayoutManager layout =
                    new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
            adapter.setOnItemClickListener(
                    new MedalAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(Medals medal) {
                            UserForm userForm = new UserForm();
                            userForm.setUserid(user.getId());
                            userForm.setSex(user.getSex());
                            userForm.setNickName(user.getNickname());
                            userForm.setAvatar_url(user.getAvatar_url());
                            presenter.getAppRouter().showMedalInfo(userForm);
                        }
                    });
            layout.setStackFromEnd(true);
            medalRecyclerView.setLayoutManager(layout);
            medalRecyclerView.setAdapter(adapter);
            setVisibility(R.id.rl_medal, View.VISIBLE);
        } else {
            setVisibility(R.id.rl_medal, View.GONE);
        }


        //------------------用户勋章
        if (!user.isHiddenMedal()) {
            setVisibility(R.id.rl_medal, View.VISIBLE);
        } else {
            setVisibility(R.id.rl_medal, View.GONE);
        }
        //------------------家族信息
        Family family = user.getFamily();
        if (family != null) {
            setVisibility(R.id.rl_family, View.VISIBLE);
            setText(R.id.tv_family_name, family.getName());
            setText(R.id.tv_family_num, family.getUser_num() + "");
            setText(R.id.tv_family_body, family.getMale_num_percent() + "%");
            // Each gender percentage stays hidden while it is zero.
            setVisibility(R.id.tv_family_body, family.getMale_num_percent() > 0);

            setText(R.id.tv_family_grid, family.getFemale_num_percent() + "%");
            setText(R.id.tv_family_heat, family.getActive_score_text());
            setVisibility(R.id.tv_family_grid, family.getFemale_num_percent() > 0);

            Level family_level = new Level();
            displayImageCircle(
                    R.id.iv_family_avatar, family.getAvatar_url(), R.mipmap.icon_default_avatar);
            family_level.setLevel(family.getLevel());
            family_level.setLevel_icon_url(family.getLevel_icon_url());
            familyLevelView.setLevel(family_level);

            // The "me" marker shows only when the current user's family has the same id as the
            // displayed family.
            if (this.presenter.getCurrentUser().getFamily() != null) {
                setVisibility(
                        R.id.iv_family_me,
                        family.getId() == this.presenter.getCurrentUser().getFamily().getId());
            } else {
                setVisibility(R.id.iv_family_me, View.GONE);
            }

            TagInfo tag = family.getTag();
            // INVISIBLE keeps the tag's space until a tag is known; then SVGA tags load as
            // animations and other tags as images.
            setVisibility(R.id.svga_tag, View.INVISIBLE);
            if (tag != null) {
                setVisibility(R.id.svga_tag, View.VISIBLE);
                if (tag.isSvga()) {
                    tagSvgaView.loadUrl(tag.getTag_url());
                } else {
                    Size imageSize = BaseUtil.getImageSizeByUrl(tag.getTag_url());
                    if (imageSize != null) {
                        // The cast requires the tag view's parent to be a LinearLayout. The size
                        // comes from dimensions read from the URL and is converted from dp to
                        // pixels.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagSvgaView.getLayoutParams();
                        layoutParams.width = DisplayHelper.dp2px(imageSize.getWidth());
                        layoutParams.height = DisplayHelper.dp2px(imageSize.getHeight());
                        tagSvgaView.setLayoutParams(layoutParams);
                    }
                    displayImageWithCacheable(
                            R.id.svga_tag, tag.getTag_url(), -1);
                }
            }

            // Status 1 shows the voice room icon; any other value removes it from the layout.
            if (family.getVoice_room_status() == 1) {
                statusHelper.displayRounded(R.mipmap.iocn_voice_room_status, lantaRenStatusIcon);
                setVisibility(lantaRenStatusIcon, View.VISIBLE);
            } else {
                setVisibility(lantaRenStatusIcon, View.GONE);
            }

            // The name gets less width as badges appear: tag and voice icon give 3 ems, tag alone
            // gives 5, and no tag gives 7 even when the voice icon shows.
            if (tag != null && family.getVoice_room_status() == 1) {
                familyNameView.setMaxEms(3);
            } else if (tag != null) {
                familyNameView.setMaxEms(5);
            } else {
                familyNameView.setMaxEms(7);
            }
        } else {
            setVisibility(R.id.rl_family, View.GONE);
        }
    }

    public GiftAdapter createGiftAdapter(User user) {
        // Wraps the bound user's gift list and sends taps to giftClickListener.
        return new GiftAdapter(user.getUser_gifts(), giftClickListener);
    }

    /**
     * Adds at most the first two entries of the category. For a list of five, indices 0 and 1 are
     * added and the loop breaks at 2. Each entry gets a style built from the back color, the text
     * color, and the back color twice. A null list adds nothing, but userTag itself must not be
     * null.
     */
    public void addTags(List<String> tags, List<TagGroup.TagStyle> tagItems, UserTag userTag) {
        if (userTag.getList() != null) {
            for (int i = 0; i < userTag.getList().size(); i++) {
                if (i > 1) {
                    break;
                }
                tags.add(userTag.getList().get(i));
                tagItems.add(
                        new TagGroup.TagStyle(
                                userTag.getBack_color(),
                                userTag.getText_color(),
                                userTag.getBack_color(),
                                userTag.getBack_color()));
            }
        }
    }
}
