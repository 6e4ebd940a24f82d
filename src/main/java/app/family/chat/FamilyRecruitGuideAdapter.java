/*
 * Lists guide buttons, each row showing a title and a button label, and sends taps on the button
 * to the app router with that button's click URL. The constructor copies the given list into
 * items, convert binds each row by position, and one shared click listener reads the URL back from
 * the view's tag.
 */
package app.family.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.Button;
import com.draviria.family.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;

import listener.NormalClickListener;

public class FamilyRecruitGuideAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<Button> items = new ArrayList<>();

    public FamilyRecruitGuideAdapter(List<Button> buttonList) {
        items.clear();
        // Copies the entries, so later changes to the caller's list do not reach the adapter.
        items.addAll(buttonList);
    }

    public final Button getItem(int position) {
        // An out-of-range position returns null, and convert then leaves that row unbound.
        if (position < 0 || position >= items.size()) return null;
        return items.get(position);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_family_recruit_guide_task;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        Button button = getItem(position);
        if (null == button) return;
        holder.setTextOrGone(R.id.tv_guide_title, button.getTitle());
        holder.setTextOrGone(R.id.tv_guide_button, button.getContent());
        // Stores the click URL as the button's tag under its own id; clickListener reads it back
        // with the same key.
        holder.setOnClickListenerWithTag(R.id.tv_guide_button, clickListener, button.getClick_url());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_guide_button && v.getTag(R.id.tv_guide_button) instanceof String) {
                String jumpHint = (String) v.getTag(R.id.tv_guide_button);
                // An empty or non-String tag is ignored, so a button without a URL does nothing.
                if (!TextUtils.isEmpty(jumpHint)) {
                    ProtoProvider.getAppRouter().handleUrl(jumpHint);
                }
            }
        }
    };
}
