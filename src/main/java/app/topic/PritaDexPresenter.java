/*
 * Loads the topic list from the social API and tracks which topic is selected. On a successful,
 * non-empty response, loadTopics replaces the contents of the topics list in place. It then tells
 * the view whether the list is empty. selectItem, driven by the adapter, flips the select flag on
 * PritaDex items, keeps selectedId and selectedPosition in step, and asks the view to redraw only
 * the changed rows. The adapter reads this same list object.
 */
package app.topic;

import com.app.model.protocol.bean.PritaDex;
import com.app.model.protocol.bean.PritaDexP;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.SocialApi;

import app.gift.presenter.BasePresenter;

import kotlin.collections.CollectionsKt;

public final class PritaDexPresenter extends BasePresenter {
    /**
     * Starts at 0 and is reset to 0 when a tap clears the current selection.
     */
    public int selectedId;
    /**
     * Starts at 0, the first row, before anything is selected. Because selectItem compares against
     * it, the first tap on row 0 takes the toggle path.
     */
    public int selectedPosition;
    public final SocialApi repository = ProtoProvider.getSocialApi();
    public List<PritaDex> topics = new ArrayList();
    public final PritaDexView view;

    public PritaDexPresenter(PritaDexView pritaDexView) {
        Intrinsics.checkNotNullParameter(pritaDexView, "iView");
        this.view = pritaDexView;
    }

    public static final PritaDexView viewOf(PritaDexPresenter presenter) {
        return presenter.view;
    }

    public final int getSelectedId() {
        return this.selectedId;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final List<PritaDex> getTopics() {
        return this.topics;
    }

    public final void loadTopics() {
        this.repository.fetchPritaDex("", new RequestCallback<PritaDexP>() {
            @Override
            public void dataCallback(PritaDexP pritaDexP) {
                super.dataCallback(pritaDexP);
                // Runs before the protocol check, so the view's loading state ends even for
                // rejected or failed responses.
                PritaDexPresenter.viewOf(PritaDexPresenter.this).requestDataFinish();
                if (!PritaDexPresenter.this.handleProtocol(pritaDexP, true)) {
                    return;
                }
                Intrinsics.checkNotNull(pritaDexP);
                if (pritaDexP.isSuccess()) {
                    // A successful response with a null or empty talks list keeps the previous
                    // topics; the empty-state flag then reflects whatever list remains.
                    if (pritaDexP.getTalks() != null && pritaDexP.getTalks().size() > 0) {
                        PritaDexPresenter.this.getTopics().clear();
                        List<PritaDex> topics = PritaDexPresenter.this.getTopics();
                        List<PritaDex> talks = pritaDexP.getTalks();
                        Intrinsics.checkNotNullExpressionValue(talks, "obj.talks");
                        topics.addAll(talks);
                    }
                    PritaDexPresenter.viewOf(PritaDexPresenter.this).showEmptyState(PritaDexPresenter.this.getTopics().isEmpty());
                } else {
                    PritaDexPresenter.viewOf(PritaDexPresenter.this).showToast(pritaDexP.getError_reason());
                }
            }
        });
    }

    /**
     * Example: with row 2 selected, tapping row 5 clears row 2's flag and refreshes row 2, then
     * marks row 5, sets selectedId to its id and refreshes row 5. Tapping row 5 again clears its
     * flag and sets selectedId to 0.
     */
    public final void selectItem(int position) {
        int previous = this.selectedPosition;
        if (previous != position) {
            if (previous >= 0) {
                PritaDex pritaDex = CollectionsKt.getOrNull(this.topics, previous);
                if (pritaDex != null) {
                    pritaDex.setSelect(false);
                }
                // The old row is refreshed even when no topic exists at that index.
                this.view.refreshItem(this.selectedPosition);
            }
            PritaDex pritaDex2 = CollectionsKt.getOrNull(this.topics, position);
            if (pritaDex2 != null) {
                setSelectedId(pritaDex2.getId());
                pritaDex2.setSelect(true);
                this.view.refreshItem(position);
            }
        } else {
            // Tapping the selected item again toggles its selection.
            PritaDex pritaDex = CollectionsKt.getOrNull(this.topics, previous);
            if (pritaDex != null) {
                PritaDex pritaDex3 = CollectionsKt.getOrNull(this.topics, position);
                Boolean isSelect = pritaDex3 == null ? null : pritaDex3.isSelect();
                // Here position equals previous, so pritaDex3 is the same element as pritaDex and
                // cannot be null.
                Intrinsics.checkNotNull(isSelect);
                pritaDex.setSelect(!isSelect);
                setSelectedId(isSelect ? 0 : pritaDex.getId());
            }
            this.view.refreshItem(this.selectedPosition);
        }
        // The position is stored even when no topic exists there.
        this.selectedPosition = position;
    }

    public final void setSelectedId(int id) {
        this.selectedId = id;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public BaseView getView() {
        return this.view;
    }
}
