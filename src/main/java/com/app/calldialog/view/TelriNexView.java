/*
 * Shows a card with a matching text, an icon and HTML content taken from an AgoraDialog's matching
 * info. update is the only way in: it hides the whole view unless the dialog carries matching info
 * and is both a speeding-fast dialog and a call. Otherwise it fills the three child views and
 * shows itself.
 */
package com.app.calldialog.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.calldialog.R;
import com.app.model.protocol.bean.AgoraDialog;

import app.gift.presenter.ImageLoader;

/**
 * Match card of a speed-dating ("fast") call: the matching text, icon and content that the server
 * sends with the call, shown while the call rings.
 */
public class TelriNexView extends LinearLayout {
    private ImageView iconView;
    private TextView matchingView;
    private TextView contentView;
    private ImageLoader imageLoader = new ImageLoader(-1);

    public TelriNexView(Context context) {
        this(context, null);
    }

    public TelriNexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_call_telrinex, this, true);
        iconView = view.findViewById(R.id.iv_icon);
        matchingView = view.findViewById(R.id.tv_matching);
        contentView = view.findViewById(R.id.tv_content);
    }

    public void update(AgoraDialog dialog) {
        // A null dialog gives null info, so the check below hides the view before dialog is ever
        // dereferenced.
        AgoraDialog.MatchingInfo info = dialog == null ? null : dialog.getMatching_info();
        if (info == null || !dialog.isSpeedingFast() || !dialog.isCall()) {
            setVisibility(GONE);
            return;
        }
        matchingView.setText(info.getMatching_text());
        // Html.fromHtml runs only on non-empty content; null or empty content clears the line to
        // "".
        contentView.setText(TextUtils.isEmpty(info.getContent()) ? "" : Html.fromHtml(info.getContent()));
        imageLoader.display(info.getIcon_url(), iconView);
        setVisibility(VISIBLE);
    }
}
