/*
 * Shows the current user's profile header and a four-column grid of menu shortcuts, acting as the
 * PersonalCenterView that PersonalCenterPresenter drives. Views are looked up in onCreateContent,
 * and getPresenter creates the presenter and avatar loader lazily. The fragment then asks the
 * presenter to load user info and menus on first load, on each change to visible, and on every
 * resume. The presenter answers through showUserInfo and showMenus, while the grid's adapter reads
 * the menu list straight from the presenter. Taps on the header, the real person icon and the info
 * rows all go through one shared click listener that routes through the presenter.
 */
package app.personal.center;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.ui.ChatViewUtils;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenRelativeLayout;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.AppMenu;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.RealPersonInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.torvedor.tmshipinauth.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import statusbar.ImmersiveBar;

import listener.NormalClickListener;
import com.app.util.BaseConst;

public class PersonalCenterFragment extends BaseFragment implements PersonalCenterView{

    public AnsenImageView avatarView;//用户头像
    public TextView nicknameView;//用户昵称
    public RecyclerView menuList;
    public SVGAImageView realPersonIcon;
    public ImageView avatarFrameView;
    public AnsenRelativeLayout containerBox;
    public Banner banner;
    public ImageView vipTagView;
    /**
     * Created lazily by getPresenter, so it stays null until getPresenter first runs.
     */
    public PersonalCenterPresenter presenter;
    /**
     * Also created lazily in getPresenter, and used in showUserInfo to draw the avatar.
     */
    public ImageLoader avatarOptions;
    public PersonalMenuAdapter menuAdapter;

