/*
 * Runs a bottom-anchored dialog activity around a ChatInput2 for writing a comment or a reply to
 * one. On creation it takes a cached DynamicComment under the key "dialogComment", which supplies
 * both the draft text and the reply target. The input callback keeps the latest typed text in
 * pendingText. On send it posts a CustomBus coded 1002 with a new DynamicComment, and each hint
 * change is broadcast with code 1001. Finishing always posts code 1000 carrying a comment whose
 * char sequence is the current draft, so receivers can hand it back on the next open.
 */
package com.draviria.dynamic.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.braletia.chatinput.ChatInput2;
import com.app.dialog.BaseActivityDialog;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.util.DoubleUtils;
import com.app.util.MLog;
import com.draviria.dynamic.R;

import org.greenrobot.eventbus.EventBus;

import app.api.ServiceProvider;
import app.thread.ExecutorFacade;
import app.ui.TabAndGiftUtil;
import input.ChatInputHelper;
import event.EventMessage;

public class InputCommentDialog extends BaseActivityDialog {

    /**
     * Assigned in onCreateContent; refreshHint and dispatchTouchEvent check it for null because
     * they can run before that.
     */
    public ChatInput2 chatInput;

    public View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * Starts empty and follows onInputTextChanged. refreshHint reads its length to decide whether
     * to clear the field, and finish stores it as the draft.
     */
    public CharSequence pendingText = "";

    /**
     * Reply target and draft taken from the cache; null means a top-level comment, and then
     * onSendMessage sends zero ids.
     */
    public DynamicComment comment;

    public ChatInput2.ChatInputCallback inputCallback = new ChatInput2.ChatInputCallback() {
        @Override
        public void onInputShown() {
        }

        @Override
        public void onInputHidden() {
        }

        public void onEmoticonClick(EmoticonImage image) {
            ChatInputHelper.onEmoticonClick(this, image);
        }

        @Override
        public void onEmoticonPanelOpened() {
            ChatInputHelper.onEmoticonPanelOpened(this);
        }

        public void onPackagesClick() {
            ChatInputHelper.onPackagesClick(this);
        }

        public void onPackageOpened() {
            ChatInputHelper.onPackageOpened(this);
        }

        @Override
        public void onMoreClick() {
            ChatInputHelper.onMoreClick(this);
        }

        @Override
        public void onRedPacketFinished() {
            ChatInputHelper.onRedPacketFinished(this);
        }

        @Override
        public void onPanelShown(View panel) {
            ChatInputHelper.onPanelShown(this, panel);
        }

        // Closing the panel resets the hint, broadcasts it with code 1001 and ends the dialog.
        @Override
        public void onPanelHidden() {
            chatInput.setHint("有爱的评论，说点好听的!");
            CustomBus customBus = new CustomBus(1001, "", "有爱的评论，说点好听的!");
            EventBus.getDefault().post(customBus);
            // The reply target is dropped only when the field is empty, so finish then stores a
            // fresh comment; a non-empty draft keeps its target.
            if (chatInput.etContentIsNull()) {
                comment = null;
            }
            finish();
        }

        @Override
        public void setRefreshable(boolean enabled) {
            ChatInputHelper.setRefreshable(this, enabled);
        }

        @Override
        public void setLoadMoreEnabled(boolean enabled) {
            ChatInputHelper.setLoadMoreEnabled(this, enabled);
        }

        @Override
        public void onInputTextChanged(CharSequence text) {
            pendingText = text;
        }

        // Double taps within the fast-click window are ignored, so one tap posts one comment.
        @Override
        public void onSendMessage(int flag, String text, String extra) {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Copies the target's id, user, parent, type and reply fields so the receiver can
            // attach the text to that thread.
            if (comment != null) {
                DynamicComment comment2 = new DynamicComment();
                comment2.setContent(text);
                comment2.setUser_id(comment.getUser_id());
                comment2.setId(comment.getId());
                comment2.setParent_comment_id(comment.getParent_comment_id());
                comment2.setType(comment.getType());
                comment2.setReply_comment_id(comment.getReply_comment_id());
                comment2.setReply_user_id(comment.getReply_user_id());
                CustomBus customBus = new CustomBus(1002, "", comment2);
                EventBus.getDefault().post(customBus);
            } else {
                // Without a target, user id and id are set to 0 and only the content is
                // meaningful.
                DynamicComment comment2 = new DynamicComment();
                comment2.setUser_id(0);
                comment2.setId(0);
                comment2.setContent(text);
                CustomBus customBus = new CustomBus(1002, "", comment2);
                EventBus.getDefault().post(customBus);
            }
            // Closes any open panel after sending.
            chatInput.resetPanels();
        }

        @Override
        public void onTopicClick() {
            ChatInputHelper.onTopicClick(this);
        }

        @Override
        public void onViewReady() {
            ChatInputHelper.onViewReady(this);
        }

        @Override
        public void onCommonWordsClick() {
            ChatInputHelper.onCommonWordsClick(this);
        }

        public void onLoadStarted() {
            ChatInputHelper.onLoadStarted(this);
        }

        @Override
        public void onSendQuotedMessage(int chatInputFlag, String content, String extra, Pair pair) {
            ChatInputHelper.onSendQuotedMessage(this, chatInputFlag, content, extra, pair);
        }
    };


