/*
 * Lets the user pick, preview, play and submit a cover video, and shows example videos and a
 * duration tip. getPresenter creates the presenter and image loader lazily, and later steps use
 * them without null checks. So getPresenter must run before onCreateContent, which builds the
 * adapter, and before onAfterCreate, which loads options, loads examples and shows any existing
 * cover. The visibility of the close button, coverUrl and the presenter's selected media together
 * record whether a video is present. The click listener reads that state to choose between opening
 * the picker and playing a video.
 */
package k.i.w.i.m.covervideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.model.form.VideoForm;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.VideoExample;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import covervideo.CoverVideoPresenter;
import covervideo.ExampleAdapter;
import covervideo.CoverVideoView;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

public class KiwiCoverVideoWidget extends BaseWidget implements CoverVideoView {

    /**
     * Set only in getPresenter; every other method dereferences it directly.
     */
    public CoverVideoPresenter presenter;
    public ImageLoader imageLoader;
    public ImageView addImage, contentImage;
    public RecyclerView examplesList;
    public ExampleAdapter exampleAdapter;
    /**
     * Existing cover video URL from the current user, played when no local file is selected; the
     * close button resets it to "".
     */
    public String coverUrl="";
    public TextView closeText;

    /**
     * One listener serves the four views registered in addViewAction and branches on the view id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.fl_content) {
                // Picker durations come from the user options, so taps do nothing until those
                // options are available.
                if (presenter.getUserOption() == null) {
                    return;
                }
                // A hidden close button means nothing is shown yet, so the tap opens the picker. A
                // visible one means a video exists, so the tap plays it.
                if (closeText.getVisibility()!=View.VISIBLE) {
                    PictureSelectUtil.selectVideo(1, false, presenter.getUserOption().getMin_duration(), presenter.getUserOption().getMax_duration(),presenter.getUserOption().getMax_duration());
                } else {
                    // Playback is skipped when the call manager's check returns true; that check
                    // shows its own toast.
                    if(videocall.CallDialogManager.getInstance().checkCallStatusWithToast())
                        return;
                    // A newly picked local file takes precedence over the stored cover URL.
                    if(presenter.getSelectedMedia()!=null)
                    PictureSelectUtil.playVideo(presenter.getSelectedMedia().getAvailablePath());
                    else
                        PictureSelectUtil.playVideo(coverUrl);
                }
            } else if (v.getId() == R.id.tv_repair) {
                if (presenter.getUserOption() == null) {
                    return;
                }
                PictureSelectUtil.selectVideo(1, false, presenter.getUserOption().getMin_duration(), presenter.getUserOption().getMax_duration(),presenter.getUserOption().getMax_duration());
            } else if (v.getId() == R.id.tv_commit) {
                // Commit needs a newly picked file; an existing coverUrl alone only triggers the
                // toast.
                if (presenter.getSelectedMedia() == null) {
                    showToast("请您选择封面视频");
                    return;
                }
                presenter.commitCoverVideo();
            }
            else if(v.getId()==R.id.tv_close){
                // Returns to the empty state: the add icon comes back, and the hidden close button
                // makes the next content tap open the picker again.
                addImage.setImageResource(R.mipmap.icon_cover_video_add_kiwi);
                setVisibility(R.id.tv_close, View.INVISIBLE);
                coverUrl="";
                 presenter.setSelectedMedia(null);
                contentImage.setVisibility(View.INVISIBLE);
            }
        }
    };

    public KiwiCoverVideoWidget(Context context) {
        super(context);
    }

    public KiwiCoverVideoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KiwiCoverVideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Both objects are created together, so imageLoader is non-null whenever presenter is.
        if (presenter == null) {
            presenter = new CoverVideoPresenter(this);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.fl_content, clickListener);
        setViewOnClick(R.id.tv_commit, clickListener);
        setViewOnClick(R.id.tv_close, clickListener);

        setViewOnClick(R.id.tv_repair, clickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // request code of the video picker
        if (requestCode == 14) {
            List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(result);
            // Only the first picked item is used; an empty or null result leaves the view
            // unchanged.
            if (selectList != null && selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                presenter.onMediaSelected(localMedia);
                imageLoader.cancelDisplay(localMedia.getAvailablePath(), contentImage);
                // Switches to the filled state: play icon, close button shown, commit shown and
                // repair hidden.
                addImage.setImageResource(R.mipmap.icon_content_play_cover);
                setVisibility(R.id.tv_close, View.VISIBLE);
                contentImage.setVisibility(View.VISIBLE);
                setVisibility(R.id.tv_commit, View.VISIBLE);
                setVisibility(R.id.tv_repair, View.GONE);
            }
        }
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.cover_video_widget_kiwi);
        examplesList = findViewById(R.id.tv_examples);
        examplesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The adapter takes the presenter, so this line depends on getPresenter having already
        // run.
        exampleAdapter = new ExampleAdapter(presenter);
        examplesList.setAdapter(exampleAdapter);
        addImage = findViewById(R.id.iv_add);
        contentImage = findViewById(R.id.iv_content);
        closeText=findViewById(R.id.tv_close);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        presenter.loadOptions();
        presenter.loadExamples();
        User user=presenter.getCurrentUser();
        // The existing cover is shown only when both URLs are non-empty; a cover_url with an empty
        // preview URL leaves the empty state in place.
        if(!TextUtils.isEmpty(user.getCover_url())&&!TextUtils.isEmpty(user.getCover_preview_url())){
            coverUrl=user.getCover_url();
            imageLoader.displayNoPlaceholder(user.getCover_preview_url(),contentImage);
            addImage.setImageResource(R.mipmap.icon_content_play_cover);
            setVisibility(R.id.tv_close, View.VISIBLE);
            contentImage.setVisibility(View.VISIBLE);
        }
        updateCoverState(user);

    }

    public final void updateCoverState(User user){
        if(user==null)
            return;
        // With cover status 1, commit is hidden and repair is shown; any other value leaves both
        // buttons as they are.
        if(user.getCover_status()==1){
            setVisibility(R.id.tv_commit, View.GONE);
            setVisibility(R.id.tv_repair, View.VISIBLE);
        }
    }
    @Override
    public void showDurationTip(UserOptionP userOptionP) {
        exampleAdapter.notifyDataSetChanged();
        // The range appears in red, for example min 5 and max 30 become "5-30".
        setText(R.id.tv_cover_video_text_three, Html.fromHtml("3.视频时长<font color=\"#FA5656\">" + userOptionP.getMin_duration() + "-" + userOptionP.getMax_duration() + "</font>秒，画面清晰，视频优质，审核成功率越高哦；"));
    }

    @Override
    public void playExample(int position) {
        // The example's video URL and preview image become a VideoForm, which the app router
        // opens.
        VideoExample example = presenter.getExample(position);
        VideoForm form = new VideoForm(example.getCover_video_url(), example.getPreview_image_url());
        presenter.getAppRouter().showVideo(form);
    }

    @Override
    public void showTipPopup(TipPopup popup) {
        presenter.getAppRouter().showTipPopup(popup);
    }
}