    @Override
    public void showUserInfo(User user) {
        // The user info arrives from a network callback, so the fragment may already be detached;
        // getResources below needs an attached fragment.
        if(user!=null&&isAdded()){
            setText(nicknameView,user.getNickname());
            // An empty color keeps the default title color; a non-empty value goes through
            // Color.parseColor, which accepts forms such as #RRGGBB.
            if(!TextUtils.isEmpty(user.getNickname_color())){
                nicknameView.setTextColor(Color.parseColor(user.getNickname_color()));
            }else{
                nicknameView.setTextColor(getResources().getColor(R.color.title_color));
            }
            if(user.isNoble()){
                vipTagView.setImageResource(R.mipmap.icon_person_vip_tag_auth_t);
            }else {
                vipTagView.setImageResource(R.mipmap.icon_person_not_vip_tag_auth_t);
            }
            // The frame view is visible only when avatar_status equals 0, and gone for any other
            // value.
            avatarFrameView.setVisibility(user.getAvatar_status()==0?View.VISIBLE:View.GONE);
            // When frame info is present, the frame gets a 7dp bottom margin; otherwise its layout
            // params are left as they are.
            if(user.getAvatar_frame_info()!=null){
                RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) avatarFrameView.getLayoutParams();
                layoutParams.setMargins(0,0,0, DisplayHelper.dp2px(7));
                avatarFrameView.setLayoutParams(layoutParams);
            }
            // When the URL can't be shown, the fallback is the default avatar for the user's sex.
            avatarOptions.displayWithFallback(user.getAvatar_url(),avatarView,BaseUtil.getDefaultAvatar(user.getSex()));
            // For example, strId "1024" is shown as "UID:1024".
            setText(R.id.tv_uid,"UID:" + user.getStrId());
            // For example, 3 new followers posts the show-tip event, and 0 posts the hide-tip
            // event.
            postFollowNotice(user.getNew_follow_me_num()>0);
            // Sent through customBus below, so it reaches the host activity when the fragment is
            // attached.
            customBus(new CustomBus(39));
            // The info block stays hidden until the first successful user response reaches this
            // method.
            setVisibility(R.id.rl_info,View.VISIBLE);
        }
    }

    /**
     * Broadcasts the new-fans tip state on the default EventBus, so other subscribers can show or
     * hide their tip.
     */
    public final void postFollowNotice(boolean hasNew){
        if(hasNew){
            EventBus.getDefault().post(BaseConst.EventBus.SHOW_NEW_FANS_TIP);
        }else{
            EventBus.getDefault().post(BaseConst.EventBus.HIDE_NEW_FANS_TIP);
        }
    }
    /**
     * Returns true when the caller should stop. Status 1 stops silently, status 0 shows the given
     * text as a toast and stops, and any other status (for example 2) returns false so the caller
     * goes on to open the verification URL.
     */
    public final boolean checkRealPersonStatus(int status,String text){
        if(status==1){
            return true;
        }else if(status==0){
            showToast(text);
            return true;
        }
        return false;
    }

    @Override
    public void addViewAction() {
        // Every tappable header element shares the one clickListener, which tells them apart by
        // view id or reference.
        setViewClickListener(avatarView, clickListener);
        setViewClickListener(R.id.tv_profile, clickListener);
        setViewClickListener(R.id.cl_info, clickListener);
        setViewClickListener(realPersonIcon, clickListener);
        setViewClickListener(R.id.rl_make_friend, clickListener);
        setViewClickListener(R.id.rl_marriage, clickListener);
        setViewClickListener(R.id.ll_uid, clickListener);

    }

    public NormalClickListener clickListener=new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Profile text, avatar and info area all open the current user's detail page.
            // getFetchedOrCurrentUser falls back to runtime data before the first fetch.
            if(v.getId()==R.id.tv_profile||v.getId()==R.id.iv_avatar){
                presenter.getAppRouter().openUserDetailById(presenter.getFetchedOrCurrentUser().getId());
            }else if(v.getId()==R.id.cl_info){
                presenter.getAppRouter().openUserDetailById(presenter.getFetchedOrCurrentUser().getId());
            }else if(v==realPersonIcon){//真人认证
                RealPersonInfo realInfo=presenter.getCurrentUser().getReal_person_info();
                // With no verification info there is nothing to open, so the tap is ignored.
                if(realInfo==null) return;
                if(checkRealPersonStatus(realInfo.getReal_person_status(),(realInfo.getReal_person_status_text())))return;
                presenter.getAppRouter().handleUrl(realInfo.getClient_url());
            }else if(v.getId()==R.id.rl_marriage){//婚恋信息
                presenter.routeUrl("url://m/users/marriage_views");
            }else if(v.getId()== R.id.rl_make_friend){//交友信息
            presenter.getAppRouter().openMakeFriendsCondition();
            }else if(v.getId()== R.id.ll_uid){
                // Copies the plain strId, without the "UID:" prefix shown on screen, then confirms
                // with a toast.
                ChatViewUtils.copyToClipboard(presenter.getCurrentUser().getStrId());
                showToast("复制成功");
            }
        }
    };

    @Override
    public void customBus(Object event){
        if(event instanceof CustomBus){
            if(getActivity()!=null)
            ((BaseActivity)getActivity()).customBus((CustomBus) event);
        }

    }


    @Override
    public ProtocolPresenter getPresenter() {
        if(presenter==null){
            presenter=new PersonalCenterPresenter(this);
        }
        if(avatarOptions==null){
            avatarOptions=new ImageLoader(R.mipmap.icon_circle_avatar_default);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate(Bundle bundle) {
        super.onAfterCreate(bundle);
        // The adapter holds the presenter and reads menu rows from it, so it must be built with a
        // non-null presenter.
        menuAdapter=new PersonalMenuAdapter(presenter);
        // Removing the item animator keeps the grid from animating when notifyDataSetChanged
        // refreshes all items.
        menuList.setItemAnimator(null);
        menuList.setHasFixedSize(true);
        // Four columns, so the seven menus from the presenter fill two rows of four and three.
        GridLayoutManager gm=new GridLayoutManager(getContext(),4);
        menuList.setLayoutManager(gm);
        menuList.setAdapter(menuAdapter);

    }

    @Override
    public void onCreateContent(Bundle bundle) {
        // The layout must be set before the superclass hook and the view lookups that follow.
        setContentView(R.layout.fragment_person_auth_t);
        super.onCreateContent(bundle);
        setShowAd(false);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        avatarView=(AnsenImageView) findViewById(R.id.iv_avatar);
        menuList=(RecyclerView) findViewById(R.id.rv_menus);
        smartRefreshLayout= (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        nicknameView=(TextView) findViewById(R.id.tv_nickname);
        realPersonIcon=(SVGAImageView)findViewById(R.id.svga_real_person);
        avatarFrameView=(ImageView)findViewById(R.id.iv_avatar_in_review);
        containerBox=(AnsenRelativeLayout) findViewById(R.id.rl_container_box);
        banner=(Banner)findViewById(R.id.banner);
        vipTagView=(ImageView)findViewById(R.id.iv_vip_tag);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(),containerBox);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner and drops the reference so the destroyed view is not used again.
        if(banner!=null){
            banner.destroy();
            banner=null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        getPresenter();
        showProgress();
        presenter.loadUserInfo();
        presenter.loadMenus();
    }



    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if(isVisible){
            if(presenter!=null){
                presenter.loadUserInfo();
                presenter.loadMenus();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUserInfo();
        presenter.loadMenus();
    }

    @Subscribe
    public void onEventMainThread(Integer o) {

    }

    @Override
    public void showMenus(List<AppMenu> actions) {
        if(actions!=null&&menuAdapter!=null){
            menuAdapter.notifyDataSetChanged();
            setVisibility(R.id.rl_menus,View.VISIBLE);
        }
    }
}
