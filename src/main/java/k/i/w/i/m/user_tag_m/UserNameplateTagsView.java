/*
 * Shows a horizontal, single-row list of nameplate images. Each constructor chains to the
 * three-argument one, which inflates the layout into this view, finds the RecyclerView and
 * attaches a horizontal LinearLayoutManager and the adapter. setTags is the only way data gets in:
 * it hides the whole view for a null or empty list and otherwise shows it and hands the urls to
 * the adapter.
 */
package k.i.w.i.m.user_tag_m;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;



import util.ViewVisibility;

/**
 * A horizontal, single-row list of nameplate images (by url) that hides itself when there are none.
 */
public final class UserNameplateTagsView extends RelativeLayout {
    public final View rootView;
    public final UserNameplateTagAdapter adapter;
    public final RecyclerView tagList;

    public UserNameplateTagsView(Context context) {
        this(context, null, 0);
    }

    public UserNameplateTagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserNameplateTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so inflate returns this view itself, and rootView therefore refers
        // to this layout rather than a child.
        View infalteView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_user_nameplate_tags_view, this, true);

        rootView = infalteView;

        adapter = new UserNameplateTagAdapter();

        View tagListView = rootView.findViewById(R.id.rv_tags);
        tagList = (RecyclerView) tagListView;

        tagList.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tagList.setAdapter(adapter);
    }

    public final void setTags(List<String> tags) {
        // Hiding does not clear the adapter, so earlier items stay in it while the view is gone
        // and are replaced on the next non-empty call.
        if (tags == null || tags.isEmpty()) {
            ViewVisibility.hide(this);
        } else {
            ViewVisibility.show(this);
            adapter.setItems(tags);
        }
    }

}
