/*
 * Hosts the family square page. It builds its FamilyPresenter lazily in getPresenter, asks it for
 * banners, the user's own family and the family list, and receives results through the FamilyView
 * callbacks. onAfterCreate sets the title and starts the first loads. Every onResume reloads the
 * user's family and the list through getFirst. showFamily switches between a create button and a
 * summary card, while showFamilyList places a tab fragment in the container only once.
 */
package com.draviria.family.tab;

import app.api.ProtoProvider;
import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.app.activity.BaseWidget;
import com.app.dialog.EditTextDialog;
import com.app.model.protocol.FamilyListP;
import com.app.model.protocol.bean.Family;
import com.app.util.StatusBarHelper;
import com.draviria.family.R;

import java.util.List;

import app.family4.FamilyPresenter;
import app.family4.FamilyTabFragment;
import app.family4.FamilyView;
import app.family4.FamilyViewActions;

import app.gift.presenter.ProtocolPresenter;
import app.gift.presenter.ImageLoader;

import app.popup.EditTextDialogCallbacks;

import listener.NormalClickListener;

public class FamilyTabPageWidget extends BaseWidget implements FamilyView {

    public FamilyPresenter presenter;

    public FamilyTabPageWidget(Context context) {
        super(context);
    }

    /**
     * Dispatches by view id. A tap on the family card opens the detail page when the current user
     * has a family, and starts family creation otherwise.
     */
    public NormalClickListener onClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.view_top_left) {
                finish();
            } else if (v.getId() == R.id.iv_search) {
                showSearchDialog();
            } else if (v.getId() == R.id.tv_create_family) {
                presenter.createFamily();
            } else if (v.getId() == R.id.iv_ranking) {
                ProtoProvider.getAppRouter().showFamilyRank();
            } else if (v.getId() == R.id.cl_family_top_container) {
                if (presenter.getCurrentUser().getFamily() == null) {
                    presenter.createFamily();
                } else {
                    presenter.getAppRouter()
                            .showFamilyDetail(presenter.getCurrentUser().getFamily());
                }
            }
        }
    };

    /**
     * Runs on page creation and again on each resume; the results come back through showFamily and
     * showFamilyList.
     */
    private void getFirst() {
        presenter.loadMyFamily();
        presenter.loadFamilyList();
    }

    /**
     * Creates the presenter and the image loader on the first call only; later calls return the
     * same presenter. The methods below read presenter directly, so this must have run before
     * them.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FamilyPresenter(this);
        }
        if (imagePresenter == null) {
            imagePresenter = new ImageLoader(-1);
        }
        return presenter;
    }

    @Override
    public void showBanners(List banners, String _tag) {
        FamilyViewActions.notifyBanners(this, banners, _tag);
    }

    @Override
    public void onFamilyJoined() {
        presenter.getAppRouter().showFamilyChat();
    }

    @Override
    public void showNoFamily() {
        FamilyViewActions.notifyDismiss(this);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        setImageResource(R.id.iv_top_left, R.mipmap.icon_back_black);
        setText(R.id.txt_top_center, "家族广场");
        presenter.loadBanners("family_activity");
        // The create button is set here from the current user and set again by showFamily once the
        // loaded family arrives.
        if (presenter.getCurrentUser().getFamily() == null) {
            ViewUtil.setVisible(findViewById(R.id.tv_create_family));
        } else {
            ViewUtil.setGone(findViewById(R.id.tv_create_family));
        }
        getFirst();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_tab_family);
        StatusBarHelper.fullScreen(getActivity());
        StatusBarHelper.setStatusBarLightMode(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        getFirst();
    }


    @Override
    public void addViewAction() {
        setViewOnClick(R.id.view_top_left, onClickListener);
        setViewOnClick(R.id.tv_create_family, onClickListener);
        setViewOnClick(R.id.iv_family_avatar, onClickListener);
        setViewOnClick(R.id.iv_search, onClickListener);
        setViewOnClick(R.id.iv_ranking, onClickListener);
        setViewOnClick(R.id.cl_family_top_container, onClickListener);
    }

    /**
     * The text submitted as a search is passed unchanged to joinFamily, while commits are handed
     * to EditTextDialogCallbacks.
     */
    public final void showSearchDialog() {
        new EditTextDialog(getActivity(), new EditTextDialog.SearchListener() {
            @Override
            public void onSearch(String text) {
                presenter.joinFamily(text);
            }

            @Override
            public void onTextCommit(String text) {
                EditTextDialogCallbacks.applyText(this, text);
            }
        }).show();
    }

    /**
     * A null family shows the create button and hides the card; otherwise the card is filled. Each
     * percentage label is hidden when its value is 0: male 60 and female 0 show "60%" and hide the
     * women's label.
     */
    @Override
    public void showFamily(Family family) {
        if (family == null) {
            setVisibility(R.id.tv_create_family, VISIBLE);
            setVisibility(R.id.cl_family_top_container, GONE);
        } else {
            setVisibility(R.id.tv_create_family, GONE);
            setVisibility(R.id.cl_family_top_container, VISIBLE);
            imagePresenter.displayNoPlaceholder(family.getAvatar_url(), (ImageView) findViewById(R.id.iv_family_avatar_main));
            setText(R.id.tv_family_name, family.getName());
            setText(R.id.tv_man_proportion, family.getMale_num_percent() + "%");
            setText(R.id.tv_wo_man_proportion, family.getFemale_num_percent() + "%");
            setVisibility(R.id.tv_man_proportion, family.getMale_num_percent() != 0);
            setVisibility(R.id.tv_wo_man_proportion, family.getFemale_num_percent() != 0);
            setText(R.id.tv_family_member_num, family.getUser_num() + "人");
            setText(R.id.tv_family_hot, family.getActive_score_text());
        }
    }

    @Override
    public void showFamilyList(FamilyListP p) {
        // While getFragments() is non-empty nothing is added. Lists that arrive after later resumes
        // therefore leave the first fragment and its tabs in place.
        if (getActivity().getSupportFragmentManager().getFragments().size() > 0) {
            return;
        }

        // Added once, with the tabs from this response. Committing with state loss allowed means a
        // commit after the activity saved its state does not throw.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        FamilyTabFragment fragment4 = FamilyTabFragment.newInstance(p.getTabs(), "family_actvity");
        transaction.add(R.id.fl_fragment_container, fragment4);
        transaction.show(fragment4);
        transaction.commitAllowingStateLoss();
    }

    public FamilyTabPageWidget(Context context, AttributeSet set) {
        super(context, set);
    }

    public FamilyTabPageWidget(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
