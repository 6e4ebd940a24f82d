/*
 * Lets the user manage their photo album in a three-column grid backed by an AlbumPresenter, which
 * holds the album list and performs the upload, save and delete requests. getPresenter creates the
 * presenter lazily, and onAfterCreate relies on it being there. openAlbum receives a tapped
 * position: the slot just past the last photo opens the picture picker, and any other slot opens a
 * preview, delete or cancel menu. Picked images return through onActivityResult and are appended
 * as selected albums. Save uploads those albums or, if there are none, saves a changed id list and
 * finishes.
 */
package k.i.w.i.m.album;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.album.AlbumView;
import app.album.AlbumAdapter;
import app.album.AlbumPresenter;

import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.protocol.bean.Album;
import com.app.moudle.Category;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.MvpPresenter;

import app.popup.GeneralDialogCallbacks;

import listener.NormalClickListener;

import drag.DragCallback;

import app.ui.ChatViewUtils;

/**
 * 我的相册管理Widget
 */
public class KiwiMyAlbumWidget extends BaseWidget implements AlbumView {

    public RecyclerView recyclerView;
    public AlbumAdapter adapter;
    public AlbumPresenter presenter;
    /**
     * Set by openAlbum and read later by previewImage and the delete confirmation. It must
     * therefore stay unchanged while the menu or the dialog is open.
     */
    public int selectedPosition;

    public KiwiMyAlbumWidget(Context context) {
        super(context);
    }

    public KiwiMyAlbumWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KiwiMyAlbumWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Newly picked images are the selected albums. Uploading them takes priority, and this
            // branch does not finish the widget. Only when nothing needs uploading are the ids
            // saved, and only if the presenter reports a change and a non-empty id string.
            if (v.getId() == R.id.tv_save) {
                List<Album> albums = presenter.getSelectedAlbums();
                if (null != albums && albums.size() > 0) {
                    presenter.uploadSelected();
                } else {
                    if (presenter.hasChanged() && !TextUtils.isEmpty(presenter.getAlbumIds())) {
                        presenter.saveAlbumIds();
                    }
                    finish();
                }
            } else if (v.getId() == R.id.iv_top_left) {
                finish();
            }
        }
    };

    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int pos, Category category) {
            // Position 2 is the cancel entry and deliberately does nothing.
            if (pos == 0) {
                previewImage();
            } else if (pos == 1) {
                showDeleteConfirm();
            }
        }
    };

    public GeneralDialog.GeneralListener confirmListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag, String object) {
            // Deletes the album at the position that openAlbum remembered.
            showProgress();
            presenter.deleteAlbum(selectedPosition);
        }

        @Override
        public void onCancel(String tag) {
        }

        @Override
        public void onDismiss(String tag) {
            GeneralDialogCallbacks.onDismiss(this, tag);
        }
    };

    //显示删除确认框
    public final void showDeleteConfirm() {
        // The "delete" tag is handed to the dialog, which passes tags like it back to the listener
        // callbacks.
        GeneralDialog dialog = new GeneralDialog(getContext(),
                getString(R.string.confirm_delete_this_image),
                "delete", confirmListener);
        dialog.show();
    }

    //查看大图
    public final void previewImage() {
        // Returns quietly when the presenter has no album at the remembered position.
        Album a = presenter.getAlbumAt(selectedPosition);
        if (null == a)
            return;
        PictureSelectUtil.preview(a.getFile_url());
    }

    //选择照片
    public final void selectImage() {
        // The picker is limited to the remaining capacity. For example, a maximum of 9 with 4
        // albums already present allows 5 more. Request code 188 must match the one checked in
        // onActivityResult.
        int max = presenter.getMaxAlbumNum();
        max -= presenter.getAlbums().size();
        PictureSelectUtil.selectImage(max, true, false, true, 188);
    }

    @Override
    public void showEmpty(boolean show) {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_save, clickListener);
        setViewOnClick(R.id.iv_top_left, clickListener);
    }

    @Override
    public void openAlbum(int pos) {
        this.selectedPosition = pos;

        // A position equal to the list size is the trailing add slot. With 3 photos, tapping index
        // 3 opens the picker instead of the menu.
        if (pos == presenter.getAlbums().size()) {
            selectImage();
            return;
        }

        List<Category> categories = new ArrayList<>();
        categories.add(new Category(getString(R.string.find_big_image)));
        categories.add(new Category(getString(R.string.delete_image)));
        categories.add(new Category(getString(R.string.cancel)));

        SelectCategoryDialog dialog = new SelectCategoryDialog(getContext(), categories);
        dialog.setListener(categoryListener);
        dialog.show();
    }

    @Override
    public void finish() {
        // Save, the top-left button and the back key all leave through this method.
        mActivity.setResult();
    }

    @Override
    public MvpPresenter getPresenter() {
        if (null == presenter)
            presenter = new AlbumPresenter(this);
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 188) {
            // Each picked file becomes a selected Album whose preview URL and file URL are both
            // its local path. showEmpty ignores its argument and simply refreshes the adapter for
            // every added item.
            List<LocalMedia> selectedList = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia m : selectedList) {
                Album a = new Album();
                a.setPreview_url(m.getAvailablePath());
                a.setFile_url(m.getAvailablePath());
                a.setSelected(true);
                presenter.getAlbums().add(a);
                showEmpty(presenter.getAlbums().isEmpty());
            }
        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The adapter is given the presenter, so it reads the same album list that
        // onActivityResult appends to.
        adapter = new AlbumAdapter(presenter);
        recyclerView.setAdapter(adapter);
        presenter.loadAlbums();
        // Builds the example title from a label and a tab-indented hint, each with its own colour
        // and the text sizes 15 and 11.
        CharSequence example = ChatViewUtils.buildColoredSpannable("示例", "\t\t照片高清,背景明亮,本人靓照", "#333333",
                "#5E6977", 15, 11);
        setText(R.id.tv_example_title, example);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_my_album_kiwi);

        recyclerView = findViewById(R.id.recyclerview);
        final GridLayoutManager glm = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(glm);
        // Long-press dragging is switched on, so grid items can be reordered through DragCallback.
        DragCallback callback = new DragCallback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };

        ItemTouchHelper it = new ItemTouchHelper(callback);
        it.attachToRecyclerView(recyclerView);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through finish() instead of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
