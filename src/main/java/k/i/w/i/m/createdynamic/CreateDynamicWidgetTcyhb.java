/*
 * Runs a screen for composing and publishing a post made of text, picked images or a single video,
 * an optional voice clip and an optional topic, handing the upload to CreateDynamicPresenter.
 * onCreateContent binds the views and a draggable three-column media grid, then onAfterCreate
 * applies any passed-in form and loads configuration, and later reads the short-clip threshold
 * from the recorder view, so it relies on those views already being bound. The presenter owns the
 * media list, but this widget adds picker results to it directly and then refreshes the adapter.
 * Voice state lives in recordPath and recordDuration, which the recorder callbacks, onPause and
 * submit all overwrite.
 */
package k.i.w.i.m.createdynamic;

import albert.ui.module.utils.ResourceHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.BaseUserForm;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.PritaDex;
import com.app.moudle.Category;
import com.app.util.DoubleUtils;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravatro.kiwi.view.VoiceRecordView;

import app.audio3.PlayerControl;

import drag.DragCallback;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.TopicListDialogTcyhb;
import k.i.w.i.m.dynamiclist.R;

import videocall.CallDialogManager;

import app.gift.presenter.ProtocolPresenter;

import belvarix.CreateDynamicPresenter;
import belvarix.CreateDynamicView;
import belvarix.DynamicImageAdapter;

/**
 * Acts as both the view and the presenter callback target, so presenter results arrive through the
 * overridden CreateDynamicView methods below.
 */
public class CreateDynamicWidgetTcyhb extends BaseWidget implements CreateDynamicView {

    public EditText contentEditText;
    public TextView wordCountView;
    public VoiceRecordView voiceRecordView;
    public AnsenTextView topicView;
    public AnsenTextView addTopicView;
    public AnsenTextView topRightButton;
    public RecyclerView recyclerView;
    public GeneralDialog confirmDialog;
    public CreateDynamicPresenter presenter;
    /**
     * Length of the stored voice clip in whole seconds, taken as the recorder's getRecordingTime()
     * divided by 1000; 0 means no usable clip.
     */
    public long recordDuration;
    public TopicListDialogTcyhb topicDialog;
    public BaseUserForm userForm;
    public String recordPath;
    public DynamicImageAdapter imageAdapter;
    /**
     * Recorder threshold read in onAfterCreate and compared after integer division by 1000, so
     * 2500 becomes a 2 second minimum.
     */
    public int shortTime;

    public CreateDynamicWidgetTcyhb(Context context) {
        super(context);
    }

