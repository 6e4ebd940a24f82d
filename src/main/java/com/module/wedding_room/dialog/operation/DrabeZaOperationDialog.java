/*
 * Shows a full-width dialog pinned to the top of the window with minimize, exit and close-wedding
 * actions. Each choice is forwarded to the OperationListener passed in at construction. One shared
 * click handler serves all four clickable views and dismisses the dialog after any of them.
 * updateCloseButton uses the room's roles to decide whether the close-wedding action is offered at
 * all.
 */
package com.module.wedding_room.dialog.operation;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.DrabeZa;
import com.module.wedding_room.R;

import listener.NormalClickListener;

/**
 * 退出婚礼房间功能弹窗
 */
public class DrabeZaOperationDialog extends BaseDialog {
    //点击监听器
    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The root layout also routes here, but its id matches no branch, so tapping outside
            // the three buttons only dismisses the dialog. A null listener likewise just
            // dismisses.
            int id = v.getId();
            if (id == R.id.tv_min) {// 最小化
                if (listener != null) {
                    listener.onMinimize();
                }
            } else if (id == R.id.tv_out) {// 退出房间
                if (listener != null) {
                    listener.onExit();
                }
            } else if (id == R.id.tv_close) {// 关闭婚礼
                if (listener != null) {
                    listener.close();
                }
            }
            // This runs for every id, so each action closes the dialog after its callback has
            // fired.
            dismiss();
        }
    };

    /*房间监听器*/
    public OperationListener listener;

    public DrabeZaOperationDialog(Context context, OperationListener listener) {
        super(context, R.style.base_dialog);
        this.listener = listener;
        setContentView(R.layout.dialog_wedding_room_operation);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        window.setAttributes(lp);
        setCancelable(true);
        // Back press and taps outside both close the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        setClickListenerById(R.id.tv_min, clickListener);
        setClickListenerById(R.id.tv_out, clickListener);
        setClickListenerById(R.id.tv_close, clickListener);
        setClickListenerById(R.id.ll_root, clickListener);
    }

    /*更新关闭婚礼按钮显示
    婚礼关闭按钮显示逻辑：婚礼房间内
    1. 新郎、新娘显示按钮。
    2. 其他身份，都不显示按钮。
    * */
    public void updateCloseButton(DrabeZa room) {
        // A null room leaves the close button's current visibility unchanged.
        if (room == null) return;
        if (room.isGroom() || room.isBride()) {// 新郎、新娘显示按钮
            setViewVisibilityById(R.id.tv_close, View.VISIBLE);
        } else {
            setViewVisibilityById(R.id.tv_close, View.GONE);
        }
    }

    /**
     * 婚礼房间操作监听器
     */
    public interface OperationListener {
        /*退出房间*/
        void onExit();

        /*最小化*/
        void onMinimize();

        /*关闭婚礼*/
        void close();
    }
}
