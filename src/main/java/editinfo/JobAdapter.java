/*
 * Binds each job group to a row with its title, gives the row a selected look from its flag, and
 * forwards taps to the presenter's selectJob.
 */
package editinfo;

import android.view.View;

import com.app.model.protocol.UserOptionP;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

import k.i.w.i.m.editinfo.R;

public class JobAdapter extends BaseRecyclerAdapter {
    public EditOccupationPresenter presenter;

    public JobAdapter(EditOccupationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit_occupation_tcwl;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        // job is used without a null check, so positions must stay within the presenter's jobs
        // list; getItemCount keeps them there by reporting 0 when jobs is null.
        UserOptionP.MainJob job = presenter.getJob(position);
        holder.setText(R.id.tv_job, job.getJob_title());
        holder.getTextView(R.id.tv_job).setSelected(job.isSelect());
        holder.itemView.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                presenter.selectJob(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (presenter.getJobs() == null)
            return 0;
        return presenter.getJobs().size();
    }
}
