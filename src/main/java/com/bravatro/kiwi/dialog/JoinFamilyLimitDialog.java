/*
 * Shows a centered popup built from a TipPopup that lists families and optional banners and offers
 * to join one. The constructor does all the binding once. Title, content and icon views are shown
 * or hidden by which popup fields are non-empty, the families fill a vertical list and the banners
 * a two-column grid. The shared clickListener sends the close icon to dismiss and the application
 * button to joinFamily, which reads the same popup kept in a field.
 */
package com.bravatro.kiwi.dialog;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BannerListAdapter;
import app.adapter2.FamilyListAdapter;
import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.TipPopup;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.dorderix.view.SpanTextView;
import com.bravatro.kiwi.R;

import java.util.List;

import listener.NormalClickListener;

public class JoinFamilyLimitDialog extends BaseDialog {
    public TipPopup popup;
    public RecyclerView bannerList;
    public ImageView closeView;
    public ImageLoader imageLoader;

    public JoinFamilyLimitDialog(Context context, TipPopup popup) {
        this(context, R.style.base_dialog, popup);
    }

    public JoinFamilyLimitDialog(Context context, int theme, TipPopup popup) {
        super(context, theme);
        this.setContentView(R.layout.dialog_join_family_limit);
        Window wd = this.getWindow();
        WindowManager.LayoutParams attr = wd.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        wd.setAttributes(attr);
        // Back press can close the dialog, but a touch outside it cannot.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        this.popup = popup;
        imageLoader = new ImageLoader(-1);
        closeView = findViewById(R.id.iv_close);
        bannerList = findViewById(R.id.rv_banners);

        TextView titleView = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(popup.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(popup.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }
        SpanTextView contentView = findViewById(R.id.tv_content);
        // content_v1 takes priority over content: when both are set, only content_v1 is shown, in
        // bold. Content alone is shown in normal weight, and with neither the view is hidden.
        if (!TextUtils.isEmpty(popup.getContent_v1())) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setHtmlText(popup.getContent_v1());
            contentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if (!TextUtils.isEmpty(popup.getContent())) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setHtmlText(popup.getContent());
            contentView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            contentView.setVisibility(View.GONE);
        }

        // Without an icon URL the icon view keeps what the layout gives it. When a size can be
        // read from the URL, its width and height are taken as dp, converted to px and passed to
        // ViewUtil.setViewTranslation for the icon view before the image loads over its
        // placeholder.
        if(!TextUtils.isEmpty(popup.getIcon())){
            Size size = BaseUtil.getImageSizeByUrl(popup.getIcon());
            if (null != size) {
                ViewUtil.setViewTranslation(findViewById(R.id.iv_title_icon), DisplayHelper.dp2px(size.getWidth()), DisplayHelper.dp2px(size.getHeight()));
            }
            imageLoader.displayWithPlaceholder(popup.getIcon(), (ImageView) findViewById(R.id.iv_title_icon), R.mipmap.icon_join_family_limit_top);
        }
        // INVISIBLE rather than GONE keeps the close icon's space in the layout when it is hidden.
        closeView.setVisibility(popup.isShow_close() ? View.VISIBLE : View.INVISIBLE);
        RecyclerView familyList = findViewById(R.id.recyclerview);
        familyList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        familyList.setAdapter(new FamilyListAdapter(popup.getFamilies()));
        // A null or empty banner list hides the grid; otherwise banners are laid out two per row.
        if (null == popup.getBanners() || popup.getBanners().isEmpty()) {
            bannerList.setVisibility(View.GONE);
        } else {
            bannerList.setVisibility(View.VISIBLE);
            bannerList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            bannerList.setAdapter(new BannerListAdapter(popup.getBanners()));
        }
        findViewById(R.id.iv_close).setOnClickListener(clickListener);
        findViewById(R.id.tv_application).setOnClickListener(clickListener);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_application) {
                //申请加入家族
                joinFamily();
            }
        }
    };

    /**
     * Joins only the first family in the popup, sending its id as a string with null as the second
     * argument. A null or empty list does nothing, and the dialog stays open either way because
     * neither this method nor the listener dismisses it.
     */
    public void joinFamily() {
        final List<Family> familyList = popup.getFamilies();
        if (null != familyList && familyList.size() > 0) {
            Family family = familyList.get(0);
            ProtoProvider.getFamilyApi().joinFamilyById(String.valueOf(family.getId()), null);
        }
    }
}
