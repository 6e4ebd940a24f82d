/*
 * Holds the picker state for one profile field. setEditInfo loads the already-chosen tags, then
 * setUserOptions picks the field's option list by key and builds one TagItem per option, ticked
 * when its text was chosen. selectTag flips an item and updates selectedTags, and the view hears
 * the new count.
 */
package edittag;

import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.EditInfoB;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.BasePresenter;
import app.view.BaseView;

/**
 * State of the tag picker for one profile field (EditInfoB key "personal_tags", "books", "movies", "musics",
 * "sports", "tours" or "foots"): the options come from UserOptionP, the ticks start from the field's tags.
 */
public class TagPresenter extends BasePresenter {
    public TagView view;
    public EditInfoB editInfo;
    public UserOptionP.Tags options;
    public final List<TagItem> tagItems = new ArrayList<>();
    public final List<String> selectedTags = new ArrayList<>();

    public TagPresenter(TagView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setEditInfo(EditInfoB editInfo) {
        this.editInfo = editInfo;
        // Clearing first means a second call replaces the chosen tags rather than adding to them.
        selectedTags.clear();
        if (editInfo.getTagData() != null && editInfo.getTagData().getList() != null) {
            selectedTags.addAll(editInfo.getTagData().getList());
        }
    }

    /** Call after setEditInfo: the field's key picks the option list. */
    public void setUserOptions(UserOptionP userOptions) {
        // No editInfo gives "", and a null key becomes "null". Both fall to the default
        // personal_tags list.
        String key = editInfo == null ? "" : String.valueOf(editInfo.getKey());
        switch (key) {
            case "books": options = userOptions.getBooks(); break;
            case "movies": options = userOptions.getMovies(); break;
            case "musics": options = userOptions.getMusics(); break;
            case "sports": options = userOptions.getSports(); break;
            case "tours": options = userOptions.getTours(); break;
            case "foots": options = userOptions.getFoots(); break;
            default: options = userOptions.getPersonal_tags(); break;
        }
        // Rebuilt from scratch. A chosen tag missing from the options stays in selectedTags but
        // gets no item.
        tagItems.clear();
        if (options != null && options.getList() != null) {
            for (String text : options.getList()) {
                tagItems.add(new TagItem(text, selectedTags.contains(text)));
            }
        }
    }

    public List<TagItem> getTagItems() {
        return tagItems;
    }

    /** Ticks or unticks the tag at position; the count may pass getMaxCount (save refuses that). */
    public void selectTag(int position) {
        TagItem item = tagItems.get(position);
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            selectedTags.add(item.getText());
        } else {
            selectedTags.remove(item.getText());
        }
        // The view always gets the new count, even when it now exceeds getMaxCount.
        view.onTagsChanged(selectedTags.size());
    }

    public List<String> getSelectedTags() {
        return selectedTags;
    }

    public int getMaxCount() {
        // 0 when no options were loaded.
        return options == null ? 0 : options.getMax_select_count();
    }

    public EditInfoB getSelectedTagInfo() {
        return editInfo;
    }
}
