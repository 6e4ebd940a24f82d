/*
 * Uses the same dialog_share_list_kiwi layout as ShareLinksDialogKiwi, but turns the list
 * horizontal and hides the confirm button, so only cancel remains. The presenter loads the share
 * type on setup and on onDataChanged. Every result replaces the list's adapter with a new
 * PosterAdapter over its posters, and nothing else from the response is kept.
 */
package k.i.w.i.m.share;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.InviteShareP;

import k.i.w.i.m.assemble.R;

import app.share.InviteSharePresenter;
import app.share.InviteShareView;
import app.share.PosterAdapter;
import kotlin.Unit;

/**
 * Invite posters of a share type, side by side, each with the user's invite code on it.
 */
public class SharePosterDialogKiwi extends BaseDialogK implements InviteShareView {

    private final InviteSharePresenter presenter = new InviteSharePresenter(this);
    private final String type;

    public SharePosterDialogKiwi(Context context, String type) {
        super(context, com.bravatro.assemble.R.style.base_dialog, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.type = type;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_share_list_kiwi;
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        ((RecyclerView) findViewById(R.id.recyclerview)).setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The shared layout's confirm button has no action in this dialog, so it is hidden rather
        // than relabelled as in the links dialog.
        setViewVisibilityById(R.id.tv_confirm, View.GONE);
        setSafeClickListenerById(R.id.tv_cancel, v -> {
            dismiss();
            return Unit.INSTANCE;
        });
        presenter.loadInviteShare(type);
    }

    @Override
    public void showInviteShare(InviteShareP invitesShare) {
        ((RecyclerView) findViewById(R.id.recyclerview)).setAdapter(new PosterAdapter(getContext(), invitesShare.getPosters()));
    }

    @Override
    public void onDataChanged() {
        presenter.loadInviteShare(type);
    }
}
