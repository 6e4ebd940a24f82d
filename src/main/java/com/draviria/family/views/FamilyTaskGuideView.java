/*
 * Shows a dismissable family-task guide card bound from a FamilyTaskGuide: icon, title, subtitle,
 * a confirm button that opens the guide's link, and a close icon. Confirm and close both store the
 * close_guide_family_task flag as true in the app router config and then hide the card. The image
 * loader is dropped when the view detaches and is rebuilt on the next bind through getImageLoader.
 */
package com.draviria.family.views;

import albert.ui.module.utils.ViewUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import util.ViewVisibility;

import com.braletia.shape.AnsenConstraintLayout;
import com.app.model.protocol.bean.FamilyTaskGuide;
import com.draviria.family.R;

public final class FamilyTaskGuideView extends ConstraintLayout {
    public ImageLoader imageLoader = new ImageLoader(-1);

    public FamilyTaskGuideView(Context context) {
        this(context, null);
    }

    public FamilyTaskGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_family_task_guide, this, true);
    }

    /**
     * A null guide hides the whole card. Otherwise the card is shown and each child view is filled
     * only if the inflated layout contains it.
     */
    public final void bindGuide(FamilyTaskGuide guide) {
        if (guide == null) {
            ViewVisibility.hide(this);
            return;
        }
        ViewVisibility.show(this);
        if (!TextUtils.isEmpty(guide.getIcon_url())) {
            getImageLoader().display(guide.getIcon_url(), (ImageView) findViewById(R.id.iv_family_task_icon));
        }
        AnsenConstraintLayout taskContainer = (AnsenConstraintLayout) findViewById(R.id.acl_task_container);
        if (taskContainer != null) {
            // an empty listener makes the container consume its clicks
            taskContainer.setOnClickListener(v -> {
            });
        }
        TextView titleText = (TextView) findViewById(R.id.tv_family_task_title);
        if (titleText != null) {
            ViewUtils.setText(titleText, guide.getTitle());
        }
        TextView descText = (TextView) findViewById(R.id.tv_family_task_des);
        if (descText != null) {
            ViewUtils.setText(descText, guide.getSub_title());
        }
        View confirmView = findViewById(R.id.tv_family_task_confirm);
        if (confirmView != null) {
            confirmView.setOnClickListener(v -> {
                // Without a click link the button does nothing, so the flag is stored and the card
                // hidden only when there is a link to open.
                if (!TextUtils.isEmpty(guide.getClick_url())) {
                    ProtoProvider.getAppApi().getRouter().putConfig("close_guide_family_task", true);
                    ProtoProvider.getAppRouter().handleUrl(guide.getClick_url());
                    ViewVisibility.hide(this);
                }
            });
        }
        // The close icon's visibility comes from the guide's show-close flag, and the same view
        // gets the dismiss handler, so the card can be closed only while the icon is visible.
        int closeId = R.id.iv_family_task_close;
        View closeIcon = findViewById(closeId);
        if (closeIcon != null) {
            ViewUtils.setVisible(closeIcon, guide.getShow_close_icon());
        }
        View closeView = findViewById(closeId);
        if (closeView != null) {
            closeView.setOnClickListener(v -> {
                ProtoProvider.getAppApi().getRouter().putConfig("close_guide_family_task", true);
                ViewVisibility.hide(this);
            });
        }
    }

    /**
     * The loader is recreated lazily because onDetachedFromWindow sets the field to null, so a
     * view that is reattached and bound again still gets one.
     */
    public final ImageLoader getImageLoader() {
        if (this.imageLoader == null) {
            this.imageLoader = new ImageLoader(-1);
        }
        return this.imageLoader;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        imageLoader = null;
    }
}
