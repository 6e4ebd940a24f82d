/*
 * Builds the screen for composing a post from text, pictures or a video, and an optional voice
 * recording, then publishes it through PublishPresenter. The presenter owns the media list and the
 * limits. The image grid adapter and the picker results both work on that list. The voice recorder
 * reports back through voiceListener, which can itself trigger submitDynamic. voicePath and
 * voiceDuration, in whole seconds, are shared between the recorder callbacks, onPause,
 * submitDynamic and hasVoiceRecording. onCreateContent must run before onAfterCreate, which reads
 * the parameter form, sets the topic mode and loads the configuration.
 */
package com.torvedor.tmshipin.dynamic.create;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.BaseUserForm;
import com.app.model.protocol.bean.Dynamic;
import com.app.moudle.Category;
import com.app.util.DoubleUtils;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravatro.kiwi.view.VoiceRecordView;
import com.torvedor.tmshipinauth.R;

import app.audio3.PlayerControl;
import app.gift.presenter.ProtocolPresenter;
import videocall.CallDialogManager;

import dynamic.publish.PublishImageAdapter;
import dynamic.publish.PublishPresenter;
import dynamic.publish.PublishUtils;
import dynamic.publish.PublishView;

import java.util.ArrayList;
import java.util.List;

public class CreateDynamicWidgetAuthT extends BaseWidget implements PublishView {

    private PublishPresenter presenter;
    private EditText inputEdit;
    private TextView wordCountView;
    private VoiceRecordView voiceRecordView;
    /**
     * Together with voiceDuration this describes the kept recording. hasVoiceRecording treats an
     * empty path or a zero duration as no recording, unless the recorder is still running or
     * paused.
     */
    private String voicePath;
    private BaseUserForm userForm;

