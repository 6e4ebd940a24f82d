/*
 * Horizontal image preview screen that pages images in both directions through
 * ImagePreviewPresenter. onCreateContent passes the launch parameter to the presenter as an
 * ImagePreviewForm and finishes if no form is set. It then wires a RecyclerView with a snap helper
 * and a horizontal refresh layout. A pull to refresh asks the presenter for older images, and
 * loading more asks for newer ones. The presenter answers through dataChange, which ends the
 * matching animation and updates the adapter on the main thread. getPresenter creates the
 * presenter lazily, so one instance serves the adapter and the listeners.
 */
package com.app.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.braletia.shape.AnsenTextView;
import com.app.base.R;
import com.app.form.ImagePreviewForm;
import com.app.views.CenterSnapHelper;
import com.app.views.WLinearLayoutManager;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.refresh.OnRefreshLoadMoreListener;

import app.view.EventListener;

import app.adapter.ImagePreviewAdapter;

import app.gift.presenter.ImagePreviewPresenter;

import app.thread.ExecutorFacade;

import kotlin.jvm.internal.Intrinsics;

/**
 * 说明 图片预览
 */
public final class ImagePreviewActivity extends BaseActivity implements EventListener {

    private RecyclerView recyclerView;
    private AnsenTextView tvImgNum;
    private SmartRefreshHorizontal srl;
    private ImagePreviewPresenter imgPresenter;
    private float touchX;

    public void onTotal(long total) {
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // Refresh loads older images and load more loads newer ones. Both do nothing while there
        // is no presenter.
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                if (imgPresenter != null) {
                    imgPresenter.loadNewer();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                if (imgPresenter != null) {
                    imgPresenter.loadOlder();
                }
            }
        });
        // The back icon closes the screen.
        setLeftPic(R.mipmap.icon_back_black, new View.OnClickListener() {
            final ImagePreviewActivity activity;

            {
                this.activity = ImagePreviewActivity.this;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
            }
        });
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void dataChange(boolean olderPage, boolean newerPage, int inserted) {
        // Posted to the main executor because views may only be changed on the UI thread.
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            final ImagePreviewActivity activity;

            {
                this.activity = ImagePreviewActivity.this;
            }

            public final void run() {
                ImagePreviewActivity imagePreviewActivity = this.activity;
                Intrinsics.checkNotNullParameter(imagePreviewActivity, "this$0");
                if (olderPage) {
                    // Throws UninitializedPropertyAccessException if the view has not been found
                    // yet, that is, if this runs before onCreateContent.
                    SmartRefreshLayout srl = imagePreviewActivity.srl;
                    if (srl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("srl");
                        srl = null;
                    }
                    srl.finishRefresh();
                }
                if (newerPage) {
                    SmartRefreshLayout srl = imagePreviewActivity.srl;
                    if (srl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("srl");
                        srl = null;
                    }
                    srl.finishLoadMore();
                }
                RecyclerView recyclerView = imagePreviewActivity.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    recyclerView = null;
                }
                if (inserted > 0) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRangeInserted(0, inserted);
                    }
                } else {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * The first load asks for older images, the same path as a pull to refresh.
     */
    public void onAfterCreate(Bundle bundle) {
        super.onAfterCreate(bundle);
        ImagePreviewPresenter imagePreviewPresenter = this.imgPresenter;
        if (imagePreviewPresenter != null) {
            imagePreviewPresenter.loadOlder();
        }
    }

    @SuppressLint({"Range"})
    public void onCreateContent(Bundle bundle) {
        this.setContentView(R.layout.activity_image_preview);
        super.onCreateContent(bundle);
        try {
            // Done only if a presenter already exists at this point. The form comes from getParam,
            // and a failed cast is caught and printed, which leaves the presenter without a form.
            if (this.imgPresenter != null) {
                ImagePreviewPresenter imagePreviewPresenter = this.imgPresenter;
                Intrinsics.checkNotNull(imagePreviewPresenter);
                imagePreviewPresenter.setPreviewForm((ImagePreviewForm) this.getParam());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        ImagePreviewPresenter imagePreviewPresenter = this.imgPresenter;
        // A missing presenter or form closes the screen. finish() does not return from this
        // method, so the view setup below still runs.
        if ((imagePreviewPresenter == null ? null : imagePreviewPresenter.getPreviewForm()) == null) {
            this.finish();
        }
        View view2 = this.findViewById(R.id.recyclerview);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(R.id.recyclerview)");
        this.recyclerView = (RecyclerView) view2;
        WLinearLayoutManager layoutManager = new WLinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView = null;
        }
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView1 = this.recyclerView;
        if (recyclerView1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView1 = null;
        }
        // getPresenter creates the presenter here if it does not exist yet, so the adapter and
        // later loads share it.
        recyclerView1.setAdapter(new ImagePreviewAdapter(this.getPresenter()));
        SnapHelper snapHelper = new CenterSnapHelper();
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView = null;
        }
        // The snap helper makes scrolling settle on a snapped item.
        snapHelper.attachToRecyclerView(recyclerView);
        View view3 = this.findViewById(R.id.tv_img_num);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(R.id.tv_img_num)");
        this.tvImgNum = (AnsenTextView) view3;
        View view5 = this.findViewById(R.id.refreshLayout);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(R.id.refreshLayout)");
        this.srl = (SmartRefreshHorizontal) view5;
        SmartRefreshHorizontal smartrefreshhorizontal = this.srl;
        if (smartrefreshhorizontal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srl");
            smartrefreshhorizontal = null;
        }
        // Both directions are enabled: refresh for older images, load more for newer ones.
        smartrefreshhorizontal.setEnableLoadMore(true);
        SmartRefreshHorizontal smartrefreshhorizontal2 = this.srl;
        if (smartrefreshhorizontal2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srl");
            smartrefreshhorizontal2 = null;
        }
        smartrefreshhorizontal2.setEnableRefresh(true);
    }

    /**
     * Lazily creates the presenter with this activity passed in; later calls return the same
     * instance.
     */
    public ImagePreviewPresenter getPresenter() {
        if (this.imgPresenter == null) {
            this.imgPresenter = new ImagePreviewPresenter(this);
        }
        ImagePreviewPresenter imagePreviewPresenter = this.imgPresenter;
        Intrinsics.checkNotNull(imagePreviewPresenter);
        return imagePreviewPresenter;
    }

}
