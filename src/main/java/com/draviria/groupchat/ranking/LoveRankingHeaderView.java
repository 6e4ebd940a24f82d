/*
 * Shows the top three pairs of a love ranking as a header. setData stores the list, hides the
 * three slot containers, and fills one slot per entry through setFirst, setSecond and setThird.
 * Each filled slot loads both avatars through imagePresenter, shortens nicknames with
 * truncateNickname, and gives both avatars one shared click listener. A tap reads the stored loves
 * list again and opens the tapped user's profile through the presenter's router, so setPresenter
 * must be called before any avatar is tapped.
 */
package com.draviria.groupchat.ranking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.model.protocol.bean.Love;
import com.draviria.groupchat.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ranking.RankingPresenter;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public final class LoveRankingHeaderView extends ConstraintLayout {

    public RankingPresenter presenter;
    /**
     * Loads avatar images, built with the default circle avatar resource.
     */
    public final ImageLoader imagePresenter = new ImageLoader(R.mipmap.icon_circle_avatar_default);
    /**
     * Holds what inflate returns. With attachToRoot true that is this view itself, so
     * view.findViewById and findCachedView search the same children.
     */
    public final View view;
    /**
     * Nickname length limit passed to truncateNickname for every name label; fixed at 5 in the
     * constructor.
     */
    public final int maxLen;
    public final NormalClickListener onClickListener;
    /**
     * Memo of child lookups made by findCachedView, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Last list passed to setData. The click listener indexes into it, so its order must match the
     * order of the filled slots.
     */
    public List<Love> loves;

    public LoveRankingHeaderView(Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor passes null attrs and defStyle 0.
        this(context, null, 0, 6, null);
    }

    public LoveRankingHeaderView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs but replaces defStyle with 0.
        this(context, attrs, 0, 4, null);
    }

    public LoveRankingHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.maxLen = 5;
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        View inflated = inflater.inflate(R.layout.layout_group_love_ranking_header, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "from(getContext())\n     \u2026nking_header, this, true)");
        this.view = inflated;
        // Opens the profile of the user whose avatar was tapped
        this.onClickListener = new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // Each branch checks that the list is long enough for its slot index (0, 1 or 2)
                // before reading it, so a tap after setData received a shorter or null list does
                // nothing.
                if (v.getId() == R.id.iv_first_left_avatar) {
                    List<Love> list = LoveRankingHeaderView.this.loves;
                    if (list != null && list.size() > 0) {
                        LoveRankingHeaderView.this.getPresenter().getAppRouter().openUserDetailById(list.get(0).getLeft_user_id());
                    }
                } else if (v.getId() == R.id.iv_first_right_avatar) {
                    List<Love> list = LoveRankingHeaderView.this.loves;
                    if (list != null && list.size() > 0) {
                        LoveRankingHeaderView.this.getPresenter().getAppRouter().openUserDetailById(list.get(0).getRight_user_id());
                    }
                } else if (v.getId() == R.id.iv_second_left_avatar) {
                    List<Love> list = LoveRankingHeaderView.this.loves;
                    if (list != null && list.size() > 1) {
                        LoveRankingHeaderView.this.getPresenter().getAppRouter().openUserDetailById(list.get(1).getLeft_user_id());
                    }
                } else if (v.getId() == R.id.iv_second_right_avatar) {
                    List<Love> list = LoveRankingHeaderView.this.loves;
                    if (list != null && list.size() > 1) {
                        LoveRankingHeaderView.this.getPresenter().getAppRouter().openUserDetailById(list.get(1).getRight_user_id());
                    }
                } else if (v.getId() == R.id.iv_third_left_avatar) {
                    List<Love> list = LoveRankingHeaderView.this.loves;
                    if (list != null && list.size() > 2) {
                        LoveRankingHeaderView.this.getPresenter().getAppRouter().openUserDetailById(list.get(2).getLeft_user_id());
                    }
                } else if (v.getId() == R.id.iv_third_right_avatar) {
                    List<Love> list = LoveRankingHeaderView.this.loves;
                    if (list != null && list.size() > 2) {
                        LoveRankingHeaderView.this.getPresenter().getAppRouter().openUserDetailById(list.get(2).getRight_user_id());
                    }
                }
            }
        };
    }

    public LoveRankingHeaderView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyle with 0; other bits
        // are ignored. Example: mask 6 from the one-argument constructor gives (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Fills the rank-1 slot: makes its container visible, attaches the shared listener to both
     * avatars, and writes both avatars, the shortened names, the rank value text and the fixed
     * level label 1. setSecond and setThird do the same for slots 2 and 3 with their own view ids.
     */
    private final void setFirst(final Love love) {
        this.view.findViewById(R.id.cl_first_container).setVisibility(View.VISIBLE);
        this.view.findViewById(R.id.iv_first_left_avatar).setOnClickListener(this.onClickListener);
        this.view.findViewById(R.id.iv_first_right_avatar).setOnClickListener(this.onClickListener);
        this.imagePresenter.display(love.getLeft_avatar(), (ImageView)this.view.findViewById(R.id.iv_first_left_avatar));
        this.imagePresenter.display(love.getRight_avatar(), (ImageView)this.view.findViewById(R.id.iv_first_right_avatar));
        ((TextView)this.view.findViewById(R.id.tv_first_left_name)).setText(this.truncateNickname(love.getLeft_nickname(), this.maxLen));
        ((TextView)this.view.findViewById(R.id.tv_first_right_name)).setText(this.truncateNickname(love.getRight_nickname(), this.maxLen));
        // A name label is selected only when that user's sex value is 0, so a state-based style in
        // the layout can tell the two values apart.
        this.view.findViewById(R.id.tv_first_left_name).setSelected(love.getLeft_sex() == 0);
        this.view.findViewById(R.id.tv_first_right_name).setSelected(love.getRight_sex() == 0);
        ((TextView)this.view.findViewById(R.id.tv_first_love_value)).setText(love.getRank_value_text());
        ((TextView)this.view.findViewById(R.id.tv_first_love_level)).setText("1");
    }

    private final void setSecond(final Love love) {
        this.view.findViewById(R.id.cl_second_container).setVisibility(View.VISIBLE);
        this.view.findViewById(R.id.iv_second_left_avatar).setOnClickListener(this.onClickListener);
        this.view.findViewById(R.id.iv_second_right_avatar).setOnClickListener(this.onClickListener);
        this.imagePresenter.display(love.getLeft_avatar(), (ImageView)this.view.findViewById(R.id.iv_second_left_avatar));
        this.imagePresenter.display(love.getRight_avatar(), (ImageView)this.view.findViewById(R.id.iv_second_right_avatar));
        ((TextView)this.view.findViewById(R.id.tv_second_left_name)).setText(this.truncateNickname(love.getLeft_nickname(), this.maxLen));
        ((TextView)this.view.findViewById(R.id.tv_second_right_name)).setText(this.truncateNickname(love.getRight_nickname(), this.maxLen));
        this.view.findViewById(R.id.tv_second_left_name).setSelected(love.getLeft_sex() == 0);
        this.view.findViewById(R.id.tv_second_right_name).setSelected(love.getRight_sex() == 0);
        ((TextView)this.view.findViewById(R.id.tv_second_love_value)).setText(love.getRank_value_text());
        ((TextView)this.view.findViewById(R.id.tv_second_love_level)).setText("2");
    }

    private final void setThird(final Love love) {
        this.view.findViewById(R.id.cl_third_container).setVisibility(View.VISIBLE);
        this.view.findViewById(R.id.iv_third_left_avatar).setOnClickListener(this.onClickListener);
        this.view.findViewById(R.id.iv_third_right_avatar).setOnClickListener(this.onClickListener);
        this.imagePresenter.display(love.getLeft_avatar(), (ImageView)this.view.findViewById(R.id.iv_third_left_avatar));
        this.imagePresenter.display(love.getRight_avatar(), (ImageView)this.view.findViewById(R.id.iv_third_right_avatar));
        ((TextView)this.view.findViewById(R.id.tv_third_left_name)).setText(this.truncateNickname(love.getLeft_nickname(), this.maxLen));
        ((TextView)this.view.findViewById(R.id.tv_third_right_name)).setText(this.truncateNickname(love.getRight_nickname(), this.maxLen));
        this.view.findViewById(R.id.tv_third_left_name).setSelected(love.getLeft_sex() == 0);
        this.view.findViewById(R.id.tv_third_right_name).setSelected(love.getRight_sex() == 0);
        ((TextView)this.view.findViewById(R.id.tv_third_love_value)).setText(love.getRank_value_text());
        ((TextView)this.view.findViewById(R.id.tv_third_love_level)).setText("3");
    }

    /**
     * Returns null for null input, and the name unchanged when its length is at most maxLen.
     * Otherwise it returns the first maxLen characters plus three dots. Example with maxLen 5:
     * "abcdefg" becomes "abcde...", while "abcde" stays as is.
     */
    public final String truncateNickname(String nickname, int maxLen) {
        String result;
        if (nickname == null) {
            result = null;
        } else {
            result = nickname;
            if (nickname.length() > maxLen) {
                result = nickname.subSequence(0, maxLen) + "...";
            }
        }

        return result;
    }

    public final ImageLoader getImagePresenter() {
        return this.imagePresenter;
    }

    public final int getMAX_LEN() {
        return this.maxLen;
    }

    public final View getView() {
        return this.view;
    }

    public final NormalClickListener getOnClickListener() {
        return this.onClickListener;
    }

    /**
     * Throws UninitializedPropertyAccessException naming presenter when setPresenter has not been
     * called yet. The click listener reaches the router through this method.
     */
    public final RankingPresenter getPresenter() {
        RankingPresenter current = this.presenter;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final void setPresenter(RankingPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    /**
     * Hides all three slots, then shows one per entry in list order. A null or
     * empty list leaves the header empty, and one or two entries leave the later slots hidden.
     */
    public final void setData(List<Love> data) {
        // Stored before any slot is filled, so the click listener sees the same list as the
        // visible slots.
        this.loves = data;
        this.findCachedView(R.id.cl_first_container).setVisibility(View.GONE);
        this.findCachedView(R.id.cl_second_container).setVisibility(View.GONE);
        this.findCachedView(R.id.cl_third_container).setVisibility(View.GONE);
        if (data != null) {
            Iterator<Love> iterator = data.iterator();

            // Index i picks the slot. After the third entry the method returns, so entries past
            // index 2 are never shown.
            for(int i = 0; iterator.hasNext(); ++i) {
                Love love = iterator.next();
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            this.setThird(love);
                            return;
                        }
                    } else {
                        this.setSecond(love);
                    }
                } else {
                    this.setFirst(love);
                }
            }

        }
    }

    /**
     * Looks the id up in viewCache first and falls back to findViewById, caching only hits. A
     * missing view returns null and is not cached, so later calls search again.
     */
    public View findCachedView(int id) {
        View result = this.viewCache.get(id);
        if (result == null) {
            result = this.findViewById(id);
            if (result == null) {
                return null;
            }

            this.viewCache.put(id, result);
        }

        return result;
    }
}
