/*
 * Binds each love-story row from data held by the DynamicPresenter, which supplies both the item
 * count and the story at each position. convert loads up to three avatars and shows or hides the
 * content and status title by whether their text is empty. It also stores the story's click URL as
 * the row's plain tag. The one shared click listener reads that tag back at click time and passes
 * a non-empty URL to the presenter's app router, so a row routes to whatever story was last bound
 * to it.
 */
package dynamic.list;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.LoveStory;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.dynamiclist.R;

import app.gift.presenter.ImageLoader;

import app.dynamic6.DynamicPresenter;

import listener.NormalClickListener;

public class LoveStoryAdapter extends BaseRecyclerAdapter<CommonViewHolder>{

    public DynamicPresenter presenter;
    public ImageLoader imageLoader;
    public LoveStoryAdapter(DynamicPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader(-1);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {

        // A null story returns before any view is touched, so a recycled row keeps what it showed
        // for its previous position.
        LoveStory story = presenter.getLoveStory(position);
        if (story == null){
            return;
        }
        AnsenImageView ivAvatar = holder.getView(R.id.iv_avatar);
        AnsenImageView ivAvatarBoy = holder.getView(R.id.iv_avatar_boy);
        AnsenImageView ivAvatarGirl = holder.getView(R.id.iv_avatar_girl);
        // An empty URL clears the image instead of loading; no placeholder is set.
        if (!TextUtils.isEmpty(story.getPreview_url())){
            imageLoader.displayNoPlaceholder(story.getPreview_url(),ivAvatar);
        }else {
            ivAvatar.setImageDrawable(null);
        }
        if (story.getUser() != null && !TextUtils.isEmpty(story.getUser().getAvatar_url())){
            imageLoader.displayNoPlaceholder(story.getUser().getAvatar_url(),ivAvatarBoy);
        }else {
            ivAvatarBoy.setImageDrawable(null);
        }
        // Unlike the two avatars above, which are cleared but stay in place, the other user's
        // avatar is hidden with GONE when there is no other user or no URL.
        if (story.getOther_user() != null) {
            if (!TextUtils.isEmpty(story.getOther_user().getAvatar_url())){
                imageLoader.displayNoPlaceholder(story.getOther_user().getAvatar_url(),ivAvatarGirl);
                ivAvatarGirl.setVisibility(View.VISIBLE);
            }else {
                ivAvatarGirl.setVisibility(View.GONE);
            }
        }else {
            ivAvatarGirl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(story.getContent())){
            holder.setText(R.id.tv_content,story.getContent());
            holder.setVisibility(R.id.tv_content,View.VISIBLE);
        }else {
            holder.setVisibility(R.id.tv_content,View.GONE);
        }

        if (!TextUtils.isEmpty(story.getEmotional_status_text())){
            holder.setText(R.id.tv_love_title,story.getEmotional_status_text());
            holder.setVisibility(R.id.tv_love_title,View.VISIBLE);
        }else {
            holder.setVisibility(R.id.tv_love_title,View.GONE);
        }

        // click url
        holder.itemView.setTag(story.getClick_url());
        holder.itemView.setOnClickListener(clickListener);
    }
    /**
     * One listener instance serves every row because the target travels in the view tag rather
     * than in the listener; a null or empty tag makes the click do nothing.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The cast holds because convert always stores getClick_url(), a String or null, as
            // this tag.
            String clickUrl = (String) v.getTag();
            if (!TextUtils.isEmpty(clickUrl)){
                presenter.getAppRouter().handleUrl(clickUrl);
            }
        }
    };
    @Override
    public int getItemCount() {
        return presenter.getLoveStoryCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_lovestory_adapter;
    }
}
