/*
 * Plays one video full screen in a looping IjkVideoView. The video comes from the VideoForm passed
 * as the widget's parameter, and the host activity closes when that form has no url.
 * onCreateContent builds the player, inflates the layout into this widget and attaches a
 * TikTokView controller whose thumbnail view it keeps. onAfterCreate then shows the thumbnail, and
 * it relies on that view and on the ImageLoader that getPresenter creates. Playback pauses on
 * pause and on a confirmed call, and the player is released on destroy.
 */
package k.i.w.i.m.fullscreenplay;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.call.dialog.CallDialogHandler;
import app.call.dialog.CallDialogView;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import com.app.activity.BaseWidget;
import com.app.model.form.VideoForm;
import com.app.player.MyVideoController;
import com.app.player.TikTokView;
import com.app.player.ikj.IjkVideoView;
import com.app.util.StatusBarHelper;
import com.dueeeke.videoplayer.player.VideoView;

import k.i.w.i.m.dynamiclist.R;

public class FullScreenPlayWidgetTcyhb extends BaseWidget implements CallDialogView {

    public CallDialogHandler presenter;

    public VideoForm videoForm;
    public IjkVideoView videoView;
    public ImageView thumbView;
    public ImageLoader imageLoader;

    public FullScreenPlayWidgetTcyhb(Context context) {
        super(context);
    }

    public FullScreenPlayWidgetTcyhb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenPlayWidgetTcyhb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addViewAction() {
    }

    @Override
    public void onCallConfirmed() {
        // videoView is null when onCreateContent finished early, so this check keeps a confirmed
        // call from failing.
        if(videoView != null){
            videoView.pause();
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The ImageLoader is created here rather than in a constructor, and onAfterCreate uses it
        // without a null check, so getPresenter must run before onAfterCreate.
        if(imageLoader==null){
            imageLoader = new ImageLoader(-1);
        }
        if(presenter==null){
            presenter = new CallDialogHandler(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // thumbView is only set after a valid form was found, so this return also covers the case
        // where the activity is already finishing.
        if(thumbView == null){
            return;
        }
        imageLoader.displayNoPlaceholder(videoForm.thumbUrl, thumbView);
    }

    @Override
    public void onCreateContent() {
        // The cast sits in a try so a parameter of another type only logs and leaves videoForm
        // null, which the check below then handles.
        try {
            videoForm = (VideoForm) getParam();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning here means no player is built and videoView stays null, which the null checks
        // in onPause, onDestroy and onCallConfirmed depend on.
        if (videoForm == null || TextUtils.isEmpty(videoForm.url)) {
            getActivity().finish();
            return;
        }
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);

        videoView = new IjkVideoView(getContext());
        videoView.setEnableAudioFocus(false);
        Uri uri = Uri.parse(videoForm.url);
        // Uri.getScheme() returns the bare scheme name, without "://"
        if (TextUtils.isEmpty(uri.getScheme()) || TextUtils.equals("file", uri.getScheme())) {
            videoView.setCanCache(false);
        } else {
            videoView.setCanCache(true);
        }

        // With this widget as root, inflate attaches the layout to the widget and returns the
        // widget itself, so the lookups below search the whole widget.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.widget_full_screen_play_tcyhb, this);
        itemView.findViewById(R.id.iv_back).setOnClickListener(backClickListener);

        ViewGroup playerContainer = itemView.findViewById(R.id.player_container);
        videoView.setRootView(playerContainer);
        videoView.setEnableAudioFocus(false);
        videoView.setUrl(videoForm.url);
        MyVideoController controller = new MyVideoController(getContext());
        TikTokView tiktokView = itemView.findViewById(R.id.tiktok_view);
        // The thumbnail view is kept so onAfterCreate can load videoForm.thumbUrl into it later.
        thumbView = tiktokView.getThumbView();
        controller.addControlComponent(tiktokView, true);
        videoView.setVideoController(controller);
        //循环播放
        videoView.setLooping(true);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        videoView.start();
    }

     public OnClickListener backClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // The id check makes the listener act only for the back button, even if it were
            // attached to other views.
            if (view.getId() == R.id.iv_back) {
                getActivity().finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }
}
