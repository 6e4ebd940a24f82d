/*
 * Fetches the GIF tab list once per loadTabs call and hands the whole answer to showEmoticons.
 * Unlike the other presenters, it keeps no list or page state.
 */
package emoticon.presenter;

import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.params.RequestParam;

import app.api.ProtoProvider;
import app.emoticon.EmoticonView;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads the GIF emoticon tabs (the first page of /api/emoticon_gifs carries them) for the tab strip.
 */
public class GifTabPresenter extends BasePresenter {
    public EmoticonView view;

    public GifTabPresenter(EmoticonView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadTabs() {
        ProtoProvider.getChatApi().getEmoticonGifs(RequestParam.build(), new RequestCallback<EmoticonListP>(this) {
            @Override
            public void dataCallback(EmoticonListP result) {
                // Only an accepted, error-free answer reaches the view; otherwise the view is not
                // called.
                if (handleProtocol(result, false) && result.isErrorNone()) {
                    view.showEmoticons(result);
                }
            }
        });
    }
}
