/*
 * Binds family member rows in a RecyclerView from a list of User objects. convert fills one row
 * with the avatar, name, age, a role badge with a role-based gradient and the noble icon. The row
 * then shows either a visitor active time or a score text, which the presenter picks from its
 * current filter and rank settings. Row clicks reach the onItemClick function with the bound
 * position. setUsers swaps the list contents and redraws every row.
 */
package app.family.member;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.views.FrameAvatarView;
import com.draviria.family.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import util.ObjectUtils;

public final class FamilyMembersAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
   /**
    * Held by reference from the constructor. setUsers clears and refills this same list object
    * rather than replacing it, so the caller's list changes with it.
    */
   public final List<User> users;
   public final FamilyMembersPresenter presenter;
   /**
    * Nullable click handler that takes the row position; it is set to null when the adapter is
    * detached.
    */
   public Function1<? super Integer, Unit> onItemClick;

   /**
    * Static bridge that each row's click listener calls. It does nothing once onItemClick is null,
    * as it is after onDetachedFromRecyclerView.
    */
   public static final void onItemClicked(FamilyMembersAdapter adapter, int position, View view) {
      Function1<? super Integer, Unit> listener = adapter.onItemClick;
      if (listener != null) {
         listener.invoke(position);
      }

   }

   @Override
   public void convert(CommonViewHolder holder, final int position) {
      // getOrNull returns null for a position outside the list. A stale position is then skipped
      // by the isInvalid check below instead of throwing.
      User user = CollectionsKt.getOrNull(this.users, position);
      if (!ObjectUtils.isInvalid(user)) {
         if (holder != null) {
            FrameAvatarView avatarView = holder.getView(R.id.iv_avatar);
            String avatarUrl = user.getAvatar_url();
            avatarView.setAvatar(avatarUrl, BaseUtil.getDefaultAvatar(user.getSex()), user.getAvatar_frame_info());
            holder.setText(R.id.tv_name, user.getNickname());
            holder.setSelected(R.id.tv_age, user.isMan());
            holder.setText(R.id.tv_age, user.getAge());
            holder.setText(R.id.tv_role, user.getRole_text());
            CharSequence nobleIconUrl = user.getNoble_icon_url();
            boolean noNobleIcon;
            // An empty noble icon URL hides the icon view and any non-empty URL shows it. The URL
            // must not be null here, since length() is called on it.
            if (nobleIconUrl.length() == 0) {
               noNobleIcon = true;
            } else {
               noNobleIcon = false;
            }

            byte roleVisibility = View.VISIBLE;
            byte nobleVisibility;
            if (noNobleIcon) {
               nobleVisibility = View.GONE;
            } else {
               nobleVisibility = View.VISIBLE;
            }

            holder.setVisibility(R.id.iv_noble, nobleVisibility);
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
            AnsenTextView roleView = holder.getView(R.id.tv_role);
            // Role 3 is the code that RoleType.NORMAL_PERSON writes, so plain members get no role
            // badge. Every other role value shows it.
            if (user.getRole() != 3) {
               roleVisibility = View.VISIBLE;
            } else {
               roleVisibility = View.GONE;
            }

            roleView.setVisibility(roleVisibility);
            int role = user.getRole();
            int startColor;
            // The gradient is picked by role. Roles 1, 2 and 4 each get their own fixed pair of
            // start and end colours, and any other role gets 0 for both ends. Role 2 is the code
            // that RoleType.MANGER writes.
            if (role != 1) {
               if (role != 2) {
                  if (role != 4) {
                     startColor = 0;
                  } else {
                     startColor = Color.parseColor("#97A6C3");
                  }
               } else {
                  startColor = Color.parseColor("#AC2DFF");
               }
            } else {
               startColor = Color.parseColor("#FF3F3F");
            }

            role = user.getRole();
            int endColor;
            if (role != 1) {
               if (role != 2) {
                  if (role != 4) {
                     endColor = 0;
                  } else {
                     endColor = Color.parseColor("#7A8EB2");
                  }
               } else {
                  endColor = Color.parseColor("#DC6DFC");
               }
            } else {
               endColor = Color.parseColor("#FF3F9A");
            }

            roleView.setStartColor(startColor);
            roleView.setEndColor(endColor);
            roleView.resetBackground();
            // The tourist tab shows the visitor's active-time text and hides the score. Every
            // other tab shows the score text for the presenter's current rank type and period and
            // hides the active time.
            if (this.presenter.getFilter() == MemberFilter.TOURIST) {
               holder.setVisible(R.id.tv_total_active, false);
               holder.setTextOrGone(R.id.tv_active_time, user.getVisitor_active_at_text());
            } else {
               holder.setTextOrGone(R.id.tv_total_active, this.presenter.getScoreText(user));
               holder.setVisible(R.id.tv_active_time, false);
            }

            holder.setVisible(R.id.tv_new_comer, user.isIs_new_member());
            View itemView = holder.itemView;
            // A new listener is set on each bind and captures that bind's position. Because rows
            // are recycled, it replaces the previous listener, so a click reports the position
            // last bound to that view.
            itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  FamilyMembersAdapter.onItemClicked(FamilyMembersAdapter.this, position, view);
               }
            });
         }

      }
   }

   /**
    * A null list only empties the adapter. notifyDataSetChanged redraws all rows, since no per-row
    * difference is computed.
    */
   public final void setUsers(List<User> newUsers) {
      this.users.clear();
      if (newUsers != null) {
         this.users.addAll(newUsers);
      }

      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.users.size();
   }

   @Override
   public int getItemLayoutId() {
      return R.layout.item_family_members;
   }

   @Override
   public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      // After detachment, onItemClicked finds no handler, so a late click invokes nothing.
      this.onItemClick = null;
   }

   /**
    * usersData becomes the backing list directly, with no copy.
    */
   public FamilyMembersAdapter(FamilyMembersPresenter presenter, List<User> usersData, Function1<? super Integer, Unit> onItemClick) {
      super();
      this.users = usersData;
      this.presenter = presenter;
      this.onItemClick = onItemClick;
   }
}
