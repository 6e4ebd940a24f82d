/*
 * Shows a swipeable strip of the call peer's pictures during an accepted audio call, along with a
 * page counter, a shortened feed caption and a button that fades the pictures out and back in.
 * bindDialog chooses the peer and builds the image list from the newest feed's preview URLs, or
 * from the album file URLs if those are absent. It then installs the adapter, or hides the whole
 * view when there is nothing to show. The toggle state lives in one field that the click handler
 * reads, and the optional listener is told the state after every toggle and after every successful
 * bind.
 */
package com.app.calldialog.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.calldialog.R;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.calldialog.adapter.AudioPictureAdapter;

import util.ObjectUtils;
import util.ViewVisibility;

public final class AudioDialogPicturePreviewView extends ConstraintLayout {
    private ViewPager2 pager;

    private TextView pageNumText;

    private TextView dynamicContentText;

    private TextView showPicturesText;

    private RelativeLayout pictureContainer;

    /**
     * Starts as SHOW, meaning the pictures are visible. Only the toggle button's click handler
     * changes it; bindDialog reports it but never resets it.
     */
    private PreviewState state = PreviewState.SHOW;

    /**
     * Suffix for the toggle button text, chosen in bindDialog. It stays empty until a dialog is
     * bound.
     */
    private String tabLabel = "";

    @Nullable
    private OnStateChangeListener listener;

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // The counter is 1-based: selecting position 2 in a 5-item adapter shows "3/5".
            pageNumText.setText((position + 1) + "/" + (pager.getAdapter() == null ? null : pager.getAdapter().getItemCount()));
        }
    };

    public enum PreviewState {
        SHOW,
        HIDE
    }

    public interface OnStateChangeListener {
        void onStateChanged(PreviewState state);
    }

    public AudioDialogPicturePreviewView(@NonNull Context context) {
        this(context, null);
    }

    public AudioDialogPicturePreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioDialogPicturePreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_audio_picture_preview, this, true);
        pageNumText = findViewById(R.id.tv_page_num);
        dynamicContentText = findViewById(R.id.tv_dynamic_content);
        pictureContainer = findViewById(R.id.rl_picture_container);
        pager = findViewById(R.id.vp_picture_preview);
        pager.registerOnPageChangeCallback(pageChangeCallback);
        // One animator serves both directions. start() fades the pager from alpha 1 to 0 over 200
        // ms and reverse() brings it back, so the pager keeps its layout and only its opacity
        // changes.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(pager, "alpha", 1, 0);
        hideAnimator.setDuration(200);
        showPicturesText = findViewById(R.id.tv_show_pictures);
        showPicturesText.setOnClickListener(v -> {
            // Each click flips state and labels the button with the next action: "查看" after fading
            // the pictures out, and "收起" after fading them back in.
            switch (state) {
                case SHOW:
                    state = PreviewState.HIDE;
                    ViewVisibility.show(pictureContainer);
                    hideAnimator.start();
                    showPicturesText.setText("查看" + tabLabel);
                    break;
                case HIDE:
                    state = PreviewState.SHOW;
                    ViewVisibility.show(pictureContainer);
                    hideAnimator.reverse();
                    showPicturesText.setText("收起" + tabLabel);
                    break;
            }
            if (listener != null) {
                listener.onStateChanged(state);
            }
        });
    }

    @Nullable
    public OnStateChangeListener getListener() {
        return listener;
    }

    public void setListener(@Nullable OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void bindDialog(AgoraDialog agoraDialog) {
        if (agoraDialog == null) return;
        if (!agoraDialog.isAudio()) {
            ViewVisibility.hide(this);
            return;
        }
        if (!agoraDialog.isAccept()) {
            ViewVisibility.hide(this);
            return;
        }
        // 当前用户是否是发起者，如果是则展示接收者动态，反之当前展示发起者动态
        User peer = agoraDialog.isICall() ? agoraDialog.getReceiver() : agoraDialog.getSender();
        // Feed preview URLs take priority. The album is used only when the feed or its preview
        // list is null, so an empty but non-null preview list hides the view instead of falling
        // back to the album.
        List<String> imgList = peer == null || peer.getNewest_feed() == null ? null : peer.getNewest_feed().getPreview_urls();
        if (imgList == null) {
            // 动态相册没有数据，获取相册数据
            List<Album> albums = peer == null ? null : peer.getAlbums();
            if (albums != null) {
                imgList = new ArrayList<>(albums.size());
                for (Album album : albums) {
                    imgList.add(album.getFile_url());
                }
            }
            if (imgList == null) {
                imgList = Collections.emptyList();
            }
        }
        if (imgList.isEmpty()) {
            ViewVisibility.hide(this);
            return;
        }
        // The list is copied into a new ArrayList, so the adapter holds its own list rather than
        // the bean's.
        pager.setAdapter(new AudioPictureAdapter(new ArrayList<>(imgList)));
        if (peer != null && peer.getNewest_feed() != null && peer.getNewest_feed().getContent() != null) {
            String dynamic = peer.getNewest_feed().getContent();
            dynamicContentText.setVisibility(dynamic.isEmpty() ? GONE : VISIBLE);
            // Captions longer than 10 characters are cut: a 12-character caption shows its first
            // 10 characters plus "...". An empty caption hides the text view.
            dynamicContentText.setText(dynamic.length() > 10 ? (dynamic.substring(0, 10) + "...") : dynamic);
        } else {
            dynamicContentText.setVisibility(GONE);
        }
        // Only the album case sets the button text here. In the feed case, the text from the
        // layout or from an earlier toggle is kept.
        if (ObjectUtils.hasDynamic(peer == null ? null : peer.getNewest_feed())) {
            tabLabel = "ta动态";
        } else {
            tabLabel = "ta相册";
            showPicturesText.setText("收起" + tabLabel);
        }
        // A new adapter was just set, so the counter restarts at the first page; 4 images show
        // "1/4".
        pageNumText.setText("1/" + (pager.getAdapter() == null ? null : pager.getAdapter().getItemCount()));
        if (listener != null) {
            listener.onStateChanged(state);
        }
        ViewVisibility.show(this);
    }
}
