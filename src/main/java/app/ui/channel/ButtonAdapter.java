/*
 * Shows each channel button from ChannelPresenter as a titled row and, on tap, sends the button's
 * client URL to the app router. The presenter owns the list, and the adapter reads the count and
 * items through it, so refilling the presenter's list and notifying the adapter updates the rows.
 */
package app.ui.channel;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.Button;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;

import k.i.w.i.m.mysetting.R;

/**
 * Button list adapter
 */
public class ButtonAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ChannelPresenter presenter;

    public ButtonAdapter(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_about_me_tcwl;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        Button button = presenter.getButton(position);
        // getButton returns null for positions outside the list, so such a row is left unbound.
        if (button == null) return;
        holder.setText(R.id.tv_title, button.getTitle());
        holder.itemView.setOnClickListener(v -> {
            ButtonAdapter.openButtonUrl(button, v);
        });
    }

    @Override
    public int getItemCount() {
        return presenter.getButtonCount();
    }

    public static void openButtonUrl(Button button, View view) {
        // TextUtils.isEmpty treats null and empty alike, so a button without a URL does nothing
        // when tapped.
        if (!TextUtils.isEmpty(button.getClient_url()))
            ProtoProvider.getAppRouter().handleUrl(button.getClient_url());
    }
}
