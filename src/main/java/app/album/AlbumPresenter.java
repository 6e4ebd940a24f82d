/*
 * Holds the editable album list shared with AlbumAdapter and keeps it in step with SocialApi.
 * loadAlbums fills the list and records initialAlbumIds; later moves, deletes and uploads rebuild
 * albumIds through buildAlbumIds, and hasChanged compares the two strings. Entries flagged
 * selected are what uploadSelected sends, and deleteAlbum removes them locally without a server
 * call. uploadSelected runs computeToken on a worker thread, passes the joined results to
 * reloadAlbums, then builds and saves the ids on the main executor.
 */
package app.album;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.model.protocol.AlbumListP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.Album;
import com.app.util.MLog;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k.i.w.i.m.album.R;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.SocialApi;

import app.gift.presenter.BasePresenter;

import app.thread.ExecutorFacade;

public class AlbumPresenter extends BasePresenter {
    public SocialApi repository;
    public AlbumView view;
    /**
     * Latest list response; getMaxAlbumNum reads the album limit from it.
     */
    public AlbumListP albumList;
    public List<Album> albums;
    /**
     * Comma-joined ids produced by buildAlbumIds and sent by saveAlbumIds.
     */
    public String albumIds;
    /**
     * Snapshot taken after the first successful load; hasChanged compares against it.
     */
    public String initialAlbumIds;

    public AlbumPresenter(AlbumView view) {
        this.view = view;
        albumList = new AlbumListP();
        albums = new ArrayList<>();
        repository = ProtoProvider.getSocialApi();
    }

