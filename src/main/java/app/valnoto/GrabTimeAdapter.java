/*
 * Lists the rob-seconds options held by the presenter as single-choice buttons. The selected flag
 * on each option is the source of truth, and selectedInfo caches the option last found selected.
 * Binding a selected row reports it to the presenter. A click flips the flags and redraws every
 * row.
 */
package app.valnoto;

import android.view.View;
import android.widget.TextView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.ValnoToListP;
import com.draviria.m.valnoto.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

/**
 * 抢红包时间
 *
 */

public class GrabTimeAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public ValnoToPresenter presenter;

    public ValnoToListP.RobSecondsInfo selectedInfo;

    public GrabTimeAdapter(ValnoToPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // No null check: the presenter creates this list in its constructor and only clears and
        // refills it.
        return presenter.getRobSecondsInfos().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_lucky_bag_grab_time;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        ValnoToListP.RobSecondsInfo info = presenter.getRobSecondsInfo(position);
        if (info == null) return;
        TextView tvGrab = (AnsenTextView) holder.getView(R.id.tv_grab);
        tvGrab.setText(info.getName());
        tvGrab.setSelected(info.isIs_selected());
        // Runs on every bind of the selected row, so the presenter's view is told again after each
        // refresh, not only on click.
        if (info.isIs_selected()) {
            presenter.selectRobSeconds(info);
            selectedInfo = info;
        }
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        GrabClickListener listener = new GrabClickListener(holder);
        holder.setOnClickListener(R.id.tv_grab, listener);
    }

    public class GrabClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public GrabClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // Read at click time so the position is current; an invalid position makes
            // getRobSecondsInfo return null.
            final int position = holder.getAdapterPosition();
            if (v.getId() == R.id.tv_grab) {
                //选择了哪一个时间
                ValnoToListP.RobSecondsInfo info = presenter.getRobSecondsInfo(position);
                if (info == null) return;
                // Clicking the option that is already chosen does nothing.
                if (selectedInfo == info) return;
                info.setIs_selected(true);
                if (selectedInfo != null) {
                    selectedInfo.setIs_selected(false);
                }
                selectedInfo = info;
                // A full refresh redraws the old and new rows, and binding the new one calls
                // selectRobSeconds.
                notifyDataSetChanged();
            }
        }
    }
}
