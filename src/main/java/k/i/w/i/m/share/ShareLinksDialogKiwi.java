/*
 * The presenter loads the share data for the given type when the view is set up, and again on
 * onDataChanged. Each showInviteShare keeps the whole response and builds a fresh adapter over its
 * links. The confirm button is relabelled as copy, and copySelected uses the adapter's selected
 * index to pick from the stored links.
 */
package k.i.w.i.m.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.InviteShareP;
import com.app.model.protocol.bean.InviteShare;

import k.i.w.i.m.assemble.R;

import app.share.InviteShareAdapter;
import app.share.InviteSharePresenter;
import app.share.InviteShareView;
import kotlin.Unit;

/**
 * Invite links of a share type: the server's share texts, one chosen at a time; copying puts the
 * chosen text and its download link on the clipboard.
 */
public class ShareLinksDialogKiwi extends BaseDialogK implements InviteShareView {

    private final InviteSharePresenter presenter = new InviteSharePresenter(this);
    private final String type;
    private InviteShareAdapter adapter;
    /**
     * Kept so that copySelected can look up the link at the adapter's index. It is set together
     * with adapter, so both stay null until the first load.
     */
    private InviteShareP inviteShare;

    public ShareLinksDialogKiwi(Context context, String type) {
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
        ((RecyclerView) findViewById(R.id.recyclerview)).setLayoutManager(new LinearLayoutManager(getContext()));
        setTextById(R.id.tv_confirm, getContext().getString(R.string.share_copy_link));
        setSafeClickListenerById(R.id.tv_cancel, v -> {
            dismiss();
            return Unit.INSTANCE;
        });
        setSafeClickListenerById(R.id.tv_confirm, v -> {
            copySelected();
            return Unit.INSTANCE;
        });
        presenter.loadInviteShare(type);
    }

    @Override
    public void showInviteShare(InviteShareP invitesShare) {
        inviteShare = invitesShare;
        adapter = new InviteShareAdapter(getContext(), invitesShare.getLinks());
        ((RecyclerView) findViewById(R.id.recyclerview)).setAdapter(adapter);
    }

    private void copySelected() {
        // Before the first load, or when there are no links, there is nothing to copy and the
        // dialog stays open.
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        InviteShare share = inviteShare.getLinks().get(adapter.getSelectedIndex());
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // With slogan "Join now" and download_url "u", the clipboard gets "Join now u" under the
        // label "share".
        clipboard.setPrimaryClip(ClipData.newPlainText("share", share.getSlogan() + " " + share.getDownload_url()));
        showToast(R.string.share_copied);
        dismiss();
    }

    @Override
    public void onDataChanged() {
        presenter.loadInviteShare(type);
    }
}
