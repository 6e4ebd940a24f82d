/*
 * Keeps a page-by-page list of saved phrases for a picker screen and handles selecting and
 * deleting them. submitWords starts from the first page and loadMore fetches the next one. Both
 * send the last response back to the server as the request, so wordList doubles as the paging
 * cursor. The shared callback merges each page into fastWords, which the adapter reads through
 * getWord and getWords. Deleting calls the server first and drops the local row only when the
 * server reports no error.
 */
package commonwords;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.PellaTixListP;
import com.app.model.protocol.bean.PellaTix;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用语
 */

public class CommonWordsPresenter extends BasePresenter {

    public CommonWordsView view;
    public SocialApi model;
    public List<PellaTix> fastWords;
    public PellaTixListP wordList;

    public CommonWordsPresenter(CommonWordsView view) {
        this.view = view;
        model = ProtoProvider.getSocialApi();
        fastWords = new ArrayList<>();
        wordList = new PellaTixListP();
    }

    public void requestStatus() {
        // Sends a logout request; on success the app router logs out, otherwise the error reason
        // is shown.
        model.logout(new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!handleProtocol(baseProtocol, true))
                    return;

                if (baseProtocol.isSuccess()) {
                    getAppRouter().logout();
                } else {
                    showError(baseProtocol.getError_reason());
                }
            }
        });
    }

    public void deleteWord(int position) {
        PellaTix word = getWord(position);
        if (word == null)
            return;
        removeWord(position, word.getId());
    }

    public void removeWord(int position, int id) {
        model.deleteById(id, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!handleProtocol(baseProtocol, false))
                    return;
                if (baseProtocol.isErrorNone()) {
                    // The row is removed by the position passed in, not by id, and the empty state
                    // is rechecked right after.
                    fastWords.remove(position);
                    view.setEmptyState(fastWords.isEmpty());
                }
                // The server's error reason is toasted whether or not the delete succeeded.
                view.showToast(baseProtocol.getError_reason());

            }
        });
    }

    public void submitWords() {
        // Clearing fast_words marks this as a fresh load: the callback sees null and empties
        // fastWords before adding the first page.
        wordList.setFast_words(null);
        view.showProgress();
        model.fetchPellaTixList(wordList, pellaTixListCallback);
    }


    public RequestCallback<PellaTixListP> pellaTixListCallback = new RequestCallback<PellaTixListP>(false, true, this) {
        @Override
        public void dataCallback(PellaTixListP pellaTixListP) {
            // Runs before the protocol check so the loading state ends even for a rejected
            // response.
            view.requestDataFinish();
            if (!handleProtocol(pellaTixListP, false))
                return;
            if (pellaTixListP.isErrorNone()) {
                // Example: a fresh load with 20 words already listed clears them and keeps the 20
                // returned; a later loadMore page of 20 appends, giving 40.
                if (wordList.getFast_words() == null)
                    fastWords.clear();
                // The response replaces wordList, so the next loadMore sends it, with its paging
                // state, back to the server.
                wordList = pellaTixListP;
                if (pellaTixListP.getFast_words() != null)
                    fastWords.addAll(pellaTixListP.getFast_words());
                view.setEmptyState(fastWords.isEmpty());
            } else
                view.showToast(pellaTixListP.getError_reason());
        }
    };

    /**
     * Out-of-range positions return null instead of throwing, so callers null-check the result.
     */
    public PellaTix getWord(int position) {
        try {
            return fastWords.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public List<PellaTix> getWords() {
        return fastWords;
    }

    public PellaTixListP getWordList() {
        return wordList;
    }

    public void loadMore() {
        // On the last page no request is sent, but requestDataFinish still ends the loading state.
        if (wordList.isLastPaged()) {
            view.requestDataFinish();
        } else {
            model.fetchPellaTixList(wordList, pellaTixListCallback);
        }
    }

    public void onWordClick(int position) {
        PellaTix word = getWord(position);
        if (word == null)
            return;
        view.selectWord(word);
    }

    public void showError(String msg) {
        view.showToast(msg);
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
