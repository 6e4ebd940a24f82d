/*
 * Keeps the favorite list that the view draws from emoticons, with the add cell at index 0 once
 * the first page has loaded. load rebuilds or extends the list and stores the last answer in
 * listP, whose page data drives loadMore. The upload, rank and delete calls then edit the same
 * list in place and call onDataChanged, so a view reading getEmoticons sees each edit. Every
 * network answer is dropped unless handleProtocol accepts it and it reports no error.
 */
package emoticon.presenter;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.params.RequestParam;
import com.chat.emoticon.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.emoticon.DataStateListener;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.weex.WeexCallback;
import download.DownloadResult;

/**
 * The user's favorite emoticons, paged, led by the "add" cell (a local image, res_image set) that opens the
 * picker; local images are uploaded and then added, "favorite" moves one to the top, "unfavorite" removes it.
 */
public class FavoriteEmoticonPresenter extends BasePresenter {
    public DataStateListener view;
    public EmoticonListP listP = new EmoticonListP();
    public List<EmoticonImage> emoticons = new ArrayList<>();

    public FavoriteEmoticonPresenter(DataStateListener view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public List<EmoticonImage> getEmoticons() {
        return emoticons;
    }

    /**
     * A fresh listP drops the old page data before page 1 is requested.
     */
    public void refresh() {
        listP = new EmoticonListP();
        load(1);
    }

    public void loadMore() {
        // On the last page no request is made; requestDataFinish still ends the view's loading
        // state.
        if (listP.isLastPaged()) {
            view.requestDataFinish();
        } else {
            load(listP.getCurrent_page() + 1);
        }
    }

    public void load(int page) {
        ProtoProvider.getChatApi().getEmoticonFavorites(RequestParam.build().put("page", page), new RequestCallback<EmoticonListP>(this) {
            @Override
            public void dataCallback(EmoticonListP result) {
                view.requestDataFinish();
                if (!handleProtocol(result, false) || !result.isErrorNone()) {
                    return;
                }
                // Page 1 (or lower) rebuilds the list with the add cell first, so server items
                // start at index 1.
                if (page <= 1) {
                    emoticons.clear();
                    EmoticonImage add = new EmoticonImage();
                    add.setRes_image(R.mipmap.icon_add_emoticon);
                    emoticons.add(add);
                }
                listP = result;
                if (result.getEmoticons() != null) {
                    emoticons.addAll(result.getEmoticons());
                }
                view.onDataChanged();
            }
        });
    }

    public void addLocalEmoticon(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ProtoProvider.getMiscApi().uploadWithProgress(path, "chat", new WeexCallback() {
            @Override
            public void weexCallback(String url, DownloadResult downloadResult) {
                // An empty url ends the flow silently, with no favorite created and no message
                // shown.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                ProtoProvider.getChatApi().createEmoticonFavorite(RequestParam.build().put("file_oss_url", url), new RequestCallback<EmoticonImage>(FavoriteEmoticonPresenter.this) {
                    @Override
                    public void dataCallback(EmoticonImage image) {
                        if (!handleProtocol(image, false)) {
                            return;
                        }
                        if (image.isErrorNone()) {
                            // New favorites go just after the add cell, or to index 0 while the
                            // list is still empty: [add, A] becomes [add, new, A].
                            emoticons.add(Math.min(1, emoticons.size()), image);
                            view.onDataChanged();
                        } else {
                            view.showToast(image.getError_reason());
                        }
                    }
                });
            }
        }, null);
    }

    /** Moves the emoticon at position to the top of the favorites. */
    public void addFavorite(String id, int position) {
        ProtoProvider.getChatApi().rankEmoticonFavorites(RequestParam.build().put("id", id), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (!handleProtocol(result, false) || !result.isErrorNone()) {
                    return;
                }
                // Index 0 is the add cell and is never moved.
                if (position > 0 && position < emoticons.size()) {
                    // Java evaluates the index before remove runs, so it comes from the old size,
                    // which is at least 2 here and gives 1: with [add, A, B, C] and position 3 the
                    // list becomes [add, C, A, B].
                    emoticons.add(Math.min(1, emoticons.size() - 1), emoticons.remove(position));
                    view.onDataChanged();
                }
            }
        });
    }

    public void removeFavorite(String id, int position) {
        ProtoProvider.getChatApi().deleteEmoticonFavorite(RequestParam.build().put("ids", id), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (!handleProtocol(result, false) || !result.isErrorNone()) {
                    return;
                }
                // The position is checked again because the list may have changed while the
                // request was out.
                if (position >= 0 && position < emoticons.size()) {
                    emoticons.remove(position);
                    view.onDataChanged();
                }
            }
        });
    }
}
