/*
 * Holds the quick-phrase list and calls the social API for paging and deletion, reporting results
 * through PellaTixView. lastResponse acts as the paging cursor. refresh nulls its fast_words,
 * which tells the shared listCallback to replace the list. loadMore resends the last page response
 * so the next page is appended. A deletion removes the local entry by position only after the
 * server reports no error.
 */
package app.pellatix;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.PellaTixListP;
import com.app.model.protocol.bean.PellaTix;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 快捷短语
 */
public class PellaTixPresenter extends BasePresenter {
    public SocialApi model;
    public PellaTixView view;
    public List<PellaTix> words;
    /**
     * Last successful page response, which is sent back as the request for the next page. Null
     * fast_words on it marks a fresh load.
     */
    public PellaTixListP lastResponse;

    public PellaTixPresenter(PellaTixView view) {
        this.view = view;
        model = ProtoProvider.getSocialApi();
        words = new ArrayList<>();
        lastResponse = new PellaTixListP();
    }

    public void deleteItem(int position) {
        PellaTix word = getWord(position);
        if (word == null)
            return;
        deleteWord(position, word.getId());
    }

    public void deleteWord(int position, int id) {
        model.deleteById(id, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol p) {
                if (handleProtocol(p, false)) {
                    if (p.isErrorNone()) {
                        // Removes the entry at the position captured when the delete was
                        // requested.
                        words.remove(position);
                        view.setEmptyState(words.isEmpty());
                    }
                    // The server's reason is toasted whether or not the deletion succeeded.
                    view.showToast(p.getError_reason());
                }
            }
        });
    }

    public void refresh() {
        lastResponse.setFast_words(null);
        view.showProgress();
        model.fetchPellaTixList(lastResponse, listCallback);
    }

    public RequestCallback<PellaTixListP> listCallback = new RequestCallback<PellaTixListP>(false, true, this) {
        @Override
        public void dataCallback(PellaTixListP p) {
            // Indicators are stopped first, whatever the outcome of the request.
            view.requestDataFinish();
            if (handleProtocol(p, false)) {
                if (p.isErrorNone()) {
                    // After refresh has nulled fast_words, the old entries are dropped before the
                    // first page is added. On load-more, the new page is appended.
                    if (lastResponse.getFast_words() == null) words.clear();
                    lastResponse = p;
                    if (p.getFast_words() != null)
                        words.addAll(p.getFast_words());
                    view.setEmptyState(words.isEmpty());
                } else {
                    view.showToast(p.getError_reason());
                }
            }
        }
    };

    public PellaTix getWord(int position) {
        // An out-of-range position makes this return null instead of throwing.
        try {
            return words.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public List<PellaTix> getWordList() {
        // Returns the live list, not a copy; the adapter copies it in setWords.
        return words;
    }

    public void loadMore() {
        // On the last page nothing is fetched, but the load-more indicator still has to be
        // stopped.
        if (lastResponse.isLastPaged()) {
            view.requestDataFinish();
        } else {
            model.fetchPellaTixList(lastResponse, listCallback);
        }
    }

    public void onWordSelected(PellaTix pellaTix) {
        if (pellaTix == null)
            return;
        view.onPellaTixSelected(pellaTix);
    }

    public void showMessage(String message) {
        view.showToast(message);
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
