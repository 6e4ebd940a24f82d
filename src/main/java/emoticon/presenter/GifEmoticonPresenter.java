/*
 * Holds one GIF tab's emoticons in emoticons. The list is refilled from page 1 when loadTab sets a
 * new url or refresh runs, and loadMore extends it using the page data kept in listP. Only answers
 * that handleProtocol accepts and that report no error change the list, after which onDataLoaded
 * tells the view.
 */
package emoticon.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.params.RequestParam;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.emoticon.DataEventListener;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * The GIFs of one tab, loaded page by page from the tab's url.
 */
public class GifEmoticonPresenter extends BasePresenter {
    public DataEventListener view;
    public String tabUrl;
    public EmoticonListP listP = new EmoticonListP();
    public List<EmoticonImage> emoticons = new ArrayList<>();

    public GifEmoticonPresenter(DataEventListener view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /** The tab's id: the url's tab_id (or id) parameter, else its last path segment. */
    public String getTabId() {
        if (TextUtils.isEmpty(tabUrl)) {
            return "";
        }
        Uri uri = Uri.parse(tabUrl);
        String id = uri.getQueryParameter("tab_id");
        if (TextUtils.isEmpty(id)) {
            id = uri.getQueryParameter("id");
        }
        // A query with tab_id=7 gives "7"; one with only id=9 gives "9"; with neither, a path
        // ending in /hot gives "hot", and an empty path gives null.
        return TextUtils.isEmpty(id) ? uri.getLastPathSegment() : id;
    }

    public List<EmoticonImage> getEmoticons() {
        return emoticons;
    }

    /**
     * The old tab's items stay in the list until page 1 of the new tab arrives and clears them.
     */
    public void loadTab(String url) {
        tabUrl = url;
        refresh();
    }

    public void refresh() {
        listP = new EmoticonListP();
        load(1);
    }

    public void loadMore() {
        if (listP.isLastPaged()) {
            view.requestDataFinish();
        } else {
            load(listP.getCurrent_page() + 1);
        }
    }

    public void load(int page) {
        // With no url yet, loading ends at once and no request is sent.
        if (TextUtils.isEmpty(tabUrl)) {
            view.requestDataFinish();
            return;
        }
        ProtoProvider.getChatApi().getEmoticonsByTab(RequestParam.build().put("page", page), tabUrl, new RequestCallback<EmoticonListP>(this) {
            @Override
            public void dataCallback(EmoticonListP result) {
                // Loading ends for every answer, even one that is rejected below.
                view.requestDataFinish();
                if (!handleProtocol(result, false) || !result.isErrorNone()) {
                    return;
                }
                // Page 1 replaces the list; later pages append to it.
                if (page <= 1) {
                    emoticons.clear();
                }
                listP = result;
                if (result.getEmoticons() != null) {
                    emoticons.addAll(result.getEmoticons());
                }
                view.onDataLoaded();
            }
        });
    }
}
