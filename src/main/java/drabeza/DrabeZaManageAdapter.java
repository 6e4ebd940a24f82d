/*
 * Binds each forbidden user held by DrabeZaManagePresenter into a row and sends the row's
 * operation button back to the presenter. The adapter keeps no list of its own. getItemCount and
 * convert both read from the presenter by position, so the adapter must be notified whenever the
 * presenter's list changes. Clicking tv_operation calls presenter.kickUser with the row's
 * position, which was stored as a tag when the row was bound.
 */
package drabeza;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.LantaRenForbiddenUser;
import com.app.util.BaseUtil;
import com.module.wedding_room.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

public class DrabeZaManageAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private DrabeZaManagePresenter presenter;
    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Reads back the position stored under the view's own id by setOnClickListenerWithTag
            // at the end of convertUser.
            int position = (int) v.getTag(v.getId());
            if (v.getId() == R.id.tv_operation) {
                presenter.kickUser(position);
            }
        }
    };

    public DrabeZaManageAdapter(DrabeZaManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wedding_room_manage;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        LantaRenForbiddenUser item = presenter.getUser(position);
        // getUser returns null for an out-of-range position, and such a row is left as it was last
        // bound.
        if (item == null) return;
        convertUser(holder, item, position);
    }

    /**
     * 转换 LantaRenForbiddenUser
     */
    private void convertUser(CommonViewHolder holder, LantaRenForbiddenUser item, int position) {
        holder.setText(R.id.tv_name, item.getNickname());
        holder.displayImageWithCacheable(R.id.iv_avatar, item.getAvatar_url(), BaseUtil.getDefaultAvatar(item.getSex()));
        holder.setVisibilityInvisible(R.id.iv_auth, item.isAuthIdCard());
        holder.setSelected(R.id.tv_age, item.isMan());
        holder.setText(R.id.tv_age, item.getAge());
        holder.setVisibility(R.id.tv_desc, View.VISIBLE);
        holder.setText(R.id.tv_desc, Html.fromHtml(item.getContent()));
        int id = R.id.tv_operation;
        AnsenTextView ansenTextView = (AnsenTextView) holder.getView(id);
        // Border and text colors are applied only when the item carries a non-empty string, which
        // must be in a format Color.parseColor accepts, such as #RRGGBB.
        if (!TextUtils.isEmpty(item.getBorder_color())) {
            ansenTextView.setStrokeColor(Color.parseColor(item.getBorder_color()));
        }
        if (!TextUtils.isEmpty(item.getButton_color())) {
            ansenTextView.setTextColor(Color.parseColor(item.getButton_color()));
        }
        holder.setOnClickListenerWithTag(id,clickListener, position);
    }



    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public int getItemCount() {
        return presenter.getUserCount();
    }


}
