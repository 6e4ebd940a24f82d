/*
 * Shows a bottom sheet of room emoticons that the user taps to send as a barrage. show() asks the
 * presenter to load emoticons, and the presenter answers through showEmoticons, which splits the
 * presenter's list into pages of eight for the ViewPager. A tap passes the emoticon id to
 * presenter.sendBarrage, and a non-null reply in onBarrageSent dismisses the dialog. The presenter
 * is one lazily created BarragePresenter shared by the loading, sending and result callbacks.
 */
package com.module.wedding_room.dialog.setting.emoticons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.braletia.chatinput.indicator.CirclePageIndicator;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.EmoticonImage;
import com.module.wedding_room.R;

import java.util.ArrayList;
import java.util.List;

import app.chat.input.GridPagerAdapter;

import app.barrage.BarragePresenter;
import app.barrage.EmoticonBarrageView;

/**
 * 新婚房 挑衅表情
 *
 */
public class DrabeZaProvokeEmoticonsDialog extends BaseDialog implements EmoticonBarrageView {

    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    private GridPagerAdapter pagerAdapter;
    private BarragePresenter presenter;

    /**
     * Lays the dialog out as a full-width strip pinned to the bottom with no dimming behind it,
     * and lets a back press or an outside touch close it.
     */
    public DrabeZaProvokeEmoticonsDialog(Context context, int roomId) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_wedding_room_emoticons);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0f;
        window.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.cpi);

        presenter.setRoomId(roomId);
    }

    @Override
    public BarragePresenter getReleasable() {
        if (presenter==null){
            return presenter=new BarragePresenter(this);
        }
        return presenter;
    }

    //弹幕表情
    @Override
    public void showEmoticons(List<EmoticonImage> emoticonList) {
        setupPages();
    }

    private void setupPages() {
        if (presenter == null) return;
        int imageNum = presenter.getEmoticons().size();
        if (imageNum == 0) return;
        // Rounds up to whole pages of eight. For example, 13 emoticons give 13 % 8 = 5, so extra
        // is 1 and pageCount is 2. Page 0 takes items 0–7, and page 1 takes items 8–12 after its
        // end of 16 is clamped to 13.
        int extra = imageNum % 8 == 0 ? 0 : 1;
        int pageCount = imageNum / 8 + extra;
        GridView[] grids = new GridView[pageCount];

        for (int page = 0; page < pageCount; page++) {
            int from = page * 8;
            int to = page * 8 + 8;
            if (to > imageNum) {
                to = imageNum;
            }
            // Copies the slice so that each page's adapter holds its own list instead of a view
            // backed by the presenter's list.
            List<EmoticonImage> subs = new ArrayList<>(presenter.getEmoticons().subList(from, to));
            GridView oneGridView = new GridView(getContext());
            oneGridView.setVerticalScrollBarEnabled(false);
            oneGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            EmoticonsAdapter adapter = new EmoticonsAdapter(getContext(), subs);
            adapter.setClickListener(emoticonClickListener);
            oneGridView.setAdapter(adapter);
            // Four columns turn a page of eight into two rows.
            oneGridView.setNumColumns(4);
            oneGridView.setBackgroundColor(Color.TRANSPARENT);
            oneGridView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            grids[page] = oneGridView;
        }
        pagerAdapter = new GridPagerAdapter(grids);
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);
        // 隐藏pageIndicator
        if (pageCount > 1) {
            pageIndicator.setVisibility(View.VISIBLE);
        } else {
            pageIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private EmoticonsAdapter.OnEmoticonClickListener emoticonClickListener = new EmoticonsAdapter.OnEmoticonClickListener() {
        @Override
        public void onEmoticonClick(EmoticonImage sticker) {
            if (presenter == null) return;
            presenter.sendBarrage(sticker.getId());
        }
    };


    @Override
    public void onBarrageSent(BarrageMessage message) {
        if (message != null) {    //发送成功
            if (presenter != null) {
                dismiss();
            }
        }
    }

    @Override
    public synchronized void show() {
        // Shows the dialog first and then requests the emoticon list, whose result comes back
        // through showEmoticons.
        super.show();
        presenter.loadEmoticons();
    }
}
