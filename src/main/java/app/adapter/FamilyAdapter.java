/*
 * Binds families into rows showing an avatar, name, description, join button text, level and a
 * strip of member avatars inflated afresh on each bind. initView attaches one FamilyClickListener
 * per holder to the join button and the row. A click looks up the family at holder.position. The
 * join button sends a join request through the family API with a JoinFamilyCallback, which reports
 * the result. Any other click on the row opens the family detail through the router.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braletia.shape.AnsenImageView;
import com.app.base.R;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;
import com.app.views.LevelView;

import java.util.List;

import listener.NormalClickListener;

import app.api.ProtoProvider;

import albert.ui.module.utils.ViewUtils;

public final class FamilyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public final List<Family> families;

    public FamilyAdapter(List<Family> families) {
        this.families = families;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_feed_family_rv_adapter;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return families != null && !families.isEmpty() ? families.size() : 0;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        FamilyClickListener familyClickListener = new FamilyClickListener(holder);
        if (holder != null) {
            holder.setOnClickListener(R.id.tv_join, familyClickListener);
        }
        if (holder != null) {
            View v = holder.itemView;
            if (v != null)
                v.setOnClickListener(familyClickListener);
        }

    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        if (families == null || families.isEmpty()) {
            return;
        }
        final Family family = families.get(position);
        if (holder == null) {
            return;
        }
        holder.displayImageWithCacheable(R.id.iv_family_avatar, family.getAvatar_url());
        holder.setText(R.id.tv_name, family.getName());
        holder.setText(R.id.tv_desc, family.getDescriptions());

        // A missing button_info passes null, which setText ignores, so the button keeps its
        // previous text.
        holder.setText(R.id.tv_join, family.getButton_info() == null ? null : family.getButton_info().getContent());

        LevelView levelView = holder.getLevelView(R.id.levelView);
        if (levelView != null) {
            levelView.setLevel(family.getLevel_info());
        }

        LinearLayout mFamilyUserAvatarView = holder.getView(R.id.ll_avatar);
        if (mFamilyUserAvatarView != null) {
            // Clearing the strip first stops avatars from a recycled row from piling up with the
            // new ones.
            mFamilyUserAvatarView.removeAllViews();
        }
        final List<User> members = family.getMembers();
        if (members != null) {
            for (User user : members) {
                // Inflated with no parent, so the size is set through explicit 15dp RelativeLayout
                // params on the avatar image.
                final View view = LayoutInflater.from(mContext).inflate(
                        R.layout.item_feed_family_member_avatar,
                        null,
                        false
                );
                final AnsenImageView imageView = view.findViewById(R.id.iv_member_avatar);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        DisplayHelper.dp2px(15),
                        DisplayHelper.dp2px(15)
                );

                imageView.setLayoutParams(params);
                List<View> children;
                // Counts the avatars already added during this bind, since the strip was cleared
                // above. The first member sees 0 and the rest see 1, 2 and so on. The margin below
                // is set on the params object the image already holds, before layout happens.
                Integer childCount = mFamilyUserAvatarView != null && (children = ViewUtils.getChildViews(mFamilyUserAvatarView)) != null ? Integer.valueOf(children.size()) : null;
                // every avatar after the first gets shifted by -2dp
                if (childCount > 0) {
                    params.leftMargin = DisplayHelper.dp2px(-2);
                }
                holder.displayImageWithCacheable(imageView, user.getAvatar_url());
                mFamilyUserAvatarView.addView(view);
            }
        }
    }

    public final List<Family> getFamilies() {
        return families;
    }

    public final void joinFamily(Family family) {
        // A null family sends the id string "null", because String.valueOf of a null reference
        // returns "null".
        ProtoProvider.getFamilyApi().joinFamilyById(String.valueOf(family == null ? null : family.getId()), new JoinFamilyCallback(family));
    }

    /**
     * Static forwarder that the inner listener uses to reach joinFamily.
     */
    public static final void joinFamilyFrom(FamilyAdapter adapter, Family family) {
        adapter.joinFamily(family);
    }

    public final class FamilyClickListener extends NormalClickListener {

        public final CommonViewHolder holder;

        public FamilyClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        @Override
        public void onNormalClick(View v) {
            Number number = holder == null ? null : Integer.valueOf(holder.position);
            Family family = null;
            if (number != null) {
                List<Family> list = FamilyAdapter.this.getFamilies();
                if (list != null) {
                    family = list.get(number.intValue());
                }
            }
            // Only the join button sends a join request. Any other click, including on the row
            // itself, opens the detail view, even when no family was found.
            boolean isJoin = v != null && v.getId() == R.id.tv_join;
            if (isJoin) {
                joinFamilyFrom(FamilyAdapter.this, family);
            } else {
                ProtoProvider.getAppRouter().showFamilyDetail(family);
            }
        }

    }

}