    /**
     * 图片上传
     */
    public void uploadSelected() {
        // The progress shown here is ended by requestDataFinish in the saveAlbumIds callback.
        view.showProgress(R.string.loading_upload, false, true);
        ExecutorFacade.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                List<Album> selectImage = getSelectedAlbums();
                MLog.i("uploader", "selectImage.size:" + selectImage.size());
                String response = "";
                // Joins the returned values with commas. Example: three picks returning a, b and c
                // give "a,b,c"; a pick whose computeToken result is empty adds nothing.
                for (int i = 0; i < selectImage.size(); i++) {
                    Album item = selectImage.get(i);
                    String url = ProtoProvider.getMiscApi().computeToken(item.getFile_url(),
                            "album");
                    if (TextUtils.isEmpty(url)) {
                        MLog.i("uploader", "阿里云上传失败");
                        continue;
                    }
                    response += url;
                    if (i != selectImage.size() - 1) {
                        response += ",";
                    }
                }
                // Runs on the worker thread, so the repository call inside reloadAlbums is made
                // synchronously here.
                reloadAlbums(response);
                // Id building and saving touch the shared list, so they are queued to the main
                // executor after reloadAlbums has queued its list update.
                ExecutorFacade.getInstance().getMainExecutor()
                        .execute(new Runnable() {
                            @Override
                            public void run() {
                                buildAlbumIds();
                                saveAlbumIds();
                            }
                        });
            }
        });
    }


    public String buildAlbumIds() {
        // Entries with an empty id are skipped. Example: ids a and b give "a,b". A null list
        // yields "".
        StringBuilder ids = new StringBuilder("");
        if (albums == null) {
            albumIds = ids.toString();
            return albumIds;
        }
        for (int i = 0; i < albums.size(); i++) {
            Album item = albums.get(i);
            if(TextUtils.isEmpty(item.getId()))
                continue;
            ids.append(item.getId());
            if (i != albums.size() - 1) {
                ids.append(",");
            }
        }
        albumIds = ids.toString();
        return albumIds;
    }

    public void saveAlbumIds() {
        // Sends the current albumIds, so buildAlbumIds must run first. The callback ends the
        // progress before handleProtocol runs.
        repository.removeItemByKey(albumIds, new RequestCallback<BaseProtocol>() {

            @Override
            public void dataCallback(BaseProtocol result) {
                view.requestDataFinish();
                handleProtocol(result, false);
            }

        });
    }

    public boolean hasChanged() {
        // TextUtils.equals treats two nulls as equal, so nothing counts as changed before any ids
        // are built.
        return !TextUtils.equals(initialAlbumIds, albumIds);
    }

    /**
     * Calls the repository synchronously on the caller's thread, here the upload worker. List
     * changes and view calls are posted to the main executor. A null result returns without
     * touching the view.
     */
    public final void reloadAlbums(String response) {
        AlbumListP result = repository.createAlbum(response);
        if (result == null) return;

        List<Album> albums = result.getAlbums();
        ExecutorFacade.getInstance().getMainExecutor()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        // On success, local entries without an id are dropped and the server's
                        // list is appended in their place.
                        if (result.getError() == 0 && albums != null) {
                            for (Iterator<Album> it = AlbumPresenter.this.albums.iterator(); it.hasNext();){
                                Album album = it.next();
                                if (album.getId()==null||album.getId().isEmpty()) {
                                    it.remove();
                                }
                            }
                            AlbumPresenter.this.albums.addAll(albums);
                        }
                        // The empty state and the toast are shown whatever the error code was.
                        view.showEmpty(AlbumPresenter.this.albums.isEmpty());
                        view.showToast(result.getError_reason());
                    }
                });
    }


    public void deleteAlbum(final int position) {
        // An out-of-range position returns before any progress is shown.
        if (getAlbumAt(position) == null) return;
        view.showProgress();
        // A selected entry is removed locally with no server request.
        if (getAlbumAt(position).isSelected()) {
            view.requestDataFinish();
            albums.remove(position);
            view.showEmpty(albums.isEmpty());
        } else {
            // Other entries are deleted on the server by id, and removed from the list only when
            // error is 0.
            repository.fetchGeneralByCode(getAlbumAt(position).getId(),
                    new RequestCallback<GeneralResultP>() {

                        @Override
                        public void dataCallback(GeneralResultP result) {
                            view.requestDataFinish();
                            if (handleProtocol(result, true)) {
                                if (result.getError() == 0) {
                                    // The list may have shrunk before the callback arrives, so the
                                    // position is checked again.
                                    if (position < albums.size()) {
                                        albums.remove(position);
                                        buildAlbumIds();
                                    }
                                    view.showEmpty(albums.isEmpty());
                                } else {
                                    view.showToast(result.getError_reason());
                                }
                            }
                        }
                    });
        }
    }


    public int getMaxAlbumNum() {
        // Falls back to 6 only when albumList is null; otherwise the limit comes from the list
        // object, set by the constructor or the last successful load.
        return albumList == null ? 6 : albumList.getMax_album_num();
    }

    /**
     * Only message code 1 is handled, refreshing the empty state; other codes are ignored. The
     * no-argument Handler binds to the looper of the thread that builds the presenter.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    view.showEmpty(albums.isEmpty());
                    break;
            }
        }
    };

    public void loadAlbums() {
        view.showProgress();
        repository.fetchAlbumList("",
                new RequestCallback<AlbumListP>(false, true) {
                    @Override
                    public void dataCallback(AlbumListP result) {
                        view.requestDataFinish();
                        if (handleProtocol(result, false)) {
                            if (result.getError() == 0) {
                                albumList = result;
                                if (result.getAlbums() != null) {
                                    // Appends to albums without clearing it first.
                                    albums.addAll(result.getAlbums());
                                    // The first build after load becomes the baseline for
                                    // hasChanged.
                                    initialAlbumIds = buildAlbumIds();
                                }
                                view.showEmpty(albums.isEmpty());
                            } else {
                                view.showToast(result.getError_reason());
                            }
                        }
                    }
                });
    }

    public String getAlbumIds() {
        return albumIds;
    }

    public Album getAlbumAt(int position) {
        // Any exception, such as an index outside the list, yields null instead of propagating.
        try {
            return albums.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取所有相册
     */
    public List<Album> getAlbums() {
        return albums;
    }

    public void onAlbumClick(int position) {
        view.openAlbum(position);
    }

    /**
     * 获取选中相册
     */
    public List<Album> getSelectedAlbums() {
        // Returns a new list each call, so callers iterate it without touching albums.
        List<Album> selectImage = new ArrayList<Album>();
        for (int i = 0; i < getAlbums().size(); i++) {
            Album item = getAlbumAt(i);
            if (item != null && item.isSelected()) {
                selectImage.add(item);
            }
        }
        return selectImage;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
