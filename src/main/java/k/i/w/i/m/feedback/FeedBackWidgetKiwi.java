/*
 * Feedback form widget whose lists live in FeedbackPresenter. Both grid adapters are built on that
 * presenter: the type list fills after loadTypes and onTypesLoaded, and the image list is the
 * presenter's images list, which album picks append to. Submit checks the chosen type and the
 * trimmed text in that order, then hands the text to the presenter. onFeedbackSubmitted closes the
 * page.
 */
package k.i.w.i.m.feedback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.model.protocol.BaseProtocol;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import app.feedback.FeedbackImageAdapter;
import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackTypeAdapter;
import app.feedback.FeedbackView;
import app.gift.presenter.ProtocolPresenter;
import listener.NormalClickListener;

/**
 * The feedback form: a type, a text and up to the presenter's number of images. Tapping the
 * image grid's add slot opens the album; submitting needs a type and a text.
 */
public class FeedBackWidgetKiwi extends BaseWidget implements FeedbackView {

    /**
     * Request code for the album picker; onActivityResult accepts only results carrying this code.
     */
    private static final int REQUEST_SELECT_IMAGE = 15;

    public FeedbackPresenter presenter;
    public FeedbackTypeAdapter typeAdapter;
    public FeedbackImageAdapter imageAdapter;
    public EditText contentEdit;

    public FeedBackWidgetKiwi(Context context) {
        super(context);
    }

    public FeedBackWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedBackWidgetKiwi(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FeedbackPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_feedback_kiwi);
        contentEdit = findViewById(R.id.et_content);
        RecyclerView typeList = findViewById(R.id.rv_type);
        // Both grids are three columns wide.
        typeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        typeAdapter = new FeedbackTypeAdapter(presenter);
        typeList.setAdapter(typeAdapter);
        RecyclerView imageList = findViewById(R.id.rv_image);
        imageList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageAdapter = new FeedbackImageAdapter(presenter);
        imageList.setAdapter(imageAdapter);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        presenter.loadTypes();
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.tv_submit, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                String content = contentEdit.getText().toString().trim();
                // The type is checked before the text, so with neither filled only the choose-type
                // toast shows; text made only of spaces counts as empty after trim.
                if (TextUtils.isEmpty(presenter.getType())) {
                    showToast(R.string.feedback_choose_type);
                } else if (TextUtils.isEmpty(content)) {
                    showToast(R.string.feedback_input_content);
                } else {
                    presenter.submit(content);
                }
            }
        });
    }

    @Override
    public void onTypesLoaded() {
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onImageRemoved() {
        imageAdapter.notifyDataSetChanged();
    }

    /** The slot after the last image adds images; an image itself opens the preview. */
    @Override
    public void onImageSelected(int position) {
        List<LocalMedia> images = presenter.getImages();
        if (position >= images.size()) {
            // Asks for only the room left: with a maximum of 4 and 1 image already chosen, the
            // album allows up to 3 more.
            PictureSelectUtil.selectImage(presenter.getMaxImageCount() - images.size(), true, false, true, REQUEST_SELECT_IMAGE);
        } else {
            PictureSelectUtil.preview(images.get(position).getAvailablePath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled picker leaves the images unchanged.
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == -1) {
            List<LocalMedia> selected = PictureSelectUtil.getSelectResult(data);
            if (selected != null) {
                // Appends to the presenter's own list, the one the image adapter shows, so a
                // refresh is enough to display the new images.
                presenter.getImages().addAll(selected);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFeedbackSubmitted(BaseProtocol protocol) {
        // Closes on any submit callback; the protocol is not inspected here.
        finish();
    }
}
