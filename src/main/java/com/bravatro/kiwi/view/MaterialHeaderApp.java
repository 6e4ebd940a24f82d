/*
 * Pull-to-refresh header: it inflates a layout with one image and one label into itself, then, as
 * the refresh layout reports each new state, sets the label and the loading image for pulling,
 * release-ready, refreshing and finished. The four label strings are static, so every header
 * shares them and reads them at each state change.
 */
package com.bravatro.kiwi.view;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gift.presenter.ImageLoader;

import com.bravatro.kiwi.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MaterialHeaderApp extends SimpleComponent implements RefreshHeader {

    public ImageView headImageView;

    public TextView headTextView;

    /**
     * Because these are static, assigning a new value changes every header instance from its next
     * state change on.
     */
    public static String pullDownText = "下拉刷新";
    public static String releaseText = "松手刷新";
    public static String refreshingText = "正在加载...";
    public static String refreshFinishText = "刷新成功";
    public ImageLoader imageLoader = new ImageLoader();

    public MaterialHeaderApp(Context context) {
        this(context, null);
    }

    public MaterialHeaderApp(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialHeaderApp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated layout to the header, so the lookups
        // below find its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.miyuan_refresh_head, this);
        headImageView = view.findViewById(R.id.ref_head_img);
        headTextView = view.findViewById(R.id.ref_head_txt);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                headTextView.setText(pullDownText);
                // Pulling sets a drawable directly, while the next two states load their images
                // through the rounded image loader.
                headImageView.setImageDrawable(ResourceHelper.getDrawable(R.mipmap.ref_head_img_loading_1));
                break;
            case ReleaseToRefresh:
                headTextView.setText(releaseText);
                imageLoader.displayRounded(R.mipmap.ref_head_img_loading_2, headImageView);
                break;
            case Refreshing:
                imageLoader.displayRounded(R.mipmap.ref_head_img_loading_3, headImageView);
                headTextView.setText(refreshingText);
                break;
            // Only the text changes here, so the image set during Refreshing stays on screen.
            case RefreshFinish:
                headTextView.setText(refreshFinishText);
                break;
            default:
                break;
        }
    }

    public void setTextColor(int color) {
        headTextView.setTextColor(color);
    }

}
