package app.video.list;

import app.adapter.ItemAdapter;
import app.events.Events;
import app.item.ListItem;
import app.resource.Resource;

public class VideoAdapter extends ItemAdapter<ListItem> {
    public VideoAdapter(Resource resource) {
        super(resource);
    }

    @Override
    public ListItem createItem(Resource resource, Events.Callback callback) {
        return new ListItem(resource, callback);
    }

    public VideoAdapter(ListItem item) {
        super(item);
    }
}
