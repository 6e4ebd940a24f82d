/*
 * Callbacks through which MusicManagePresenter pushes scan results, the path-keyed selection map
 * and the newly saved list.
 */
package app.music;

import com.app.model.protocol.bean.LocalMusic;

import app.view.BaseView;

import java.util.HashMap;
import java.util.List;

/**
 * MusicView
 * 本地音乐视图，列表管理及扫描功能
 */
public interface MusicView extends BaseView {

    void showScannedMusic(List<LocalMusic> localMusicList);

    void updateSelected(HashMap<String, LocalMusic> selectedMap);

    void showSavedMusic(List<LocalMusic> musicVOList);
}
