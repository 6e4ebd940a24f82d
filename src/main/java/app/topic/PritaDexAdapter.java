/*
 * Shows the presenter's topic list in a RecyclerView, one row per topic with its name and selected
 * state. The adapter keeps no list of its own: the item count and row data come from
 * PritaDexPresenter.getTopics on every call. A tap on a row's text view is forwarded to selectItem
 * with that row's position. selectItem updates the select flags and asks the view to refresh the
 * changed rows.
 */
package app.topic;

import android.view.View;

import com.app.model.protocol.bean.PritaDex;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

import k.i.w.i.m.uservideo.R;

import listener.NormalClickListener;

import kotlin.collections.CollectionsKt;

public final class PritaDexAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public final PritaDexPresenter presenter;

    public PritaDexAdapter(PritaDexPresenter pritaDexPresenter) {
        Intrinsics.checkNotNullParameter(pritaDexPresenter, "presenter");
        this.presenter = pritaDexPresenter;
    }

    public static final PritaDexPresenter presenterOf(PritaDexAdapter adapter) {
        return adapter.presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit_video_topic;
    }

    @Override
    public int getItemCount() {
        // The count follows the presenter's live list, so the list must not change without the
        // adapter being notified.
        return this.presenter.getTopics().size();
    }

    /**
     * Each holder gets one listener when it is created. The listener reads holder.position at
     * click time, so it follows whichever row the holder is bound to.
     */
    @Override
    public void initView(CommonViewHolder commonViewHolder) {
        Intrinsics.checkNotNullParameter(commonViewHolder, "viewHolder");
        super.initView(commonViewHolder);
        ContentClickListener contentClickListener = new ContentClickListener(commonViewHolder);
        commonViewHolder.setOnClickListener(R.id.tv_content, contentClickListener);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, int position) {
        Intrinsics.checkNotNullParameter(commonViewHolder, "holder");
        // getOrNull leaves the row untouched for a position past the list end instead of throwing.
        PritaDex pritaDex = CollectionsKt.getOrNull(this.presenter.getTopics(), position);
        if (pritaDex != null) {
            commonViewHolder.setText(R.id.tv_content, pritaDex.getName());
            // The position is stored only when a topic exists, and the click listener relies on it
            // to report the right row.
            commonViewHolder.position = position;
            commonViewHolder.setSelected(R.id.tv_content, pritaDex.isSelect());
        }
    }

    public final class ContentClickListener extends NormalClickListener {
        public final CommonViewHolder holder;

        public ContentClickListener(CommonViewHolder commonViewHolder) {
            Intrinsics.checkNotNullParameter(commonViewHolder, "viewHolder");
            this.holder = commonViewHolder;
        }

        @Override
        public void onNormalClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int id = view.getId();
            int position = this.holder.position;
            if (id == R.id.tv_content) {
                PritaDexAdapter.presenterOf(PritaDexAdapter.this).selectItem(position);
            }
        }
    }
}
