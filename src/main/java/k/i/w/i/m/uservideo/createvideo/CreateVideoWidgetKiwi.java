/*
 * Runs a screen for publishing a video post: the user picks a local video, previews it in a
 * looping player, adds text and a topic in a dialog, and sends it through CreateVideoPresenter.
 * onCreateContent loads the layout, asks the presenter for its configuration and builds the
 * player. openVideoPicker passes the configured duration limits to the picker, and
 * onActivityResult hands the chosen file to the presenter and starts playback. The lifecycle
 * methods and the tap handler pause or resume playback, and while a call is active the video is
 * left paused with the play icon shown. A successful publish closes the screen, and a failed one
 * shows a toast.
 */
package k.i.w.i.m.uservideo.createvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicConfiguration;
import com.app.player.MyVideoController;
import com.app.player.ikj.IjkVideoView;
import com.app.util.PictureSelectUtil;
import com.app.util.StatusBarHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.luck.picture.lib.entity.LocalMedia;

import eq.CreateVideoPresenter;
import eq.CreateVideoView;

import app.gift.presenter.ProtocolPresenter;

import app.thread.CoreExecutor;

import java.util.HashMap;

import k.i.w.i.m.uservideo.R;
import k.i.w.i.m.uservideo.dialog.EditVideoDialogK;

import statusbar.ImmersiveBar;

import listener.NormalClickListener;

import videocall.CallDialogManager;

public class CreateVideoWidgetKiwi extends BaseWidget implements CreateVideoView {

    /**
     * Created lazily by getPresenter, and then used directly by onCreateContent, onActivityResult
     * and the click listener, so it must exist before any of those run.
     */
    public CreateVideoPresenter presenter;

    public EditVideoDialogK editDialog;

    /**
     * Holds the isEdit flag from the last dialog submit, and is passed back through setSelected
     * when the dialog reopens so the choice is kept.
     */
    public boolean editFlag = false;

    public EditText videoEdit;

    public IjkVideoView videoView;

    public MyVideoController videoController;

    public ImageView backView;

    /**
     * Records whether the video was playing when onPause ran, so onResume restarts only a video
     * that was playing and not one the user had paused.
     */
    public boolean playingAtPause = false;

    public CreateVideoWidgetKiwi(Context context) {
        super(context);
        new HashMap<>();
    }

    private void showPublishFailedToast() {
        showToast("呀！网络不稳定，发布失败了呢！稍后再试试吧～");
    }


    public CreateVideoWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
        new HashMap<>();
    }

    public CreateVideoWidgetKiwi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new HashMap<>();
    }

    @Override
    public void onPublishSuccess(Dynamic dynamic) {
        finish();
    }

    @Override
    public void openVideoPicker(DynamicConfiguration dynamicConfiguration) {
        // Limits the selection to one video whose length falls between the configured minimum and
        // maximum durations.
        PictureSelectUtil.selectVideo(1, false, dynamicConfiguration.getMin_video_duration(), dynamicConfiguration.getVideo_duration(), 60);
    }

    @Override
    public void onPublishFailed() {
        // The toast is posted 200 ms later rather than shown at once.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showPublishFailedToast();
            }
        }, 200L);
    }


    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.tv_create_video, clickListener);
        setViewOnClick(R.id.et_video, clickListener);
        setViewOnClick(R.id.iv_back, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            presenter = new CreateVideoPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, including a cancelled pick, closes the whole screen instead of
        // keeping it open empty.
        if (resultCode != Activity.RESULT_OK) {
            finish();
            return;
        }
        if (requestCode == 14) { //视频
            // Only the first selected item is used, and it is stored in the presenter so publish
            // can send it.
            LocalMedia localMedia = (LocalMedia) PictureSelectUtil.getSelectResult(data).get(0);
            presenter.setLocalMedia(localMedia);

            //视频播放
            if (videoView != null || videoController != null) {
                RelativeLayout reLayout = findViewById(R.id.container);
                final String url;
                if (!TextUtils.isEmpty(localMedia.getAvailablePath())) {
                    url = "file://" + localMedia.getAvailablePath();
                } else {
                    url = "";
                }
                videoView.setUrl(url);
                videoView.setRootView(reLayout);
                // Tapping the preview toggles between pause and resume and shows the play icon
                // only while paused, but does nothing while the call check reports an active call.
                reLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CallDialogManager.getInstance().checkCallStatusOrToast(true)) {
                            return;
                        }
                        if (videoView.isPlaying()) {
                            setVisibility(R.id.iv_play, true);
                            videoView.pause();
                        } else {
                            setVisibility(R.id.iv_play, false);
                            videoView.resume();
                        }
                    }
                });

                // Playback always starts first; if a call is active it is paused 300 ms later and
                // the play icon is shown.
                videoView.start();

                boolean isCallingNow = CallDialogManager.getInstance().checkCallStatusOrToast(false);
                if (isCallingNow) {
                    CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setVisibility(R.id.iv_play, true);
                            videoView.pause();
                        }
                    }, 300);
                }
            }
        }
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_create_video);
        presenter.loadConfiguration();
        videoEdit = findViewById(R.id.et_video);
        backView = findViewById(R.id.iv_back);

        // Creates the player once per content load, with caching off, looping on and no audio
        // focus request, and attaches the custom controller.
        videoView = new IjkVideoView(getContext());//创建播放器
        videoView.setCanCache(false);
        videoView.setLooping(true);
        videoView.setEnableAudioFocus(false);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        videoController = new MyVideoController(getContext());
        videoView.setVideoController(videoController); //设置控制器

        ImmersiveBar.getInstance().fitTitleBar(getActivity(), backView);

        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Frees the player's resources when the screen is destroyed.
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            playingAtPause = videoView.isPlaying();
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null && playingAtPause) {
            // During an active call the video stays paused and only the play icon is shown;
            // otherwise playback resumes.
            if (CallDialogManager.getInstance().checkCallStatusOrToast(false)) {
                setVisibility(R.id.iv_play, true);
            } else {
                videoView.resume();
            }
        }
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_create_video) {
                presenter.publish();
            } else if (v.getId() == R.id.et_video) {
                // A new dialog is built on each tap, and its submit callback writes the text to
                // the field and to the presenter and stores the topic and edit flag.
                editDialog = new EditVideoDialogK(getContext(), new EditVideoDialogK.VideoEditCallback() {
                    @Override
                    public void onSubmit(String content, int tid, boolean isEdit) {
                        setText(R.id.et_video, content);
                        videoEdit.setText(content);
                        presenter.setContent(content);
                        presenter.setTopicId(tid);
                        editFlag = isEdit;
                    }
                });
                // The dialog opens pre-filled with the current text, topic and edit flag, so
                // editing continues from the last submit.
                editDialog.setContent(videoEdit.getText().toString());
                editDialog.setTopicId(presenter.getTopicId());
                editDialog.setSelected(editFlag);
                editDialog.show();
            } else if (v.getId() == R.id.iv_back) {
                finish();
            }
        }
    };

}
