/*
 * Shows earning-instruction entries as banner pages: onCreateHolder inflates one item layout per
 * page and wraps it in a CommonViewHolder, and onBindView then fills that holder's title, content
 * text and image from the entry at each position.
 */
package app.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.base.R;
import com.app.model.protocol.bean.EarningInstruction;
import com.youth.banner.adapter.BannerAdapter;

import app.adapter.CommonViewHolder;

public final class EarningInstructionAdapter extends BannerAdapter<EarningInstruction, CommonViewHolder> {

    @Override
    public void onBindView(CommonViewHolder holder, EarningInstruction data, int position, int size) {
        if (data != null) {
            holder.setTextOrGone(R.id.tv_title, data.getTitle());
            holder.setTextOrGone(R.id.tv_content, data.getContent());
            holder.displayImageWithCacheable(R.id.iv_content, data.getImage_url());
        }
    }

    @Override
    public CommonViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_earning_instruction, parent, false);
        return new CommonViewHolder(view);
    }

    protected EarningInstructionAdapter() {
        // Passes null as the initial data, so pages come only from data given to the banner after
        // construction.
        super(null);
    }
}
