/*
 * Reads the medal list through the presenter on every call and holds no copy, so a refreshed list
 * shows after a notify. Each bound row gets its medal as the view tag, together with the one
 * shared clickListener. That listener reads the tag back to learn which medal's detail to load.
 */
package medaladapter;

import android.view.View;

import com.app.model.protocol.bean.Medals;
import com.module.medal.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import listener.NormalClickListener;
import medal.MedalPresenter;

/**
 * The medal wall grid: each cell shows a medal's icon and name (faded while not owned); a tap asks the
 * presenter for that medal's detail.
 */
public class MedalAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public MedalPresenter presenter;

    public MedalAdapter(MedalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_medal_grid;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid draws nothing before the medals arrive.
        return presenter.getMedalList() == null ? 0 : presenter.getMedalList().size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        Medals medal = presenter.getMedal(position);
        holder.displayImageWithCacheable(R.id.iv_medal, medal.getIcon_url());
        holder.setText(R.id.tv_name, medal.getName());
        // Owned medals are drawn at full opacity and the others at 0.4.
        holder.getView(R.id.iv_medal).setAlpha(medal.isIs_possess() ? 1f : 0.4f);
        // clickListener depends on this tag. Setting it on every bind keeps a recycled cell
        // pointing at its new medal.
        holder.itemView.setTag(medal);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * One instance serves every cell; the cell's tag tells it which medal was tapped.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            presenter.loadMedalDetail(((Medals) v.getTag()).getId());
        }
    };
}
