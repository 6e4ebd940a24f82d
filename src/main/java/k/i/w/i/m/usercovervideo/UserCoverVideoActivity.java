/*
 * Plays a user's first album item as a full-screen looping cover video, with like and accost
 * actions. The work is shared with CoverVideoPresenter, which getPresenter creates once and
 * reuses. onCreateContent sets the layout and attaches the controller to the lazily built
 * IjkVideoView, and onAfterCreate then loads the User param, starts playback, pauses it if a call
 * is active, and fills the like and accost state. The presenter reports results back through
 * showLike and showAccostLike, which each play a one-shot SVGA animation and restore the icon when
 * it finishes.
 */
package k.i.w.i.m.usercovervideo;

import albert.ui.module.utils.ActivityViewBindingProperty;
import albert.ui.module.utils.ViewBindingDelegate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.activity.BaseActivityK;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.User;
import com.app.player.MyVideoController;
import com.app.player.ikj.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoView;
import com.app.svga.SVGAImageView;
import com.app.util.StatusBarHelper;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import k.i.w.i.m.userdetail.R;
import k.i.w.i.m.userdetail.databinding.ActivityUserCoverVideoBinding;

import app.gift.presenter.ProtocolPresenter;

import com.opensource.svgaplayer.SVGACallback;

import kotlin.reflect.KProperty;

import statusbar.ImmersiveBar;

import listener.NormalClickListener;

import covervideo.CoverVideoPresenter;
import covervideo.CoverVideoView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import videocall.CallDialogManager;

import app.thread.CoreExecutor;
import app.thread.MainThreadExecutor;

import util.ObjectUtils;

public final class UserCoverVideoActivity extends BaseActivityK implements CoverVideoView {
    public User user;

    public CoverVideoPresenter presenter;

    /**
     * The property reference is only the key passed to the delegate's getValue, so the name string
     * must match the delegated property it describes.
     */
    public static final KProperty[] propertyDelegates = {Reflection.property1(
            new PropertyReference1Impl(UserCoverVideoActivity.class, "mBinding", "getMBinding()Lk/i/w/i/m/userdetail/databinding/ActivityUserCoverVideoBinding;", 0)
    )};

    public final ViewBindingDelegate binding = new ActivityViewBindingProperty<>(new ActivityBindingFactory());

    public final ActivityUserCoverVideoBinding getBinding() {
        return (ActivityUserCoverVideoBinding) binding.getValue(this, propertyDelegates[0]);
    }

    private static final class IjkPlayerFactory extends Lambda<IjkVideoView> implements Function0<IjkVideoView> {

        final UserCoverVideoActivity activity;

        IjkPlayerFactory(UserCoverVideoActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public IjkVideoView invoke() {
            // Caching is off, playback loops, and audio focus is not requested. The state listener
            // keeps the play icon matched to the player state.
            IjkVideoView view = new IjkVideoView(activity);
            view.setCanCache(false);
            view.setLooping(true);
            view.setEnableAudioFocus(false);
            view.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
            view.setOnStateChangeListener(new CoverPlayStateListener(activity));
            return view;
        }

    }


    /**
     * The player is built on the first getPlayer call, which happens in onCreateContent when the
     * controller is attached.
     */
    public final Lazy player = LazyKt.lazy(
            new IjkPlayerFactory(this)
    );

    public final IjkVideoView getPlayer() {
        return (IjkVideoView) player.getValue();
    }


    private static final class ControllerFactory extends Lambda<MyVideoController> implements Function0<MyVideoController> {

        final UserCoverVideoActivity activity;

        ControllerFactory(UserCoverVideoActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public MyVideoController invoke() {
            return new MyVideoController(activity);
        }

    }


    public final Lazy controller = LazyKt.lazy(
            new ControllerFactory(this)
    );

    public final MyVideoController getController() {
        return (MyVideoController) controller.getValue();
    }


