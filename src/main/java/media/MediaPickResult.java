/*
 * Carries the outcome of a media pick: a flag for whether original quality was chosen, and the
 * list of picked LocalMedia items, whose reference the constructor stores as given.
 */
package media;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class MediaPickResult {
    public boolean isOriginal;
    public ArrayList<LocalMedia> mediaList;

    public MediaPickResult() {
    }

    public MediaPickResult(boolean isOriginal, ArrayList<LocalMedia> mediaList) {
        this.isOriginal = isOriginal;
        this.mediaList = mediaList;
    }

}
