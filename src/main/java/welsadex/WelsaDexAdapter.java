/*
 * Binds one switch row per presenter menu, with the switch on when the menu's status is 0;
 * flipping a switch passes the row position and new state to the presenter's toggleMenu.
 */
package welsadex;

import android.widget.CompoundButton;

import com.app.model.protocol.bean.GeneralMenu;
import com.kyleduo.switchbutton.SwitchButton;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.live.R;

public class WelsaDexAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public WelsaDexPresenter presenter;

    public WelsaDexAdapter(WelsaDexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_whether_open_pk_settings;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        GeneralMenu gm = this.presenter.getMenu(position);
        holder.setText(R.id.tv_title, gm.getTitle());
        if (holder.getView(R.id.sb_status) != null) {
            ((SwitchButton)holder.getView(R.id.sb_status)).setCheckedImmediatelyNoEvent(gm.getStatus() == 0);
            ((SwitchButton)holder.getView(R.id.sb_status)).setOnCheckedChangeListener((buttonView, isChecked) -> {
                this.onCheckChanged(position, buttonView, isChecked);
            });
        }

    }

    private void onCheckChanged(int position, CompoundButton buttonView, boolean isChecked) {
        if (this.presenter.getMenu(position) == null) {
            return;
        }
        this.presenter.toggleMenu(position, isChecked);
    }

    @Override
    public int getItemCount() {
        return this.presenter.getMenuCount();
    }
}