    @Override
    public void showAccostLike() {
        // The icon is hidden while the animation plays over it. The text and container are marked
        // selected at once, but the icon itself is marked selected only when the single loop
        // finishes.
        setVisibility(R.id.iv_accost, View.INVISIBLE);
        setSelected(R.id.tv_preview_accost, true);
        setSelected(R.id.rl_accost, true);

        SVGAImageView svga = getBinding().svgaAccost;
        svga.setLoops(1);
        svga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                setVisibility(R.id.iv_accost, View.VISIBLE);
                setSelected(R.id.iv_accost, true);
            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }
        });
        svga.loadSource("svag_dynamic_picture_like.svga");

    }

    @Override
    public void showLike(Like like) {
        setSelected(R.id.iv_like, false);
        setVisibility(R.id.iv_like, View.INVISIBLE);
        // The count shown comes from the presenter's Like, not from the user's album data read in
        // updateViews.
        getBinding().tvPreviewLike.setText(like.getCover_like_num());

        SVGAImageView svga = getBinding().svgaLike;
        svga.setLoops(1);
        svga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                setVisibility(R.id.iv_like, View.VISIBLE);
                setSelected(R.id.iv_like, true);
            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }
        });
        svga.loadSource("svag_dynamic_like.svga");

    }

    public final void updateViews() {
        User user = this.user;
        if (user != null) {
            // Like state and count are shown only when the first album's type is "cover". For any
            // other type, the like views keep their current state.
            if (!user.getAlbums().isEmpty() && TextUtils.equals(
                    "cover",
                    user.getAlbums().get(0).getType()
                )
            ) {
                setSelected(R.id.iv_like, user.getAlbums().get(0).isIs_like());
                setText(R.id.tv_preview_like, user.getAlbums().get(0).getLike_num());
            }

            setSelected(R.id.rl_accost, user.isIs_ringed());
            setSelected(R.id.iv_accost, user.isIs_ringed());
            setSelected(R.id.tv_preview_accost, user.isIs_ringed());
            // Viewing your own cover removes the accost button, since the ids match the
            // presenter's current user.
            if (user.getId() == presenter.getCurrentUser().getId()) {
                setVisibility(R.id.rl_accost, View.GONE);
            } else {
                setVisibility(R.id.rl_accost, View.VISIBLE);
            }
        }
    }

    public final NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.rl_preview_like) {
                presenter.like();
            } else if (view.getId() == R.id.rl_accost) {
                presenter.accost();
            } else if (!(CallDialogManager.getInstance().checkCallStatusOrToast(true))) {
                if (getPlayer().isPlaying()) {
                    setVisibility(
                        R.id.iv_play,
                        View.VISIBLE
                    );
                    getPlayer().pause();
                } else {
                    setVisibility(
                        R.id.iv_play,
                        View.GONE
                    );
                    getPlayer().resume();
                }
            }
        }

    };

    @Override
    public void addViewAction() {
        setViewOnClick(
            R.id.iv_back,
            clickListener
        );
        setViewOnClick(
            R.id.rl_accost,
            clickListener
        );
        setViewOnClick(
            R.id.rl_preview_like,
            clickListener
        );
        setViewOnClick(
            R.id.cl_cover_video_container,
            clickListener
        );
    }

    @Override
    public void onAfterCreate(Bundle bundle) {
        super.onAfterCreate(bundle);

        try {
            // A missing or wrong param throws or yields null, and either way the activity closes
            // before the presenter or player is touched.
            user = (User) getParam(User.class);
        } catch (Exception ignored) {
            finish();
            return;
        }
        if (ObjectUtils.isNull(user)) {
            finish();
            return;
        }

        presenter.setUser(user);

        IjkVideoView player = getPlayer();
        User user = this.user;
        // Without any album, the player is never given a url or started, but the rest of the
        // screen is still filled.
        boolean loaded = user != null && user.getAlbums() != null && !user.getAlbums().isEmpty();
        if (loaded) {
            player.setRootView(getBinding().rootContainer);
            Album album = this.user.getAlbums().get(0);
            // A null first album passes a null url, so no source is set for that album.
            player.setUrl(album != null ? album.getFile_url() : null);
            player.start();
        }

        // If a call is active, the pause is posted 300 ms later on the main executor, after
        // start() above. When the main executor is null, playback continues.
        if (CallDialogManager.getInstance().checkCallStatusOrToast(false)) {
            MainThreadExecutor g = CoreExecutor.instance.getMainExecutor();
            if (g != null) {
                g.postDelayed(() -> {
                    setVisibility(
                        R.id.iv_play,
                        View.VISIBLE
                    );
                    getPlayer().pause();
                }, 300);
            }
        }
        updateViews();
    }

    @Override
    public void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        // The layout must be set before any getBinding call, because the binding looks up its
        // views in the root view.
        setContentView(R.layout.activity_user_cover_video);
        getPlayer().setVideoController(getController());
        StatusBarHelper.setStatusBarDarkMode(this);
        StatusBarHelper.setStatusBarColor(
            this,
            android.R.color.transparent
        );
        ImmersiveBar.getInstance().fitTitleBar(this, getBinding().ivBack);
    }

    @Override
    public void onDestroy() {
        getPlayer().release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Nothing in this class resumes playback on return. It only restarts when the container is
        // tapped.
        getPlayer().pause();
        super.onPause();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter is created on first request and then reused, so setUser and the click
        // actions all reach the same instance.
        if (presenter == null || ObjectUtils.isNull(presenter)) {
            presenter = new CoverVideoPresenter(this);
        }
        return presenter;
    }


}
