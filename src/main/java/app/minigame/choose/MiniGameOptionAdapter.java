/*
 * Shows each mini game option as a row with a cached icon image and a title, using the
 * item_min_game_choose layout passed to the GiftAdapter base.
 */
package app.minigame.choose;

import albert.z.module.recyclerview.ZViewHolder;

import adapter.GiftAdapter;

import com.app.model.protocol.bean.MiniGameOption;
import com.braletor.game.R;

public final class MiniGameOptionAdapter extends GiftAdapter<MiniGameOption, ZViewHolder> {
    public MiniGameOptionAdapter() {
        super(R.layout.item_min_game_choose);
    }

    @Override
    public void bindItem(ZViewHolder holder, MiniGameOption item) {
        holder.displayImageWithCacheable(R.id.iv_icon, item.getIcon_url());
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
