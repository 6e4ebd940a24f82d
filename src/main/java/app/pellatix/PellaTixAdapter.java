/*
 * Binds the presenter's quick-phrase list into recycler rows and sends row gestures back to the
 * presenter. setWords copies a list into the adapter's own words field and redraws. convert fills
 * each row, attaches the tap listener and adds a long-press popup whose single entry asks the
 * presenter to delete that row's position. Items with status 2 are shown as under review, and
 * tapping them shows a message instead of selecting them.
 */
package app.pellatix;

import android.view.View;

import com.app.model.protocol.bean.PellaTix;
import com.app.util.DisplayHelper;
import com.app.util.PopupTipList;
import com.app.util.PopupTipList;
import com.chat.topicgroup.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

import menu.TipMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 快捷短语
 */
public class PellaTixAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * Adapter-owned copy of the data; within this class only setWords changes it, by clearing and
     * refilling it.
     */
    public List<PellaTix> words = new ArrayList<>();
    public PellaTixPresenter presenter;

    public PellaTixAdapter(PellaTixPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_quik_common_words;
    }

    /**
     * Places the popup in screen coordinates, 80dp left of the row's right edge and 10dp above its
     * top. For example, a row at x=0 and 1080px wide on a 3x screen (80dp = 240px) gives x = 840.
     */
    public void showPopupMenu(final int position, View itemView) {
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        PopupTipList popupTipList = new PopupTipList(mContext);
        final List<TipMenuItem> menuItems = new ArrayList<>();
        menuItems.add(new TipMenuItem("0", "删除"));
        popupTipList.showPopupListWindow(itemView, location[0] + itemView.getWidth() - DisplayHelper.dp2px(80), location[1] - DisplayHelper.dp2px(10), new PopupTipList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int menuPosition, String tag) {
                // Any menu choice deletes, since the menu has one entry; position is the one
                // captured when this row was last bound.
                presenter.deleteItem(position);
            }

            @Override
            public List<TipMenuItem> getTipMenuList() {
                return menuItems;
            }

            @Override
            public void onPopupListDismiss() {
                PopupTipList.PopupListListener.super.onPopupListDismiss();
            }
        });
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        PellaTix word = words.get(position);
        if (word == null)
            return;
        // Status 2 swaps the top icon for the review marker. Both visibilities are set on every
        // bind because holders are reused for other rows.
        holder.setVisible(R.id.tv_review, word.getStatus() == 2);
        holder.setVisible(R.id.iv_top, word.getStatus() != 2);

        holder.setText(R.id.tv_content, word.getContent());
        // 正常点击
        holder.setItemViewClickListener(clickListener, position);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu(position, v);
                return true;
            }
        });
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Reads the position from the tag keyed by the view's own id; that tag must hold an
            // Integer or the cast fails.
            final int position = (int) v.getTag(v.getId());
            PellaTix word = words.get(position);
            if (word == null)
                return;
            // Rows under review only show a wait message and never reach the presenter's selection
            // path.
            if (word.getStatus() == 2) {
                presenter.showMessage("正在审核中，请耐心等待");
                return;
            }
            presenter.onWordSelected(word);
        }
    };

    /**
     * Null is treated as empty. Later changes to the caller's list do not show until setWords is
     * called again, because the entries are copied.
     */
    public void setWords(List<PellaTix> words) {
        List<PellaTix> newWords = words;
        if (newWords == null)
            newWords = new ArrayList<>();
        this.words.clear();
        this.words.addAll(newWords);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return words.size();
    }
}
