/*
 * Shows one banner page per container bean: each page is inflated from a layout and holds a
 * red-packet tag view that gets the bean's tag type and list. The adapter passes bound views and
 * bag clicks to an optional slider callback. It writes refreshed lists back into the bean. When a
 * tag view reports its tag hidden, it removes that tag's page and then calls the remove listener.
 * It keeps the RecyclerView it is attached to, so that updateTag can push a bag into the holder at
 * a given position. Detaching clears both that view and the callback, so later updates and
 * callback notifications are dropped.
 */
package app.gardelio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.ValnoTo;
import com.app.util.MLog;
import com.draviria.lucky.ValnoToType;
import com.draviria.lucky.SliderTagContainerView;
import com.draviria.m.valnoto.R;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.youth.banner.adapter.BannerAdapter;

import app.adapter.CommonViewHolder;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import valnoto.ValnoToTagViewHelper;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

/**
 * Banner adapter with one page per GardeLioContainerBean, each page hosting a
 * ValnoToARedPacketTagView.
 */
public final class GardeLioAdapter extends BannerAdapter<GardeLioContainerBean, CommonViewHolder> {
    /**
     * Optional listener, read at bind and click time, so once it is null (as detach leaves it)
     * onItemBound and onRedPacketUpdated are skipped.
     */
    public SliderTagContainerView.SliderCallback callback;

    /**
     * Set on attach and cleared on detach; updateTag needs it to find a laid-out holder.
     */
    public RecyclerView recyclerView;

    /**
     * Called with this adapter and false after a page is removed; may be null.
     */
    public Function2<? super GardeLioAdapter, ? super Boolean, Unit> removeListener;

    public GardeLioAdapter(Function2<? super GardeLioAdapter, ? super Boolean, Unit> removeListener) {
        // The adapter begins with no pages.
        super(new ArrayList());

        this.removeListener = removeListener;
    }

    /**
     * Returns the backing list itself, so any change made through it needs the matching notify
     * call.
     */
    public final List<GardeLioContainerBean> getItems() {
        return mDatas;
    }

    public final Function2<GardeLioAdapter, Boolean, Unit> getRemoveListener() {
        // Unchecked cast from the wildcard-typed field to the concrete function type.
        return (Function2<GardeLioAdapter, Boolean, Unit>) removeListener;
    }

    @Override
    public void onBindView(CommonViewHolder holder, GardeLioContainerBean data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null bean leaves the holder showing whatever it held before.
        if (data == null) {
            return;
        }
        View view = holder.getView(R.id.lbaarp_tav_view);
        Intrinsics.checkNotNullExpressionValue(view, "holder.getView(R.id.lbaarp_tav_view)");
        final ValnoToARedPacketTagView valnoToARedPacketTagView = (ValnoToARedPacketTagView) view;
        valnoToARedPacketTagView.setData(data.getTagType(), data.getData());
        // Notified after setData, so the receiver sees the view already filled.
        SliderTagContainerView.SliderCallback sliderCallback = callback;
        if (sliderCallback != null) {
            sliderCallback.onItemBound(valnoToARedPacketTagView, data);
        }

        // Each bind installs a new callback in place of the earlier one, so the callback always
        // refers to the bean bound at this position.
        valnoToARedPacketTagView.setCallBack(new ValnoToARedPacketTagView.Callback() {
            @Override
            public void onRefreshRequest() {
                MLog.d("snn", Intrinsics.stringPlus("adapter dataChange ", valnoToARedPacketTagView.getNowData().size()));
                // Stores the view's current list back in the bean, so that a later rebind of this
                // page shows the refreshed bags.
                data.setData(valnoToARedPacketTagView.getNowData());
            }

            @Override
            public void onBagClick(ValnoTo valnoTo) {
                Intrinsics.checkNotNullParameter(valnoTo, "valnoTo");
                // Read at click time, so a callback cleared by detach is not called.
                SliderTagContainerView.SliderCallback callback = getCallback(GardeLioAdapter.this);
                if (callback != null) {
                    callback.onRedPacketUpdated(data.getTagType(), valnoTo);
                }
            }

            @Override
            public void onBagShown(ValnoTo valnoTo) {
                ValnoToTagViewHelper.bindBag(this, valnoTo);
            }

            @Override
            public void onTagStateChanged(ValnoToType tagType, boolean visible) {
                // Only a tag becoming hidden removes a page; becoming visible changes nothing.
                if (visible) {
                    return;
                }
                Iterable adapterData = getAdapterData(GardeLioAdapter.this);
                Intrinsics.checkNotNullExpressionValue(adapterData, "mDatas");
                Iterator it = adapterData.iterator();
                int index = 0;
                int removeIndex = -1;
                // the last page of this tag type is the one removed
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // The index can only turn negative through int overflow, which the Kotlin
                        // helper reports by throwing.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        GardeLioContainerBean gardeLioContainerBean = (GardeLioContainerBean) next;
                        // Each match overwrites removeIndex; for example, page types [A, B, A]
                        // with tagType A leave removeIndex at 2.
                        if (gardeLioContainerBean.getTagType() == tagType) {
                            removeIndex = index;
                        }
                        index = nextIndex;
                    } else {
                        // A value of -1 means no page has this tag type, so nothing is removed or
                        // reported.
                        if (removeIndex != -1) {
                            getAdapterData(GardeLioAdapter.this).remove(removeIndex);
                            GardeLioAdapter gardeLioAdapter = GardeLioAdapter.this;
                            // Removing from the list before notifyItemRemoved keeps the
                            // RecyclerView's item count in step with the data.
                            gardeLioAdapter.notifyItemRemoved(removeIndex);
                            Function2<GardeLioAdapter, Boolean, Unit> removeListener = gardeLioAdapter.getRemoveListener();
                            if (removeListener != null) {
                                removeListener.invoke(gardeLioAdapter, Boolean.FALSE);
                            }
                        }
                        return;
                    }
                }
            }
        });
    }

    @Override
    public CommonViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNull(parent);
        // Inflated without attaching to the parent, because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_silder_tag_container, parent, false);
        return new CommonViewHolder(view);
    }

    public final void setCallback(SliderTagContainerView.SliderCallback callback) {
        // The check names the parameter cb, and a null argument throws.
        Intrinsics.checkNotNullParameter(callback, "cb");
        this.callback = callback;
    }

    public final void updateTag(ValnoTo bag, int position) {
        Intrinsics.checkNotNullParameter(bag, "data");
        RecyclerView recyclerView = this.recyclerView;
        // Null when detached or when no holder is laid out at this position; in either case the
        // bag is dropped.
        RecyclerView.ViewHolder view = recyclerView == null ? null : recyclerView.findViewHolderForLayoutPosition(position);
        CommonViewHolder viewHolder = view instanceof CommonViewHolder ? (CommonViewHolder) view : null;
        if (viewHolder != null) {
            ValnoToARedPacketTagView valnoToARedPacketTagView = viewHolder.getView(R.id.lbaarp_tav_view);
            if (valnoToARedPacketTagView != null) {
                valnoToARedPacketTagView.notifyBagUpdate(bag);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the callback stops the adapter from calling out once it is no longer attached.
        this.callback = null;
        this.recyclerView = null;
    }

    /**
     * Static accessors used by the anonymous callback; they read the field at call time.
     */
    public static final SliderTagContainerView.SliderCallback getCallback(GardeLioAdapter gardeLioAdapter) {

        return gardeLioAdapter.callback;
    }

    public static final java.util.List getAdapterData(GardeLioAdapter gardeLioAdapter) {

        return gardeLioAdapter.mDatas;
    }
}
