/*
 * Binds each tag of the selected job group to a row that reuses the job row layout. Taps go to
 * selectTag, which only passes the position on to the view.
 */
package editinfo;

import android.graphics.Color;
import android.view.View;

import com.braletia.shape.AnsenTextView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

import k.i.w.i.m.editinfo.R;

public class TagAdapter extends BaseRecyclerAdapter {
    public EditOccupationPresenter presenter;

    public TagAdapter(EditOccupationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit_occupation_tcwl;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        String job = presenter.getTag(position);
        holder.setText(R.id.tv_job, job);
        AnsenTextView textView = (AnsenTextView) holder.getTextView(R.id.tv_job);
        // Every tag gets the same fixed fill and the background is rebuilt to apply it, so tags
        // show no selected state here.
        textView.setSolidColor(Color.parseColor("#F5F6F9"));
        textView.resetBackground();
        holder.itemView.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                presenter.selectTag(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports 0 before setUserOptions has filled tags, so convert is never asked for a row.
        if (presenter.getTags() == null)
            return 0;
        return presenter.getTags().size();
    }
}
