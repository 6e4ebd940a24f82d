/*
 * Shows the users in a finished room's contribution ranking as cells of fixed width, reading the
 * users and their count from LantaRenFinishPresenter by position. Tapping a cell opens that user's
 * detail page.
 */
package lantaren;

import android.view.View;
import android.view.ViewGroup;

import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

public class ContributeRankAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public LantaRenFinishPresenter presenter;

    public ContributeRankAdapter(LantaRenFinishPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_voice_room_finish;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {


        User user = presenter.getContributeUser(position);
        ViewGroup.LayoutParams param = holder.itemView.getLayoutParams();
        // Each cell is a third of the real window width after 35dp is removed: 1080px at 3x
        // density gives (1080 - 105) / 3 = 325px. The width is set before the null check, so empty
        // slots keep the same size.
        param.width = (DisplayHelper.getWindowRealWidth(mContext) - DisplayHelper.dp2px(35)) / 3;
        holder.itemView.setLayoutParams(param);
        if (null == user) return;

        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());
        holder.setText(R.id.tv_score, "贡献：" + user.getScore_text());
        holder.setText(R.id.tv_name, user.getNickname());

        holder.setItemViewClickListener(clickListener, position);
    }

    @Override
    public int getItemCount() {
        // Follows the presenter's loaded detail and stays zero until the detail arrives.
        return presenter.getContributeCount();
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(v.getId());
            // The user is looked up again at click time; if the list has changed and the position
            // now yields null, the click is ignored.
            User user = getPresenter().getContributeUser(position);
            if (null == user) return;
            getPresenter().getAppRouter().openUserDetailById(user.getId());
        }
    };

    private LantaRenFinishPresenter getPresenter() {
        return presenter;
    }
}