    public CreateDynamicWidgetTcyhb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateDynamicWidgetTcyhb(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the trimmed text, or an empty string when the view or its text is null; submit and
     * showExitDialog both rely on this never being null.
     */
    private String getInputContext() {

        return (contentEditText == null || contentEditText.getText() == null)
                ? "" : contentEditText.getText().toString().trim();
    }

    private void showNetworkError() {
        showToast("呀！网络不稳定，发布失败了呢！稍后再试试吧～");
    }

    @Override
    public void onDynamicCreated(Dynamic dynamic) {
        finish();
    }

    @Override
    public void onUploadFailed() {
        // The toast is posted 200 ms later instead of being shown at once.
        postDelayed(this::showNetworkError, 200L);
    }

    @Override
    public void onConfigLoaded() {
        // Leaves the recorder limits unchanged if the view is not bound or configuration has not
        // arrived yet.
        if (voiceRecordView == null) {
            return;
        }
        if (presenter.getConfiguration() == null) {
            return;
        }
        // Configuration values are seconds and are scaled by 1000, so an audio duration of 60
        // becomes 60000.
        voiceRecordView.setMaxAudioTime(presenter.getAudioDuration() * 1000);
        voiceRecordView.setMinAudioTime(presenter.getConfiguration().getMin_audio_duration() * 1000);

    }

    @Override
    public void updateAddButton(boolean visible) {
        // The media list is changed outside the adapter, so a full refresh is needed to show added
        // items.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }

        // onActivityResult passes true only when the media list is empty, so the top-right button
        // is selected whenever media exist.
        if (!visible) {
            topRightButton.setSelected(true);
        } else {
            topRightButton.setSelected(false);
        }
    }


    @Override
    public void addViewAction() {
        contentEditText.addTextChangedListener(textWatcher);
        voiceRecordView.setVoiceListener(playerControl);
        setViewOnClick(R.id.tv_topic, clickListener);
        setViewOnClick(R.id.tv_add_topic, clickListener);
        setViewOnClick(R.id.tv_delete, clickListener);
        setViewOnClick(R.id.view_top_left, clickListener);
        setViewOnClick(R.id.view_top_right, clickListener);
    }

    @Override
    public void previewMedia(int position) {
        // A position equal to the media count opens the source picker; with two items, position 2
        // opens the picker and 0 or 1 previews.
        if (position == presenter.getMediaList().size()) {
            SelectCategoryDialog dialog = new SelectCategoryDialog(getContext(), buildCategories());
            dialog.setListener(categoryClickListener);
            dialog.show();
        } else {
            LocalMedia media = presenter.getMedia(position);
            if (media == null) {
                return;
            }
            if (TextUtils.equals(media.getMimeType(), "video/mp4")) {
                // Video preview is skipped while the presenter's router reports a busy call.
                if (presenter.getAppRouter().isCallBusy()) {
                    return;
                }
                PictureSelectUtil.preview(media.getAvailablePath());
            } else {
                PictureSelectUtil.preview(position, presenter.getMediaList());
            }
        }
    }

    /**
     * Entry order matters because categoryClickListener dispatches by position: 0 is camera, 1 is
     * photos and 2 is video only if present.
     */
    public List<Category> buildCategories() {
        List<Category> categories = new ArrayList<>();
        categories.add(new Category("拍照", ResourceHelper.getColor(R.color.black_color)));
        categories.add(new Category("照片", ResourceHelper.getColor(R.color.black_color)));
        // Video is offered only when there is no voice clip and no image, since the two cannot be
        // posted together.
        if (!hasVoiceRecord() && !presenter.hasImage()) {
            categories.add(new Category("视频", ResourceHelper.getColor(R.color.black_color), "(小于" + presenter.getVideoDuration() + "s)"));
        }
        categories.add(new Category("取消", ResourceHelper.getColor(R.color.other_color)));
        return categories;
    }



    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both the topic label and the add-topic button ask the presenter for the topic list.
            if (view.getId() == R.id.tv_topic || view.getId() == R.id.tv_add_topic) {
                presenter.loadTopics();
            } else if (view.getId() == R.id.tv_delete) {
                setTopicVisible(false);
            } else if (view.getId() == R.id.view_top_left) {
                showExitDialog();
            } else if (view.getId() == R.id.view_top_right) {
                submit();
            }
        }
    };

    public GeneralDialog.GeneralListener dialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String action, String input) {
            finish();
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String input = contentEditText.getText().toString().trim();
            // When the trimmed text becomes empty the counter is left showing its previous value.
            if (!TextUtils.isEmpty(input) && wordCountView != null) {
                wordCountView.setText(String.format("%d/100字", input.length()));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    public final TopicListDialogTcyhb.OnTopicSelectListener topicSelectListener = new TopicListDialogTcyhb.OnTopicSelectListener() {
        @Override
        public void onTopicSelected(PritaDex square) {
            // A null selection clears the topic, which also resets the presenter's topic id to 0.
            if (square != null) {
                setText(topicView, square.getName());
                presenter.setTopicId(square.getId());
                setTopicVisible(true);
            } else {
                setTopicVisible(false);
            }
        }
    };
    /**
     * Receives the recorder view's events through the PlayerControl interface, reusing its method
     * names for recording outcomes.
     */
    public PlayerControl playerControl = new PlayerControl() {
        @Override
        public void setSource(String file) {

        }

        @Override
        public boolean isPrepared() {
            // Returns false while a call is active, and the check itself shows a toast in that
            // case.
            return CallDialogManager.getInstance().checkCallStatusWithToast() ? false : true;
        }

        @Override
        public void stop() {
            // Resets only the duration, so a stored path without a duration no longer counts as a
            // clip in hasVoiceRecord unless the view still reports one.
            setVisibility(R.id.tv_record_tip, VISIBLE);
            recordDuration = 0L;
        }

        @Override
        public void playFrom(String file, long duration) {
            // A finished clip is stored and the post is submitted straight away.
            recordPath = file;
            recordDuration = duration;
            submit();
        }

        @Override
        public void release() {
            setVisibility(R.id.tv_record_tip, GONE);
            recordPath = "";
            recordDuration = 0L;
        }

        @Override
        public void setVolume(int time) {
            setVisibility(R.id.tv_record_tip, VISIBLE);
            // Here time is the minimum clip length in seconds, shown in the toast, and the
            // too-short clip's duration is dropped.
            showToast("请录制" + time + "秒以上的语音");
            recordDuration = 0L;
        }
    };

    public void setTopicVisible(boolean visible) {
        if (visible) {
            setVisibility(addTopicView, GONE);
            setVisibility(topicView, VISIBLE);
            setVisibility(R.id.rl_topic_ad, VISIBLE);
            setVisibility(R.id.tv_tips, GONE);
            setVisibility(R.id.tv_delete, VISIBLE);
        } else {
            setVisibility(addTopicView, VISIBLE);
            setVisibility(topicView, GONE);
            setVisibility(R.id.rl_topic_ad, GONE);
            setVisibility(R.id.tv_tips, VISIBLE);
            setVisibility(R.id.tv_delete, GONE);
            // Hiding the topic also clears the topic id sent with the post.
            presenter.setTopicId(0);
        }
    }

    public void submit() {

        // Repeated taps within the fast-click window are ignored.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        String content = getInputContext();
        // A video post goes straight to the presenter, so the media and voice checks below are
        // skipped.
        if (presenter.hasVideo()) {
            presenter.submitDynamicWithoutTime(content);
            return;
        }

        if (presenter.getMediaList().size() == 0) {
            showToast("发动态需图片哦～");
            return;
        }
        if (voiceRecordView != null) {
            // A recording still running is stopped here; if it is shorter than the threshold the
            // post is not sent.
            if (voiceRecordView.isRecording()) {
                voiceRecordView.stopRecording();
                recordDuration = voiceRecordView.getRecordingTime() / 1000L;
                if (recordDuration < shortTime / 1000) {
                    return;
                }
            }
            // With a 3000 ms threshold the minimum is 3 s, so a stored 2 s clip is cleared to an
            // empty path and 0; otherwise the view's current file and time replace the stored
            // values.
            if (recordDuration < shortTime / 1000 && !TextUtils.isEmpty(recordPath)) {
                recordPath = "";
                recordDuration = 0;
            } else {
                recordPath = voiceRecordView.getRecordingFilePath();
                recordDuration = voiceRecordView.getRecordingTime() / 1000L;
            }
        }

        // Only a post with a voice clip sends the path and duration.
        if (hasVoiceRecord()) {
            presenter.submitDynamic(content, recordPath, recordDuration);
        } else {
            presenter.submitDynamicWithoutTime(content);
        }
    }

    public SelectCategoryDialog.OnCategoryClickListener categoryClickListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category item) {
            if (position == 0) {
                if (CallDialogManager.getInstance().checkCallStatusWithToast())
                    return;
                openCamera();
            } else if (position == 1) {
                selectImage();
            } else if (position == 2 && TextUtils.equals(item.getText(), "视频")) {
                // Repeats the rules from buildCategories, since images or voice may have been
                // added after the dialog was built.
                if (presenter.hasImage()) {
                    showToast("视频和图片不能同时发布");
                    return;
                }
                if (hasVoiceRecord()) {
                    showToast("视频和语音不能同时发布");
                    return;
                }
                selectVideo();
            }
        }
    };

    public final void loadConfig() {
        // Ensures the presenter exists before configuration is requested.
        if (presenter == null) {
            getPresenter();
        }
        presenter.loadConfiguration();
    }

    public final boolean hasVoiceRecord() {
        // True when a stored path has a non-zero duration, or when the recorder view is recording
        // or reports a clip of its own.
        return !TextUtils.isEmpty(recordPath) && recordDuration != 0
                || (voiceRecordView != null && (voiceRecordView.isRecording() || voiceRecordView.hasRecord()));

    }

    public final void setupRecycler() {
        recyclerView = findViewById(R.id.recyclerview);
        // Three fixed columns laid out vertically; the adapter is built on the presenter so it
        // reads the same media list the widget changes.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3,
                GridLayoutManager.VERTICAL, false));
        DynamicImageAdapter adapter = new DynamicImageAdapter(presenter);
        imageAdapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CreateDynamicPresenter(this);
        }
        return presenter;
    }

    @Override
    public void notifyItemRemoved(int index) {
        // Shows the voice recorder again, which the request-code-14 branch of onActivityResult
        // hides.
        setVisibility(R.id.cl_record_container, VISIBLE);
    }

    public final void selectImage() {
        // Requests only the remaining slots; with a limit of 9 and 2 items, the picker allows 7
        // more.
        PictureSelectUtil.selectImage(presenter.getImageNum() - presenter.getMediaList().size(), false, false);
    }

    public final void selectVideo() {
        // Needs loaded configuration for the minimum video length, so nothing opens before it
        // arrives.
        if (presenter != null && presenter.getConfiguration() != null) {
            PictureSelectUtil.selectVideo(
                    1, false, presenter.getConfiguration().getMin_video_duration(), presenter.getVideoDuration(), 30);
        }

    }

    public void openCamera() {
        PictureSelectUtil.openCamera();
    }

    public void showExitDialog() {

        // Asks for confirmation only when voice, media or text would be lost; otherwise the screen
        // closes at once.
        if (hasVoiceRecord() || presenter.getMediaList().size() > 0 || !TextUtils.isEmpty(getInputContext())) {
            // The dialog is built once and reused on later back presses.
            if (confirmDialog == null) {
                confirmDialog = new GeneralDialog(getActivity(), "确定放弃当前的动态吗？", "action", dialogListener);
                confirmDialog.setCancelText("取消");
                confirmDialog.setConfirmText("确认");
            }
            confirmDialog.show();
        } else {
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks change nothing and skip the button refresh.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 14) {
            for (LocalMedia media : PictureSelectUtil.getSelectResult(data)) {
                presenter.getMediaList().add(media);
            }
            // After request code 14 the image limit is set to 1 and the recorder is hidden until
            // notifyItemRemoved shows it again.
            presenter.setImageNum(1);
            setVisibility(R.id.cl_record_container, GONE);
        } else if (requestCode == 15) {
            for (LocalMedia media : PictureSelectUtil.getSelectResult(data)) {
                presenter.getMediaList().add(media);
            }
        } else if (requestCode == 909) {

            List<LocalMedia> result = PictureSelectUtil.getSelectResult(data);
            // Request code 909 adds only the first result and ignores an empty or null result.
            if (result == null || result.size() <= 0) {
                return;
            }
            LocalMedia media = result.get(0);
            presenter.getMediaList().add(media);
        }
        // Passes true when no media remain, which clears the top-right button's selected state.
        updateAddButton(presenter.getMediaList().isEmpty());
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        super.onAfterCreate();
        // A parameter that is not a BaseUserForm is logged and leaves userForm unchanged, so the
        // screen starts without a preset topic.
        try {
            userForm = (BaseUserForm) getParam();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A passed form presets the topic id and name, an optional media item and the selected
        // button.
        if (userForm != null) {
            setText(topicView, userForm.getTopicName());
            presenter.setTopicId(userForm.getTopicId());
            if (userForm.getLocalMedia() != null) {
                presenter.getMediaList().add(userForm.getLocalMedia());
            }
            topRightButton.setSelected(true);
            setTopicVisible(true);
        } else {
            setTopicVisible(false);
        }
        // Configuration is requested only after any preset media is in place, and shortTime is
        // read only after the recorder view was bound in onCreateContent.
        loadConfig();
        shortTime = voiceRecordView.getShortTime();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_create_dynamic_tcyhb);
        contentEditText = findViewById(R.id.et_content);
        wordCountView = findViewById(R.id.tv_word_length);
        voiceRecordView = findViewById(R.id.voice_record_view);
        topicView = findViewById(R.id.tv_topic);
        addTopicView = findViewById(R.id.tv_add_topic);
        topRightButton = findViewById(R.id.btn_top_right);
        setupRecycler();
        // Long press starts dragging items in the media grid.
        DragCallback callback = new DragCallback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recorder when the widget is destroyed.
        if (voiceRecordView != null) {
            voiceRecordView.release();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent through the same exit confirmation as the top-left button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (voiceRecordView != null) {
            // Leaving the screen pauses an active recording and snapshots its file and length, so
            // submit and hasVoiceRecord see it later.
            if (voiceRecordView.isRecording()) {
                voiceRecordView.pauseRecording();
            }
            recordPath = voiceRecordView.getRecordingFilePath();
            recordDuration = voiceRecordView.getRecordingTime() / 1000L;
        }
    }

    @Override
    public void showTopicDialog(boolean visible) {
        // One dialog is reused, with its list and listener refreshed from the presenter on every
        // call.
        if (topicDialog == null) {
            topicDialog = new TopicListDialogTcyhb(getContext());
        }
        topicDialog.setTopicList(presenter.getTopicList());
        topicDialog.setListener(topicSelectListener);
        topicDialog.show();
    }
}
