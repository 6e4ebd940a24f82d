package permission;

import mvp.BaseView;

public interface PermissionView extends BaseView {
    /**
     * Receives the guide image URLs. PermissionImageAdapter treats a null array as empty.
     */
    void showImages(String[] images);
}
