/*
 * Manages the saved local-music list and the current selection as two maps keyed by file path.
 * musicMap holds the saved list that loadLocalMusic reads through MusicManageUtil, and selectMusic
 * and deselectMusic change it. selectedMap holds what the view shows as chosen. scanLocalMusic
 * queries device audio through PictureSelector and drops short clips. It then reloads the saved
 * list and marks every saved entry as selected before handing the scan results to the view.
 * saveMusicList writes musicMap's values as JSON into SPManager, allowing at most 10 entries.
 */
package app.music;

import android.annotation.SuppressLint;

import com.app.model.protocol.bean.LocalMusic;
import com.app.util.MusicManageUtil;
import com.app.util.SPManager;
import com.app.util.SPUtilKeyManage;
import com.luck.picture.lib.entity.LocalMedia;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import app.config.AppRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.config.SelectMimeType;

import com.alibaba.fastjson.JSON;

import com.luck.picture.lib.interfaces.OnQueryDataSourceListener;

/**
 * MusicManagePresenter
 * 本地音乐P层，列表管理及扫描功能
 */
public class MusicManagePresenter extends BasePresenter {

    public MusicView view;
    /**
     * Because entries are keyed by path, two LocalMusic objects with the same path collapse into
     * one entry.
     */
    public HashMap<String, LocalMusic> musicMap;    // key是local_path,value 就是Music对象
    public HashMap<String, LocalMusic> selectedMap;    // key是local_path,value 就是Music对象
    public List<LocalMusic> musicList;

    public MusicManagePresenter(MusicView view) {
        this.view = view;
        musicMap = new HashMap<>();
        selectedMap = new HashMap<>();
    }

    /**
     * 加载本地音乐列表
     */
    public void loadLocalMusic() {
        // The map is cleared so a reload replaces earlier contents instead of merging with them.
        musicMap.clear();
        // If no saved list exists, the result is null and musicMap stays empty.
        musicList = MusicManageUtil.Companion.getInstance().getMusicFormSP();
        if(musicList != null) {
            for (LocalMusic localMusic :
                    musicList) {
                musicMap.put(localMusic.getPath(), localMusic);
            }
        }
    }

    /**
     * 选择音乐对象哟。
     * @param localMusic
     */
    public void selectMusic(LocalMusic localMusic) {
        if(localMusic != null) {
            // The net effect is that the entry for this path is replaced with the object passed
            // in.
            musicMap.remove(localMusic.getPath());
            musicMap.put(localMusic.getPath() , localMusic);
            selectedMap.remove(localMusic.getPath());
            selectedMap.put(localMusic.getPath() , localMusic);
            // The view receives the live map, not a copy.
            view.updateSelected(selectedMap);
        }
    }

    /**
     * 移除选中音乐
     * @param localMusic
     */
    public void deselectMusic(LocalMusic localMusic) {
        if(localMusic != null) {
            // Deselecting also removes the entry from musicMap, so it is left out of the next
            // save.
            musicMap.remove(localMusic.getPath());
            selectedMap.remove(localMusic.getPath());
            view.updateSelected(selectedMap);
        }
    }

    public final List<LocalMusic> getMusicList() {
        // Builds a fresh list whose order follows HashMap iteration, not load or selection order.
        return new ArrayList<>(musicMap.values());
    }

    /**
     * 保存为历史列表
     */
    public void saveMusicList() {
            // The check is strictly greater than 10, so exactly 10 entries still save.
            if(musicMap.size() > 10){
                view.showToast("列表最大储存10首音乐");
            }else{
                List<LocalMusic> musicVOList = getMusicList();
                String musicINFO = JSON.toJSONString(musicVOList);
                // The key is built by SPUtilKeyManage.getUserKey from "_MUSIC_DATA".
                SPManager.getInstance().putString(SPUtilKeyManage.getUserKey("_MUSIC_DATA"), musicINFO);
                view.showSavedMusic(musicVOList);
            }
    }

    public void refreshMusic(){
        scanLocalMusic();
    }

    /**
     * 扫描本地音乐列表
     */
    public void scanLocalMusic() {
        // Filled inside the callback and passed to the view only after the filter loop.
        List<LocalMusic> scannedMusicList = new ArrayList<>();
        PictureSelector.create(AppRuntime.getInstance().getContext())
                .dataSource(SelectMimeType.ofAudio())
                .setQuerySortOrder("date_modified DESC")
                .obtainMediaData(new OnQueryDataSourceListener<LocalMedia>() {

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onComplete(List<LocalMedia> result) {
                        // A null or empty result only shows a toast; the selection and the view's
                        // list are left as they were.
                        if (result == null || result.size() < 1) {
                            view.showToast("手机上没有扫描到可以用的音乐哦～");
                            return;
                        }
                        for (LocalMedia localMedia : result) {
                            // Entries whose getDuration() is 20 * 1000 or less are left out, the boundary
                            // included.
                            if (localMedia.getDuration() <= 20 * 1000) {
                                continue;
                            }
                            // getAvailablePath becomes the LocalMusic path, which is the key both
                            // maps use.
                            LocalMusic localMusic = new LocalMusic(localMedia.getFileName(), localMedia.getDuration(), localMedia.getAvailablePath());
                            scannedMusicList.add(localMusic);
                        }
                        selectedMap.clear();  // 此时清空已选map，加载曾经选过的，更新ui
                        loadLocalMusic();
                        // After the reload, every previously saved entry is reported as selected.
                        selectedMap.putAll(musicMap);
                        view.updateSelected(selectedMap);
                        view.showScannedMusic(scannedMusicList);
                    }
                });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
