/*
 * Bottom control bar of a call screen. It has a hang-up pair and an answer pair, each an icon plus
 * a text label, and all four are routed through one click listener to CallAnswerListener.
 * updateForDialog picks the audio or video answer icon, records on the dialog whether the current
 * user is the sender, and then chooses which controls are visible from the call state. The layout
 * is chosen once, at construction, based on the router's review mode.
 */
package com.app.calldialog.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.calldialog.R;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.svga.SVGAImageView;

import app.api.ProtoProvider;

import listener.NormalClickListener;

public class CallAnswerView extends RelativeLayout {
    private ImageView hangUpView;

    private TextView cancelView;

    private SVGAImageView answerAnimView;

    private TextView answerView;

    private CallAnswerListener callback = null;

    /**
     * The icon and the label of a pair trigger the same callback. Clicks are dropped until
     * setCallBack has supplied a listener.
     */
    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (callback == null) return;
            if (id == R.id.iv_hang_up || id == R.id.tv_cancle) {
                callback.onHangUp();
            } else if (id == R.id.svga_answer || id == R.id.tv_answer) {
                callback.onAnswer();
            }
        }
    };

    public CallAnswerView(Context context) {
        this(context, null);
    }

    public CallAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public void initView(Context context) {
        View view;
        // Both layouts are expected to define the four ids looked up below, because each view
        // found there is given the shared click listener.
        if (ProtoProvider.getAppRouter().isReviewMode()) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_call_answer_au, this, true);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_call_answer, this, true);
        }
        hangUpView = view.findViewById(R.id.iv_hang_up);
        answerAnimView = view.findViewById(R.id.svga_answer);
        cancelView = view.findViewById(R.id.tv_cancle);
        answerView = view.findViewById(R.id.tv_answer);
        hangUpView.setOnClickListener(clickListener);
        answerAnimView.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
        answerView.setOnClickListener(clickListener);
    }

    public void updateForDialog(AgoraDialog dialog) {
        if (dialog == null) return;
        if (dialog.isAudio()) {
            answerAnimView.setImageResource(R.mipmap.icon_call_answer_audio);
        } else {
            answerAnimView.setImageResource(R.mipmap.icon_call_answer_video);
        }
        // Mutates the passed dialog: isICall becomes true only when the sender's id equals the
        // current user's id. The branches below read that value, and so does
        // ConnectInfoView.bindDialog when it picks the peer.
        dialog.setICall(dialog.getSender().getId() == ProtoProvider.getSocialApi().getCurrentUser().getId());
        // Branches are tried in order. An incoming call (isCall but not isICall) shows all four
        // controls. A call the user placed shows only hang-up and cancel, unless fr is "opposite",
        // which also exposes the answer controls.
        if (dialog.isCall() && (!dialog.isICall() || TextUtils.equals(dialog.getFr(), "opposite"))) {
            hangUpView.setVisibility(VISIBLE);
            answerAnimView.setVisibility(VISIBLE);
            answerView.setVisibility(VISIBLE);
            cancelView.setVisibility(VISIBLE);
        } else if (dialog.isCall() && dialog.isICall()) {
            hangUpView.setVisibility(VISIBLE);
            cancelView.setVisibility(VISIBLE);
            answerAnimView.setVisibility(GONE);
            answerView.setVisibility(GONE);
        } else if (dialog.isWait()) {
            hangUpView.setVisibility(VISIBLE);
            answerAnimView.setVisibility(GONE);
            answerView.setVisibility(GONE);
            cancelView.setVisibility(VISIBLE);
        } else if (TextUtils.isEmpty(dialog.getId()) && dialog.isICall()) {
            hangUpView.setVisibility(VISIBLE);
            answerAnimView.setVisibility(GONE);
            answerView.setVisibility(GONE);
            cancelView.setVisibility(VISIBLE);
        } else {
            hangUpView.setVisibility(GONE);
            answerAnimView.setVisibility(GONE);
            answerView.setVisibility(GONE);
            cancelView.setVisibility(GONE);
        }
    }

    public void hideAnswerViews() {
        if (answerAnimView != null) {
            answerAnimView.setVisibility(GONE);
        }
        if (answerView != null) {
            answerView.setVisibility(GONE);
        }
    }

    /**
     * Reports only the answer icon's visibility; the answer label is not checked.
     */
    public boolean isAnswerVisible() {
        if (answerAnimView == null) return false;
        return answerAnimView.getVisibility() == VISIBLE;
    }

    public void setCallBack(CallAnswerListener callback) {
        this.callback = callback;
    }

    public interface CallAnswerListener {
        void onHangUp();

        void onAnswer();
    }
}
