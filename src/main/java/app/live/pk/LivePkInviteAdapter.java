/*
 * Renders the PK invite list, with every row taken from LivePkInvitePresenter: title rows and
 * anchor rows share one flat list, and each row's view type picks its layout. Tapping an anchor's
 * invite button sends the invite through the presenter unless that anchor's fight status is 1.
 */
package app.live.pk;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.LiveUser;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.live.R;

public class LivePkInviteAdapter extends BaseRecyclerAdapter<CommonViewHolder>
{


	public LivePkInvitePresenter presenter;
	public LivePkInviteAdapter(LivePkInvitePresenter presenter)
	{
		this.presenter=presenter;
	}

	@Override
	public int getItemCount()
	{
		return presenter.getUserCount();
	}

	@Override
	public int getItemLayoutId()
	{
		// Layouts are chosen per view type in getItemLayoutIdByType, so no single layout is given
		// here.
		return 0;
	}

	@Override
	public int getItemLayoutIdByType(int viewType)
	{
		if(1==viewType)
		 return R.layout.item_live_pk_invit_title;
		else
		 return R.layout.item_live_pk_invit;
	}

	@Override
	public int getItemViewType(int position)
	{
		LiveUser user=presenter.getUser(position);
		// Type 1 is a title row, meaning a missing user or any row carrying a split title; every
		// other row is type 2.
		if(user==null)
		 return 1;
		if(!TextUtils.isEmpty(user.getSplitTitle()))
		    return 1;
		return 2;
	}

	@Override
	public void convert(CommonViewHolder holder, int position)
	{
		LiveUser user=presenter.getUser(position);
		if(user==null)return;

		int viewType=holder.getItemViewType();
		if(viewType==1)
		{
			holder.setText(R.id.tv_title,user.getSplitTitle());
			return ;
		}

		holder.displayImageWithCacheable(R.id.iv_avatar,user.getAvatar_url());
		holder.setText(R.id.tv_nickname,user.getNickname());
		holder.setText(R.id.tv_pk_user_count,user.getUser_num()+"人");
		holder.getLevelView(R.id.lv_live_level).setLevel(user.getLive_level_info());
		// Fight status 1 marks the invite button selected, and the click listener below ignores
		// taps on such rows.
		holder.setSelected(R.id.tv_invite,user.getFight_status()==1);

		holder.setTextWithVisibility(R.id.tv_age,user.getAge(),user.isMan());
		holder.setOnClickListenerWithTag(R.id.tv_invite,itemClickListener,position);
	}

	public View.OnClickListener itemClickListener=new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The row position is read back from the tag stored under the clicked view's own
				// id.
				int position=(int)view.getTag(view.getId());
				LiveUser user=presenter.getUser(position);
				if(user==null)
					return ;
				if(user.getFight_status()==1)
				    return;
				presenter.inviteUser(user.getRoom_id(),user.isRecommend());
			}

		};

}
