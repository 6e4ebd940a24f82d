/*
 * Shows the top three entries of a love ranking as a header. Each entry is a pair of avatars,
 * shortened nicknames, a value text and a fixed place number. setData stores the list and fills
 * slots one to three in order. One shared click listener maps each tapped avatar back to that same
 * list by slot and side, then opens that user's detail page. Taps on any avatar except the
 * first-left one go through getPresenter, so setPresenter must be called before those taps.
 */
package com.draviria.family.ranking;

import app.api.ProtoProvider;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.model.protocol.bean.Love;
import com.draviria.family.R;

import app.family2.RankingPresenter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public final class LoveRankingHeaderView extends ConstraintLayout {
    /**
     * One loader fills all six avatars; the default circle avatar mipmap is passed to its
     * constructor.
     */
    public final ImageLoader imagePresenter = new ImageLoader(R.mipmap.icon_circle_avatar_default);
    /**
     * Both nicknames in every slot are cut by ellipsize to at most this many characters before the
     * dots.
     */
    public final int MAX_LEN = 5;
    public final View view;
    public RankingPresenter presenter;
    /**
     * Read by the click listener to map a tapped avatar back to its entry; while it is null, taps
     * do nothing.
     */
    public List<Love> rankingList;
    public final NormalClickListener onClickListener;
    /**
     * Filled by findCachedView, which stores only views it actually found.
     */
    public Map<Integer, View> viewCache;

    /**
     * Returns null for null, and the text unchanged when it has at most max characters. Otherwise
     * it returns the first max characters followed by three dots: with max 5, "abcdefg" becomes
     * "abcde..." while "abcde" stays as is.
     */
    public final String ellipsize(String text, int max) {
        if (text == null) {
            text = null;
        } else if (text.length() > max) {
            text = text.subSequence(0, max) + "...";
        }
        return text;
    }

    public final void setData(List<Love> list) {
        this.rankingList = list;
        // All three slots are hidden first, so a list shorter than the previous
        // one leaves no stale entry. A null or empty list leaves the header blank.
        findCachedView(R.id.cl_first_container).setVisibility(View.GONE);
        findCachedView(R.id.cl_second_container).setVisibility(View.GONE);
        findCachedView(R.id.cl_third_container).setVisibility(View.GONE);
        if (list != null) {
            Iterator<Love> iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int next = index + 1;
                Love love = iterator.next();
                if (index == 0) {
                    setFirst(love);
                } else if (index == 1) {
                    setSecond(love);
                } else if (index == 2) {
                    setThird(love);
                    // Stops after the third entry, so a list of ten still fills only three slots,
                    // and a two-entry list leaves slot three hidden.
                    return;
                }
                index = next;
            }
        }
    }

    /**
     * Makes slot one visible and fills it from ranking, which must not be
     * null. The level text is fixed by the slot, not read from ranking.
     */
    private final void setFirst(Love ranking) {
        this.view.findViewById(R.id.cl_first_container).setVisibility(View.VISIBLE);
        // The listener tells the six avatars apart by view id, so one instance serves them all;
        // attaching it again on each fill is harmless.
        this.view.findViewById(R.id.iv_first_left_avatar).setOnClickListener(this.onClickListener);
        this.view.findViewById(R.id.iv_first_right_avatar).setOnClickListener(this.onClickListener);
        this.imagePresenter.display(ranking.getLeft_avatar(), (ImageView) this.view.findViewById(R.id.iv_first_left_avatar));
        this.imagePresenter.display(ranking.getRight_avatar(), (ImageView) this.view.findViewById(R.id.iv_first_right_avatar));
        ((TextView) this.view.findViewById(R.id.tv_first_left_name)).setText(ellipsize(ranking.getLeft_nickname(), this.MAX_LEN));
        ((TextView) this.view.findViewById(R.id.tv_first_right_name)).setText(ellipsize(ranking.getRight_nickname(), this.MAX_LEN));
        // The selected state is set to true exactly when that side's sex value is 0 and false
        // otherwise, so a refilled slot never keeps an earlier state.
        this.view.findViewById(R.id.tv_first_left_name).setSelected(ranking.getLeft_sex() == 0);
        this.view.findViewById(R.id.tv_first_right_name).setSelected(ranking.getRight_sex() == 0);
        ((TextView) this.view.findViewById(R.id.tv_first_love_value)).setText(ranking.getRank_value_text());
        ((TextView) this.view.findViewById(R.id.tv_first_love_level)).setText("1");
    }

    /**
     * Same steps as setFirst for slot two, with the place text "2"; ranking must not be null.
     */
    private final void setSecond(Love ranking) {
        this.view.findViewById(R.id.cl_second_container).setVisibility(View.VISIBLE);
        this.view.findViewById(R.id.iv_second_left_avatar).setOnClickListener(this.onClickListener);
        this.view.findViewById(R.id.iv_second_right_avatar).setOnClickListener(this.onClickListener);
        this.imagePresenter.display(ranking.getLeft_avatar(), (ImageView) this.view.findViewById(R.id.iv_second_left_avatar));
        this.imagePresenter.display(ranking.getRight_avatar(), (ImageView) this.view.findViewById(R.id.iv_second_right_avatar));
        ((TextView) this.view.findViewById(R.id.tv_second_left_name)).setText(ellipsize(ranking.getLeft_nickname(), this.MAX_LEN));
        ((TextView) this.view.findViewById(R.id.tv_second_right_name)).setText(ellipsize(ranking.getRight_nickname(), this.MAX_LEN));
        this.view.findViewById(R.id.tv_second_left_name).setSelected(ranking.getLeft_sex() == 0);
        this.view.findViewById(R.id.tv_second_right_name).setSelected(ranking.getRight_sex() == 0);
        ((TextView) this.view.findViewById(R.id.tv_second_love_value)).setText(ranking.getRank_value_text());
        ((TextView) this.view.findViewById(R.id.tv_second_love_level)).setText("2");
    }

    /**
     * Same steps as setFirst for slot three, with the place text "3"; ranking must not be null.
     */
    private final void setThird(Love ranking) {
        this.view.findViewById(R.id.cl_third_container).setVisibility(View.VISIBLE);
        this.view.findViewById(R.id.iv_third_left_avatar).setOnClickListener(this.onClickListener);
        this.view.findViewById(R.id.iv_third_right_avatar).setOnClickListener(this.onClickListener);
        this.imagePresenter.display(ranking.getLeft_avatar(), (ImageView) this.view.findViewById(R.id.iv_third_left_avatar));
        this.imagePresenter.display(ranking.getRight_avatar(), (ImageView) this.view.findViewById(R.id.iv_third_right_avatar));
        ((TextView) this.view.findViewById(R.id.tv_third_left_name)).setText(ellipsize(ranking.getLeft_nickname(), this.MAX_LEN));
        ((TextView) this.view.findViewById(R.id.tv_third_right_name)).setText(ellipsize(ranking.getRight_nickname(), this.MAX_LEN));
        this.view.findViewById(R.id.tv_third_left_name).setSelected(ranking.getLeft_sex() == 0);
        this.view.findViewById(R.id.tv_third_right_name).setSelected(ranking.getRight_sex() == 0);
        ((TextView) this.view.findViewById(R.id.tv_third_love_value)).setText(ranking.getRank_value_text());
        ((TextView) this.view.findViewById(R.id.tv_third_love_level)).setText("3");
    }

    public final ImageLoader getImagePresenter() {
        return this.imagePresenter;
    }

    public final int getMAX_LEN() {
        return this.MAX_LEN;
    }

    /**
     * Checks viewCache first, then falls back to findViewById on this layout and stores only a
     * non-null result. An id that is not found returns null and is searched again on each call.
     * setData calls setVisibility on the result, so its three container ids must exist in the
     * layout.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                view = findViewById;
                map.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final View getView() {
        return this.view;
    }

    public final NormalClickListener getOnClickListener() {
        return this.onClickListener;
    }

    /**
     * Goes through the synthetic constructor with mask 6, which sets attrs to null and
     * defStyleAttr to 0.
     */
    public LoveRankingHeaderView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * When setPresenter has not run, this throws the Kotlin uninitialized-property exception, so
     * the trailing return null is never reached.
     */
    public final RankingPresenter getPresenter() {
        RankingPresenter rankingPresenter = this.presenter;
        if (rankingPresenter != null) {
            return rankingPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setPresenter(RankingPresenter rankingPresenter) {
        this.presenter = rankingPresenter;
    }

    /**
     * Bit 2 of the mask replaces attributeSet with null, and bit 4 replaces i with 0. For example,
     * mask 4 from the two-argument constructor keeps the attributes and uses style 0.
     */
    public /* synthetic */ LoveRankingHeaderView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public LoveRankingHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LoveRankingHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate adds the layout's contents under this view and returns
        // this view itself. As a result, view and findCachedView search the same tree.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_love_ranking_header, this, true);
        this.view = inflate;
        this.onClickListener = new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                // Each avatar id maps to a fixed list index (0, 1 or 2) and side. The size check
                // skips a tap whose entry is absent, such as slot three when only two entries were
                // set.
                if (view.getId() == R.id.iv_first_left_avatar) {
                    List list = rankingList;
                    if (list != null) {
                        LoveRankingHeaderView headerView = LoveRankingHeaderView.this;
                        if (list.size() > 0) {
                            // This branch routes through ProtoProvider and so works even when no
                            // presenter has been set.
                            ProtoProvider.getAppRouter().openUserDetailById(((Love) list.get(0)).getLeft_user_id());
                        }
                    }
                } else if (view.getId() == R.id.iv_first_right_avatar) {
                    List list = rankingList;
                    if (list != null) {
                        LoveRankingHeaderView headerView = LoveRankingHeaderView.this;
                        if (list.size() > 0) {
                            headerView.getPresenter().getAppRouter().openUserDetailById(((Love) list.get(0)).getRight_user_id());
                        }
                    }
                } else if (view.getId() == R.id.iv_second_left_avatar) {
                    List list = rankingList;
                    if (list != null) {
                        LoveRankingHeaderView headerView = LoveRankingHeaderView.this;
                        if (list.size() > 1) {
                            headerView.getPresenter().getAppRouter().openUserDetailById(((Love) list.get(1)).getLeft_user_id());
                        }
                    }
                } else if (view.getId() == R.id.iv_second_right_avatar) {
                    List list = rankingList;
                    if (list != null) {
                        LoveRankingHeaderView headerView = LoveRankingHeaderView.this;
                        if (list.size() > 1) {
                            headerView.getPresenter().getAppRouter().openUserDetailById(((Love) list.get(1)).getRight_user_id());
                        }
                    }
                } else if (view.getId() == R.id.iv_third_left_avatar) {
                    List list = rankingList;
                    if (list != null) {
                        LoveRankingHeaderView headerView = LoveRankingHeaderView.this;
                        if (list.size() > 2) {
                            headerView.getPresenter().getAppRouter().openUserDetailById(((Love) list.get(2)).getLeft_user_id());
                        }
                    }
                } else if (view.getId() == R.id.iv_third_right_avatar) {
                    List list = rankingList;
                    if (list != null) {
                        LoveRankingHeaderView headerView = LoveRankingHeaderView.this;
                        if (list.size() > 2) {
                            headerView.getPresenter().getAppRouter().openUserDetailById(((Love) list.get(2)).getRight_user_id());
                        }
                    }
                }
            }
        };
        // Created only here; findCachedView reads it without a null check.
        this.viewCache = new LinkedHashMap<>();
    }
}
