/*
 * Lets the user pick tags from a flow layout and returns them as one comma-joined string.
 * onAfterCreate reads the edit info and the user options from the router cache, hands both to a
 * TagPresenter and binds its tag items to an inline TagAdapter. A tag click goes to
 * presenter.selectTag, and the TagView callback onTagsChanged redraws the layout. The save button
 * checks the selection against the presenter's maximum before it sets the activity result, while
 * the back button and the back key just finish.
 */
package k.i.w.i.m.subinfo.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.braletia.chatinput.tagflow.FlowLayout;
import com.braletia.chatinput.tagflow.TagAdapter;
import com.braletia.chatinput.tagflow.UsefulExpressionsLayout;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.EditInfoB;

import java.util.Iterator;

import k.i.w.i.m.editinfo.R;

import app.gift.presenter.ProtocolPresenter;

import edittag.TagItem;
import edittag.TagPresenter;
import edittag.TagView;

import listener.NormalClickListener;

public class TagWidgetTcwl extends BaseWidget implements TagView {

    public UsefulExpressionsLayout tagGroups;
    public TagPresenter presenter;
    public TagAdapter<TagItem> tagAdapter;

    public TagWidgetTcwl(Context context) {
        super(context);
    }

    public TagWidgetTcwl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagWidgetTcwl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.iv_top_left, clickListener);
        setViewOnClick(R.id.tv_save, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new TagPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_tag_tcwl);
        tagGroups = findViewById(R.id.tag_groups);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Both cache reads happen before either value is checked, and if either one is null the
        // widget closes.
        EditInfoB editInfoB = (EditInfoB) presenter.getRouter().takeCache(
                "edit_info_tmp", true);
        UserOptionP userOptionP = (UserOptionP) presenter.getRouter().takeCache(
                "edituser_option_tmp", true);
        if (editInfoB == null || userOptionP == null) {
            finish();
            return;
        }
        presenter.setEditInfo(editInfoB);
        presenter.setUserOptions(userOptionP);

        setText(R.id.tv_title, getTagTitle());
        tagAdapter = new TagAdapter<TagItem>(presenter.getTagItems()) {

            @Override
            public View getView(FlowLayout parent, int position, TagItem item) {
                // Each chip is inflated against tagGroups without being attached, because getView
                // returns the view rather than adding it. On every redraw the item's selected flag
                // is copied onto the text view.
                LinearLayout tagLayout = (LinearLayout) LayoutInflater.from(getContext()).
                        inflate(R.layout.item_edit_tag_tcwl, tagGroups, false);
                AnsenTextView textView = tagLayout.findViewById(R.id.tv_tag);
                textView.setText(item.getText());
                textView.setSelected(item.isSelected());
                return tagLayout;
            }
        };
        if (tagGroups != null) {
            tagGroups.setAdapter(tagAdapter);
            tagGroups.setOnTagClickListener((view, position, parent) -> TagWidgetTcwl.this.onTagClick(view, position, parent));
        }
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        // The presenter keeps the selection state, not the view, and the layout is refreshed in
        // onTagsChanged.
        presenter.selectTag(position);
        return true;
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_top_left) {
                finish();
            } else if (v.getId() == R.id.tv_save) {
                save();
            }
        }
    };

    public void save() {
        // A selection above the presenter's maximum shows a toast and returns without any result.
        // For example, with a maximum of 3, four selected tags are refused until one is
        // deselected.
        if (presenter.getSelectedTags().size() > presenter.getMaxCount()) {
            showToast("\u9009\u4e2d\u6807\u7b7e\u4e0d\u80fd\u8d85\u8fc7" + presenter.getMaxCount() + "\u4e2a");
            return;
        }
        // Each selected tag is appended with a comma, so {"a", "b"} builds "a,b," and the
        // substring below trims it to "a,b". The non-empty check keeps substring from running on
        // an empty string, where the end index would be -1.
        String tag = "";
        if (!presenter.getSelectedTags().isEmpty()) {
            Iterator iterator = presenter.getSelectedTags().iterator();

            while (iterator.hasNext()) {
                String selected = (String) iterator.next();
                tag = tag + selected + ",";
            }

            // drop the trailing comma
            tag = tag.substring(0, tag.length() - 1);
            mActivity.setResult(tag);
        } else {
            // An empty selection still sets a result, the empty string, so clearing every tag is
            // saved.
            mActivity.setResult("");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key here closes the widget without saving.
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onTagsChanged(int count) {
        if(tagAdapter != null) {
            tagAdapter.notifyDataChanged();
        }
    }

    public String getTagTitle() {
        // Returns an empty title instead of null when the presenter has no selected tag info.
        if(presenter.getSelectedTagInfo() == null) {
            return "";
        }
        return presenter.getSelectedTagInfo().getTag_title();
    }
}
