/*
 * Lists complaint sub-types from a list it shares with ReportPresenter, showing each name and
 * whether it is selected.
 */
package app.report;

import android.view.View;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import listener.NormalClickListener;

import java.util.List;

import k.i.w.i.m.report.R;

/**
 * 子投诉类型
 */
public class SubTypeAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public ReportPresenter presenter;

    public List<ReportType> subTypes;


    public SubTypeAdapter(ReportPresenter presenter, List<ReportType> subTypes) {
        this.presenter = presenter;
        this.subTypes = subTypes;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_report_reason;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        // The position is captured at each bind, and a tap forwards it through
        // presenter.onReasonClick to the view's selectReason; the selection state is read from the
        // list on each bind.
        ReportType reason = subTypes.get(position);
        holder.setText(R.id.tv_content, reason.getName());
        holder.setSelected(R.id.tv_content, reason.isSelected());
        holder.itemView.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                presenter.onReasonClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so sub-types appended by loadSubTypes appear once the adapter is
        // refreshed.
        return subTypes.size();
    }
}
