/*
 * Shows a centered, non-cancelable dialog with a background image, a horizontal gift row and a
 * confirm button, all filled from a DrabeZa bound through bindRoom. Showing the dialog starts a
 * countdown from the room's seconds; it rewrites the button label every second and dismisses the
 * dialog when it ends. The confirm button opens the room's click URL, if there is one, and also
 * dismisses. Starting a timer cancels any previous one, and every dismiss cancels and clears it,
 * so bindRoom must run before show for the countdown to start.
 */
package com.module.wedding_room.dialog.progress;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.DrabeZa;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.module.wedding_room.R;

import app.adapter2.GiftListAdapter;

import listener.NormalClickListener;

import app.gift.presenter.ImageLoader;

import app.api.ProtoProvider;

/**
 * 进度提示弹窗
 */
public class DrabeZaProgressDialog extends BaseDialog {
    // 背景图片
    public ImageView bgImage;
    // 礼物列表
    public RecyclerView giftList;
    // 礼物列表适配器
    public GiftListAdapter giftAdapter;

    /*倒计时器*/
    public CountDownTimer countDownTimer;
    // 配置项
    public DrabeZa room;
    // 图片加载
    public ImageLoader imageLoader;

    public DrabeZaProgressDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_wedding_room_progress);
        imageLoader = new ImageLoader(-1);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // With back press and outside taps disabled, the dialog closes only through the confirm
        // button, the end of the countdown, closeDialog or a direct dismiss call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView(context);
    }

    // 确定按钮点击事件
    public NormalClickListener confirmClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_confirm) {
                if (room != null && !TextUtils.isEmpty(room.getClick_url())) {
                    ProtoProvider.getAppRouter().handleUrl(room.getClick_url());
                }
                // Dismisses even when there is no URL to open.
                dismiss();
            }
        }
    };

    /**
     * 开始倒计时
     * @param duration 时长，单位秒
     */
    public final void startCountDown(int duration) {
        // Cancelling first stops a second call from leaving two timers updating the same label.
        if (countDownTimer != null) countDownTimer.cancel();
        // Seconds become milliseconds with a one-second tick, so a duration of 5 gives 5000 ms.
        countDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (room != null){
                    // Integer division truncates, so with the label "OK" and 3500 ms left the
                    // button reads "OK(3s)". A tick with no bound room leaves the label unchanged.
                    setTextById(R.id.tv_confirm, String.format(room.getButton_content() + "(%ds)", millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
    }

    public final void initView(Context context) {
        bgImage = findViewById(R.id.iv_bg);
        giftList = findViewById(R.id.rv_gift);
        giftAdapter = new GiftListAdapter();
        giftList.setAdapter(giftAdapter);
        giftList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        giftList.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(18), 0, 0));
        setClickListenerById(R.id.tv_confirm, confirmClickListener);
    }

    /*关闭弹窗*/
    public void closeDialog(){
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        dismiss();
    }
    /**
     * 绑定配置数据
     *
     * @param room 配置数据
     */
    public void bindRoom(DrabeZa room) {
        this.room = room;
        // A null room closes the dialog instead of showing empty content.
        if (this.room == null){// 没有配置数据，不展示弹窗
            dismiss();
            return;
        }
        String imgUrl = this.room.getBg_url();//背景图片
        // 加载图片
        imageLoader.displayWithFallback(imgUrl,
                bgImage, R.mipmap.bg_wedding_room_default_progress);
        // 礼物列表
        if (giftAdapter!=null){
            giftAdapter.setGifts(this.room.getGifts());
        }
        // 按钮
        setTextById(R.id.tv_confirm, this.room.getButton_content());
    }

    @Override
    public synchronized void dismiss() {
        // Cancelling here covers every close path, including the timer's own onFinish, so no later
        // tick can touch a dismissed dialog.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

    @Override
    public synchronized void show() {
        super.show();
        // With no bound room nothing counts down, and the dialog stays until it is confirmed or
        // dismissed.
        if (room!=null){
            startCountDown(room.getSeconds());
        }
    }
}
