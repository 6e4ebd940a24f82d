/*
 * Binds each IntroductionInfo's content into one item_game_introduction row.
 */
package jk;

import albert.z.module.recyclerview.ZViewHolder;

import adapter.GiftAdapter;

import com.app.model.protocol.bean.IntroductionInfo;
import com.braletor.game.R;

/**
 * The introduction lines of the mini game option page, one text row each.
 */
public class IntroductionAdapter extends GiftAdapter<IntroductionInfo, ZViewHolder> {
    public IntroductionAdapter() {
        super(R.layout.item_game_introduction);
    }

    @Override
    public void bindItem(ZViewHolder holder, IntroductionInfo item) {
        // Only the content text is shown; the row has no click handling of its own.
        holder.setText(R.id.tv_content, item.getContent());
    }
}
