/*
 * View callbacks the album presenter uses for empty state and opening.
 */
package app.album;

import app.view.BaseView;

public interface AlbumView extends BaseView{
    void showEmpty(boolean isEmpty);
    void openAlbum(int pos);
}
