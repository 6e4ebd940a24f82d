/*
 * Builds confirm/cancel dialogs from a layout whose views are found by fixed ids, filling the
 * title, content and button labels from HTML strings. Every constructor goes through initDialog,
 * which sets a full-screen cancelable window, stores the payload and listener, and binds both
 * buttons to one click handler. The handler reports onConfirm or onCancel with the payload and
 * then dismisses, and dismiss reports onDismiss, so a confirm tap gives onConfirm followed by
 * onDismiss. Most setters skip ids the layout lacks; setContentHtml does not.
 */
package com.app.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.base.R;

public class GeneralDialog extends BaseDialog {

    /**
     * An opaque caller value passed back in every listener callback; setPayload can replace it
     * later.
     */
    public String payload;

    public interface GeneralListener {
        void onConfirm(String payload, String tips);
        /**
         * onCancel and onDismiss default to doing nothing, so callers only need to implement
         * onConfirm.
         */
        default void onCancel(String payload) {}
        default void onDismiss(String payload) {}
    }

    public GeneralListener listener;
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                if (v.getId() == R.id.tv_confirm) {
                    TextView contentView = findViewById(R.id.tv_content);
                    // tips is the visible content text, trimmed, or "" when the layout has no
                    // tv_content. For example, content "  Delete? " gives "Delete?".
                    listener.onConfirm(payload, contentView == null ? "" : contentView.getText().toString().trim());
                } else if (v.getId() == R.id.tv_cancel) {
                    listener.onCancel(payload);
                }
            }
            // Runs for both buttons even with no listener. dismiss then fires onDismiss, so
            // onDismiss always follows onConfirm or onCancel.
            dismiss();
        }
    };

    /**
     * @param context  上下文参数
     * @param layoutId 布局ID
     * @param payload  关联参数
     * @param listener 事件监听
     */
    public GeneralDialog(Context context, int layoutId, String payload, GeneralListener listener) {
        super(context, R.style.base_dialog);
        initDialog(layoutId, context, payload, listener);
    }

    /**
     * 标题控件
     */
    public TextView getTitleView() {
        return findViewById(R.id.tv_title);
    }

    /**
     * 初始化基础属性
     */
    public final void initDialog(int dialogId, Context context, String payload, GeneralListener listener) {
        // Declared final, so a subclass cannot change the setup that every constructor runs. The
        // layout is set first so the id lookups that follow find their views.
        setContentView(dialogId);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.payload = payload;
        this.listener = listener;
        // setOnClickListenerById skips ids missing from a custom layout, so a layout may omit
        // either button.
        setOnClickListenerById(R.id.tv_confirm, clickListener);
        setOnClickListenerById(R.id.tv_cancel, clickListener);
    }

    /**
     * 关联数据payload
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * 取消文案
     */
    public void setCancelText(String cancelText) {
        setTextHtml(R.id.tv_cancel, cancelText);
    }

    /**
     * 取消文案颜色
     */
    public void setCancelTextColor(int color) {
        setTextColorById(R.id.tv_cancel, color);
    }

    /**
     * 取消按钮可见状态
     */
    public void setCancelVisibility(int visibility) {
        // The divider is shown or hidden together with the cancel button, so a single-button
        // dialog has no stray separator.
        setViewVisibilityById(R.id.tv_cancel, visibility);
        setViewVisibilityById(R.id.view_line_split, visibility);
    }

    /**
     * 确定文案
     */
    public void setConfirmText(String confirmText) {
        setTextHtml(R.id.tv_confirm, confirmText);
    }

    /**
     * 确定文案颜色
     */
    public void setConfirmTextColor(int color) {
        setTextColorById(R.id.tv_confirm, color);
    }

    /**
     * 正文内容（来自富文本）
     */
    public void setContentHtml(String contentHtml) {
        // Unlike the other setters, this has no null check, so the layout must contain tv_content.
        TextView contentView = findViewById(R.id.tv_content);
        contentView.setText(Html.fromHtml(contentHtml));
    }

    /**
     * 正文颜色
     */
    public void setContentTextColor(int color) {
        setTextColorById(R.id.tv_content, color);
    }

    /**
     * 监听销毁回调
     */
    @Override
    public void dismiss() {
        // Runs after any onConfirm or onCancel from the click handler, because the handler calls
        // dismiss last.
        if (listener != null) {
            listener.onDismiss(payload);
        }
        super.dismiss();
    }

    /**
     * 正文对齐方式
     */
    public void setContentGravity(int gravity) {
        TextView contentView = findViewById(R.id.tv_content);
        if (contentView != null) {
            contentView.setGravity(gravity);
        }
    }

    /**
     * 设置资源文本内容
     */
    public void setTextHtml(int viewId, String textHtml) {
        TextView targetView = findViewById(viewId);
        if (targetView != null) {
            targetView.setText(Html.fromHtml(textHtml));
        }
    }

    public void setTextColorById(int viewId, int textColor) {
        TextView targetView = findViewById(viewId);
        if (targetView != null) {
            targetView.setTextColor(textColor);
        }
    }

    /**
     * 标题文案（来自富文本）
     */
    public void setTitleText(String titleText) {
        setTextHtml(R.id.tv_title, titleText);
    }

    /**
     * 标题颜色
     */
    public void setTitleTextColor(int color) {
        setTextColorById(R.id.tv_title, color);
    }

    /**
     * @param viewId View ID
     * @param listener 监听事件
     */
    public void setOnClickListenerById(int viewId, View.OnClickListener listener) {
        View targetView = findViewById(viewId);
        if (targetView != null) {
            targetView.setOnClickListener(listener);
        }
    }

    /**
     * @param context     上下文参数
     * @param listener    事件监听
     * @param content     正文（内容）
     * @param confirmText 确定按钮
     * @param payload     关联参数
     */
    public GeneralDialog(Context context, GeneralListener listener, String content, String confirmText, String payload) {
        super(context, R.style.base_dialog);
        initDialog(R.layout.dialog_general, context, payload, listener);

        // This is the content-only, single-button variant: the title, cancel button and divider
        // are hidden, leaving the content and confirm.
        setViewVisibilityById(R.id.tv_title, View.GONE);
        setViewVisibilityById(R.id.tv_cancel, View.GONE);
        setViewVisibilityById(R.id.view_line_split, View.GONE);

        setTextHtml(R.id.tv_content, content);
        setTextHtml(R.id.tv_confirm, confirmText);
    }

    /**
     * 无标题
     *
     * @param context  上下文参数
     * @param content  正文（内容）
     * @param payload  关联参数
     * @param listener 事件监听
     */
    public GeneralDialog(Context context, String content, String payload, GeneralListener listener) {
        super(context, R.style.base_dialog);
        initDialog(R.layout.dialog_general, context, payload, listener);

        // Only the title is hidden; both buttons keep the layout's own labels.
        setViewVisibilityById(R.id.tv_title, View.GONE);
        setTextHtml(R.id.tv_content, content);
    }

    /**
     * @param context  上下文参数
     * @param title    标题
     * @param content  正文（内容）
     * @param payload  关联参数
     * @param listener 事件监听
     */
    public GeneralDialog(Context context, String title, String content, String payload, GeneralListener listener) {
        // Passing empty confirm and cancel texts makes the full constructor keep the layout's own
        // button labels.
        this(context, title, content, "", "", payload, listener);
    }

    /**
     * 标题正文可自定义
     *
     * @param context     上下文参数
     * @param title       标题
     * @param content     正文（内容）
     * @param confirmText 确定
     * @param cancelText  取消
     * @param payload     关联参数
     * @param listener    事件监听
     */
    public GeneralDialog(Context context, String title, String content, String confirmText, String cancelText, String payload, GeneralListener listener) {
        super(context, R.style.base_dialog);
        initDialog(R.layout.dialog_general, context, payload, listener);

        // An empty or null title or content hides its view instead of leaving a blank area. Empty
        // button texts below leave the layout labels unchanged.
        if (!TextUtils.isEmpty(title)) {
            setTextHtml(R.id.tv_title, title);
            setViewVisibilityById(R.id.tv_title, View.VISIBLE);
        } else {
            setViewVisibilityById(R.id.tv_title, View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            setContentHtml(content);
            setViewVisibilityById(R.id.tv_content, View.VISIBLE);
        } else {
            setViewVisibilityById(R.id.tv_content, View.GONE);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            setTextHtml(R.id.tv_confirm, confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            setTextHtml(R.id.tv_cancel, cancelText);
        }
    }

    /**
     * 单按钮，标题正文可自定义
     *
     * @param context     上下文参数
     * @param title       标题
     * @param content     正文（内容）
     * @param confirmText 确定
     * @param payload     关联参数
     * @param listener    事件监听
     */
    public GeneralDialog(Context context, String title, String content, String confirmText, String payload, GeneralListener listener) {
        super(context, R.style.base_dialog);
        initDialog(R.layout.dialog_general, context, payload, listener);

        // Unlike the full constructor, this sets the title and content unconditionally and does
        // not hide them when they are empty.
        setTextHtml(R.id.tv_title, title);
        setContentHtml(content);
        setTextHtml(R.id.tv_confirm, confirmText);
        setViewVisibilityById(R.id.tv_cancel, View.GONE);
        setViewVisibilityById(R.id.view_line_split, View.GONE);
    }
}