    private AnsenTextView topicView;
    private AnsenTextView addTopicView;
    /**
     * Minimum recording length in milliseconds, read from the recorder in onAfterCreate;
     * comparisons divide it by 1000 to match voiceDuration in seconds.
     */
    private int shortTimeLimit;
    private long voiceDuration;
    private GeneralDialog confirmDialog;
    private RecyclerView recyclerView;
    private PublishImageAdapter adapter;

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_topic || v.getId() == R.id.tv_add_topic) {
                presenter.loadTopics();
            } else if (v.getId() == R.id.tv_delete) {
                setTopicMode(false);
            }
        }
    };

    private GeneralDialog.GeneralListener dialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag, String data) {
            finish();
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String content = inputEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(content) && wordCountView != null) {
                // The count uses the trimmed text, and the label is left unchanged when the
                // trimmed text is empty; for example, "  hi " shows 2/100.
                wordCountView.setText(String.format("%d/100字", content.length()));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private PlayerControl voiceListener = new PlayerControl() {
        @Override
        public boolean isPrepared() {
            // Reports not ready while a call is busy, so recording is refused during a call.
            return !CallDialogManager.getInstance().isCallBusy();
        }

        @Override
        public void setSource(String path) {

        }

        @Override
        public void stop() {
            voiceDuration = 0;
        }

        // The recorder hands over a finished recording here; it is stored and then published
        // straight away through submitDynamic.
        @Override
        public void playFrom(String voice, long duration) {
            voicePath = voice;
            voiceDuration = duration;
            submitDynamic();
        }

        @Override
        public void release() {
            voicePath = "";
            voiceDuration = 0;
        }

        // The value passed in is used as a number of seconds in the toast asking for a longer
        // voice. The duration is reset so the short clip does not count as a recording.
        @Override
        public void setVolume(int volume) {
            showToast("请录制"+volume+"秒以上的语音");
            voiceDuration = 0;
        }

    };

    private SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category category) {
            // Positions follow buildCategories: 0 camera, 1 pictures, 2 video.
            if (position == 0) {
                if (CallDialogManager.getInstance().isCallBusy()) {
                    return;
                }
                openCamera();
            } else if (position == 1) {
                openImagePicker();
            } else if (position == 2) {
                // These checks repeat the rule under which buildCategories leaves the video row
                // out, so video is never combined with audio or a voice recording.
                if (presenter.hasAudio()) {
                    showToast("视频和图片不能同时发布");
                    return;
                }
                if (hasVoiceRecording()) {
                    showToast("视频和语音不能同时发布");
                    return;
                }
                openVideoPicker();
            }
        }
    };

    private void showPublishError() {
        showToast("呀！网络不稳定，发布失败了呢！稍后再试试吧～");
    }

    public CreateDynamicWidgetAuthT(@NonNull Context context) {
        super(context);
    }

    private String getInputContext() {
        if (inputEdit == null || inputEdit.getText() == null) {
            return "";
        }
        return inputEdit.getText().toString().trim();
    }

    @Override
    public void onPublishSuccess(Dynamic dynamic) {
        finish();
    }

    @Override
    public void onUploadFailed() {
        // The error toast is posted 200 ms later instead of being shown at once.
        postDelayed(CreateDynamicWidgetAuthT.this::showPublishError, 200);
    }

    @Override
    public void onConfigLoaded() {
        if (voiceRecordView != null && presenter.getDynamicConfiguration() != null) {
            // The configuration gives durations in seconds, and the recorder takes milliseconds;
            // for example, 60 becomes 60000.
            voiceRecordView.setMaxAudioTime(presenter.getMaxAudioDuration() * 1000);
            voiceRecordView.setMinAudioTime(presenter.getDynamicConfiguration().getMin_audio_duration() * 1000);
        }
    }

    public List<Category> buildCategories() {
        List<Category> categories = new ArrayList<>();
        categories.add(new Category("拍照", getContext().getResources().getColor(R.color.black_color)));
        categories.add(new Category("照片", getContext().getResources().getColor(R.color.black_color)));
        // The video row, labelled with the maximum video length, is offered only when there is
        // neither a voice recording nor audio, so the list has three or four rows.
        if (!hasVoiceRecording() && !presenter.hasAudio()) {
            categories.add(new Category("视频", getContext().getResources().getColor(R.color.black_color),
                    "(小于" + presenter.getMaxVideoDuration() + "s)"));
        }
        categories.add(new Category("取消", getContext().getResources().getColor(R.color.other_color)));
        return categories;
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new PublishPresenter(this);
        }
        return presenter;
    }

    public void setTopicMode(boolean isTopicMode) {
        if (isTopicMode) {
            setVisibility(addTopicView, View.GONE);
            setVisibility(topicView, View.VISIBLE);
            setVisibility(R.id.tv_delete, View.VISIBLE);
        } else {
            setVisibility(addTopicView, View.VISIBLE);
            setVisibility(topicView, View.GONE);
            setVisibility(R.id.tv_delete, View.GONE);
            // Leaving topic mode also clears the topic id to 0, so a removed topic is not
            // published.
            presenter.setTopicId(0);
        }
    }

    public void submitDynamic() {
        // Repeated taps within the double-click window are dropped before any state is read.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        String content = getInputContext();
        // When a video is attached, only the text is sent through publishText, and the media and
        // voice checks below are skipped.
        if (presenter.hasVideo()) {
            presenter.publishText(content);
            return;
        }
        if (presenter.getMediaList().size() == 0) {
            showToast("发动态需图片哦～");
            return;
        }

        if (voiceRecordView != null) {
            // A live recording is stopped and its length taken in whole seconds. For example, 2500
            // ms gives 2; with shortTimeLimit 3000 (3 s) the submit stops here.
            if (voiceRecordView.isRecording()) {
                voiceRecordView.stopRecording();
                voiceDuration = voiceRecordView.getRecordingTime()/1000;
                if (voiceDuration < shortTimeLimit/1000){
                    return;
                }
            }
            // A stored clip shorter than the limit is discarded; otherwise the path and length are
            // re-read from the recorder, so the latest recording wins.
            if (voiceDuration < shortTimeLimit/1000 && !TextUtils.isEmpty(voicePath)) {
                voiceDuration = 0;
                voicePath = "";
            } else {
                voicePath = voiceRecordView.getRecordingFilePath();
                voiceDuration = voiceRecordView.getRecordingTime()/1000;
            }
        }

        // Voice is included only if hasVoiceRecording still holds after the trimming above;
        // otherwise only the text is sent.
        if (hasVoiceRecording()) {
            presenter.publishVideo(content, voicePath, voiceDuration);
        } else {
            presenter.publishText(content);
        }
    }

    private void initData() {
        if (presenter == null) {
            getPresenter();
        }
        // getPresenter is called first so the configuration request always goes through an
        // existing presenter.
        presenter.loadConfiguration();
    }

    @Override
    public void addViewAction() {
        inputEdit.addTextChangedListener(textWatcher);
        voiceRecordView.setVoiceListener(voiceListener);
        setViewOnClick(R.id.tv_topic, clickListener);
        setViewOnClick(R.id.tv_add_topic, clickListener);
        setViewOnClick(R.id.tv_delete, clickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Each branch appends to the presenter's list, so earlier selections are kept. The first
        // branch also sets the image count to 1 and hides the recording area, and onMediaRemoved
        // shows that area again.
        if (requestCode == 14) {
            List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia media : selectList) {
                presenter.getMediaList().add(media);
            }
            presenter.setImageNum(1);
            setVisibility(R.id.cl_record_container, View.GONE);
        } else if (requestCode == 15) {
            List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia media : selectList) {
                presenter.getMediaList().add(media);
            }
        } else if (requestCode == 909) {
            List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(data);
            // Only the first selected item is added in this branch; an empty or missing result
            // adds nothing.
            if (selectList == null || selectList.size() <= 0) {
                return;
            }
            LocalMedia mediaNew = selectList.get(0);
            presenter.getMediaList().add(mediaNew);
        }
        // Runs for every handled result, so the grid is refreshed after each addition.
        showEmptyState(presenter.getMediaList().isEmpty());
    }

    @Override
    public void previewMedia(int position) {
        // A position equal to the list size is one past the last item, and a tap there opens the
        // source chooser instead of a preview.
        if (position == presenter.getMediaList().size()) {
            SelectCategoryDialog dialog = new SelectCategoryDialog(getContext(), buildCategories());
            dialog.setListener(categoryListener);
            dialog.show();
        } else {
            LocalMedia media = presenter.getMedia(position);
            if (media == null) {
                return;
            }
            if (TextUtils.equals(media.getMimeType(), "video/mp4")) {
                // Video preview is refused while a call is busy; pictures are previewed together
                // with the whole list, starting at the tapped one.
                if (presenter.getAppRouter().checkCallBusyWithToast()) {
                    return;
                }
                PictureSelectUtil.preview(media.getAvailablePath());
            } else {
                PictureSelectUtil.preview(position, presenter.getMediaList());
            }
        }
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTopicsEmpty(boolean isEmpty) {
        PublishUtils.showEmptyState(this, isEmpty);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        try {
            // A missing or wrong-typed parameter leaves userForm null, and the screen then starts
            // without a topic.
            userForm = (BaseUserForm) getParam();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userForm != null) {
            setText(topicView, userForm.getTopicName());
            presenter.setTopicId(userForm.getTopicId());
            setTopicMode(true);
        } else {
            setTopicMode(false);
        }
        initData();
        // Read after initData, and only once, so every later duration check uses the same limit.
        shortTimeLimit = voiceRecordView.getShortTime();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_create_dynamic_auth_t);
        inputEdit = findViewById(R.id.et_content);
        wordCountView = findViewById(R.id.tv_word_length);
        voiceRecordView = findViewById(R.id.voice_record_view);
        topicView = findViewById(R.id.tv_topic);
        addTopicView = findViewById(R.id.tv_add_topic);
        initRecycler();
    }

    private void initRecycler() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        // The adapter reads the presenter's media list, so changes to that list appear after
        // notifyDataSetChanged in showEmptyState.
        adapter = new PublishImageAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    public void openCamera() {
        PictureSelectUtil.openCamera();
    }

    private void openImagePicker() {
        // Only the free slots can be picked; for example, a maximum of 9 with 3 already chosen
        // allows 6.
        PictureSelectUtil.selectImage(
                presenter.getMaxImageNum() - presenter.getMediaList().size(),
                false, false);
    }

    private void openVideoPicker() {
        // The video limits come from the configuration, so the picker does not open before the
        // configuration has loaded.
        if (presenter == null || presenter.getDynamicConfiguration() == null) {
            return;
        }
        PictureSelectUtil.selectVideo(
                1, false,
                presenter.getDynamicConfiguration().getMin_video_duration(),
                presenter.getMaxVideoDuration(),
                30);
    }

    public void confirmExit() {
        // With no voice, no media and no trimmed text the screen closes at once; otherwise the
        // user must confirm. The dialog is created once and reused.
        if (!hasVoiceRecording()
                && presenter.getMediaList().size() <= 0
                && TextUtils.isEmpty(getInputContext())) {
            finish();
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new GeneralDialog(getActivity(), "确定放弃当前的动态吗？", "action", dialogListener);
            confirmDialog.setCancelText("取消");
            confirmDialog.setConfirmText("确认");
        }
        confirmDialog.show();
    }

    private boolean hasVoiceRecording() {
        // A clip still being recorded or paused counts as a recording even before a path or
        // duration has been stored.
        if (TextUtils.isEmpty(voicePath) || voiceDuration == 0) {
            if (voiceRecordView == null || (!voiceRecordView.isRecording() && !voiceRecordView.isPaused())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always goes through confirmExit and is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (voiceRecordView != null) {
            if (voiceRecordView.isRecording()) {
                // Recording is paused, not stopped, and its path and length are saved, so
                // hasVoiceRecording and submitDynamic see it after the pause.
                voiceRecordView.pauseRecording();
            }
            voicePath = voiceRecordView.getRecordingFilePath();
            voiceDuration = voiceRecordView.getRecordingTime()/1000;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (voiceRecordView != null) {
            voiceRecordView.release();
        }
    }

    public CreateDynamicWidgetAuthT(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateDynamicWidgetAuthT(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMediaRemoved(int count) {
        // Removing media makes the recording area visible again after it was hidden for the first
        // picker result branch.
        setVisibility(R.id.cl_record_container, View.VISIBLE);
    }
}
