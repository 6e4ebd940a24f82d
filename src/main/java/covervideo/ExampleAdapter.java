/*
 * Reads its items from the presenter each time: getItemCount uses the size of the presenter's list
 * and convert fetches by position. After setExamples changes the list, the adapter must be
 * notified before it redraws.
 */
package covervideo;

import com.app.model.protocol.bean.VideoExample;
import com.bravatro.assemble.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

/**
 * The presenter's cover-video examples as preview images; a tap plays the example.
 */
public class ExampleAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public final CoverVideoPresenter presenter;

    public ExampleAdapter(CoverVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_cover_video_example;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        VideoExample example = presenter.getExample(position);
        // An out-of-range position yields null, and the holder is left as it was.
        if (example == null) {
            return;
        }
        holder.displayImageWithCacheable(R.id.iv_preview, example.getPreview_image_url());
        // The position is read at tap time, not at bind time, so a moved item reports its current
        // position; it is -1 (NO_POSITION) for an item already removed.
        holder.itemView.setOnClickListener(v -> presenter.view.playExample(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return presenter.getExamples().size();
    }
}