    @Override
    public int layoutId() {
        return R.layout.dialog_comment;
    }

    /**
     * A tap on dialog_ly ends the dialog through closeListener, which goes through finish and
     * posts the draft.
     */
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        isKeyboard = false;
        chatInput = (ChatInput2) findViewById(R.id.dynamic_video_chat);
        findViewById(R.id.dialog_ly).setOnClickListener(closeListener);
        chatInput.setCallback(inputCallback);
        chatInput.setHint("有爱的评论，说点好听的!");
        chatInput.setShowBottom(false);
        chatInput.setShowVoiceBtn(false);
        chatInput.setBtnText("评论");
        try {
            // Reads the hand-over object; a value that is not a DynamicComment throws
            // ClassCastException, and the catch only logs it, leaving the field as it was.
            Object object = ServiceProvider.getAppApi().takeCache("dialogComment", true);
            comment = (DynamicComment) object;
            if (comment != null && comment.getCharSequence() != null) {
                chatInput.getEtContent().setText(comment.getCharSequence());
                chatInput.moveCursorToEnd();
                // Text-only drafts go through refreshHint; other drafts open the emoticon panel
                // instead.
                if (comment.isTextContent()) {
                    refreshHint();
                } else {
                    chatInput.emoticonSelect();
                }
            } else {
                refreshHint();
            }
        } catch (Exception e) {
            MLog.e("DynamicVideoWidget", e.getMessage());
        }
    }

    /**
     * With a panel open, it only resets the panels. Otherwise it clears the field and posts code
     * 1000 with an empty string when nothing has been typed, hides panels after 100 ms, and sets
     * and broadcasts the hint. For example, a target nicknamed "Ann" gives the hint "回复@Ann",
     * while no target or an empty nickname gives the default hint.
     */
    public void refreshHint() {
        if (chatInput != null && chatInput.hasOpenPanel()) {
            chatInput.resetPanels();
        } else {
            if (chatInput != null && pendingText.length() <= 0) {
                chatInput.setContent("");
                CustomBus customBus = new CustomBus(1000, "", "");
                EventBus.getDefault().post(customBus);
            }
            // The delayed hide goes through postDelayedWhenAttached with a 100 ms delay.
            TabAndGiftUtil.postDelayedWhenAttached(chatInput, new Runnable() {
                @Override
                public void run() {
                    chatInput.hidePanelsImmediate();
                }
            }, 100);

            CustomBus customBus = new CustomBus(1001);
            if (comment != null) {
                if (TextUtils.isEmpty(comment.getNickname())) {
                    chatInput.setHint("有爱的评论，说点好听的!");
                    customBus.setMsg("有爱的评论，说点好听的!");
                } else {
                    chatInput.setHint("回复@" + comment.getNickname());
                    customBus.setMsg("回复@" + comment.getNickname());
                }
            } else {
                chatInput.setHint("有爱的评论，说点好听的!");
                customBus.setMsg("有爱的评论，说点好听的!");
            }
            EventBus.getDefault().post(customBus);
        }
    }

    // Hands a copy of every touch to the input widget through the executor: the system recycles
    // the event itself once dispatch returns.
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        if (chatInput != null) {
            final MotionEvent copy = MotionEvent.obtain(event);
            ExecutorFacade.getInstance().startThread(new Runnable() {
                @Override
                public void run() {
                    if (chatInput != null) {
                        try {
                            chatInput.handleTouchDown(copy);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // The original event is still dispatched normally whether or not the copy was handed off.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void applyWindowLayout() {
        // Bottom gravity and close-on-outside-touch are set before the base class applies the
        // window layout.
        setGravity(Gravity.BOTTOM);
        setFinishOnOutsideTouch(true);
        super.applyWindowLayout();
    }

    /**
     * Always posts a non-null comment: without a target an empty one is created just to carry the
     * draft text.
     */
    @Override
    public void finish() {
        if (comment != null) {
            comment.setCharSequence(pendingText);
        } else {
            comment = new DynamicComment();
            comment.setCharSequence(pendingText);
        }
        CustomBus customBus = new CustomBus(1000, "", comment);
        EventBus.getDefault().post(customBus);
        super.finish();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().post(new EventMessage<>("INPUT_COMMENT_DIALOG", Boolean.FALSE));
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // A finishing activity passes through onPause, onStop and onDestroy, so this event is
        // posted up to three times and receivers must tolerate repeats.
        EventBus.getDefault().post(new EventMessage<>("INPUT_COMMENT_DIALOG", Boolean.FALSE));
        super.onStop();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().post(new EventMessage<>("INPUT_COMMENT_DIALOG", Boolean.FALSE));
        super.onPause();
    }
}
