/*
 * Shows a level or title badge whose child views come from one of several layouts, chosen by an
 * integer style read from XML. inflateLayout attaches that layout and looks up each optional
 * child. A child is null when the chosen layout lacks it, so all binding code null-checks.
 * bindLevel fills the number text and loads remote icon URLs through ImageLoader; each load result
 * switches the whole badge between visible and the caller's hidden visibility. bindLocalLevel
 * instead picks bundled icons by level tier, and setDesignation renders a named title with
 * gradient text and a background image.
 */
package com.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braletia.shape.AnsenTextView;
import com.app.base.R;
import com.app.model.protocol.bean.Designation;
import com.app.model.protocol.bean.Level;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;

import app.net.callbacks.RequestCallback;
import app.gift.presenter.ImageLoader;

public class LevelView extends ConstraintLayout {
    public TextView levelNumText, levelDescText, levelNumFiveText;
    public ImageView backgroundIcon;
    public ImageView leftIcon;
    public ImageView designationBackground;
    public AnsenTextView designationText;

    public HtmlTextView senderNickname;

    /**
     * Reused by setLevelIcon, so repeated icon-only updates change one Level instance rather than
     * allocating a new one.
     */
    public Level cachedLevel;
    /**
     * Created by the first inflateLayout and shared by every icon load of this view.
     */
    public ImageLoader imageLoader;

    public LevelView(Context context) {
        this(context, null);
    }

    /**
     * view状态，-1为普通富豪等级，0为精简富豪等级；
     */
    public int viewStatus;

    /**
     * Set true when the matching image request reports back, whether the load succeeded or not.
     */
    public boolean bgIconLoaded;
    public boolean leftIconLoaded;

    /**
     * Maps a level to one of ten bundled icon tiers of five levels each. Level 12 falls in the
     * third tier (bg_03/fg_03), and any level above 45 uses the tenth; isBackground picks the
     * background or foreground variant.
     */
    public final int getLevelIconResource(boolean isBackground, int level) {
        if (0 < level && level <= 5) {
            return isBackground ? R.mipmap.icon_live_lv_bg_01 : R.mipmap.icon_live_lv_fg_01;
        } else if (level <= 10) {
            return isBackground ? R.mipmap.icon_live_lv_bg_02 : R.mipmap.icon_live_lv_fg_02;
        } else if (level <= 15) {
            return isBackground ? R.mipmap.icon_live_lv_bg_03 : R.mipmap.icon_live_lv_fg_03;
        } else if (level <= 20) {
            return isBackground ? R.mipmap.icon_live_lv_bg_04 : R.mipmap.icon_live_lv_fg_04;
        } else if (level <= 25) {
            return isBackground ? R.mipmap.icon_live_lv_bg_05 : R.mipmap.icon_live_lv_fg_05;
        } else if (level <= 30) {
            return isBackground ? R.mipmap.icon_live_lv_bg_06 : R.mipmap.icon_live_lv_fg_06;
        } else if (level <= 35) {
            return isBackground ? R.mipmap.icon_live_lv_bg_07 : R.mipmap.icon_live_lv_fg_07;
        } else if (level <= 40) {
            return isBackground ? R.mipmap.icon_live_lv_bg_08 : R.mipmap.icon_live_lv_fg_08;
        } else if (level <= 45) {
            return isBackground ? R.mipmap.icon_live_lv_bg_09 : R.mipmap.icon_live_lv_fg_09;
        } else {
            return isBackground ? R.mipmap.icon_live_lv_bg_10 : R.mipmap.icon_live_lv_fg_10;
        }
    }


    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }


    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The style attribute is read before anything else because the layout to inflate depends
        // on it; without it the default -1 selects the full fortune layout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LevelView);

        // get(0:富豪等级,1:用户等级,2:贵族等级,3:家族等级, 4:魅力等级, 5:描边家族等级, 6:新的魅力等级样式)
        viewStatus = typedArray.getInt(R.styleable.LevelView_initialViewStatus, -1);
        inflateLayout(viewStatus);

        // TypedArray instances are pooled by the framework and must be recycled after reading.
        typedArray.recycle();
    }

    public final void inflateLayout(int viewStatus) {
        int layoutId;
        // Any status not listed here, including the default -1, falls to the full fortune layout.
        switch (viewStatus) {
            case 1:
                layoutId = R.layout.layout_live_level_view;
                break;

            case 2:
                layoutId = R.layout.layout_normal_noble_level_view;
                break;

            case 3:
                layoutId = R.layout.layout_family_level_view;
                break;

            case 4:
                layoutId = R.layout.layout_charm_level_view;
                break;

            case 5:
                layoutId = R.layout.layout_family_level_view_has_border;
                break;

            case 6:
                layoutId = R.layout.layout_fortune_charm_level_view_new_style;
                break;

            case 7:
                layoutId = R.layout.layout_family_level_view_designation;
                break;
            case 0:
                layoutId = R.layout.layout_simple_fortune_level_view;
                break;
            default:
                layoutId = R.layout.layout_fortune_level_view;
                break;
        }
        // attachToRoot is true, so the returned view is this LevelView itself, and the lookups
        // below search the newly added children; an id absent from the chosen layout yields null.
        View contentView = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        levelNumText = contentView.findViewById(R.id.tv_level_num_value);
        levelDescText = contentView.findViewById(R.id.tv_level_text_value);
        backgroundIcon = contentView.findViewById(R.id.iv_level_background);
        leftIcon = contentView.findViewById(R.id.iv_level_icon);
        levelNumFiveText = contentView.findViewById(R.id.tv_level_num_value_five);
        designationText = contentView.findViewById(R.id.tv_designation_value);
        senderNickname = contentView.findViewById(R.id.tv_sender_nickname);
        designationBackground = contentView.findViewById(R.id.iv_designation_bg);

        // Guarded so a later inflateLayout call keeps the existing loader.
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
    }

    /**
     * Hides the whole badge unless the designation has both an image and a name. isShow
     * additionally reveals the sender nickname; when it is false, the nickname view keeps whatever
     * visibility it had.
     */
    public void setDesignation(Designation designation, boolean isShow) {
        if (designation == null || TextUtils.isEmpty(designation.getImage()) || TextUtils.isEmpty(designation.getName())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (isShow) {
            senderNickname.setHtmlText(designation.getSender_nickname());
            senderNickname.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(designation.getName())) {
            designationText.setText(designation.getName());
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each
        // non-empty color value must be a valid color string.
        if (!TextUtils.isEmpty(designation.getStart_color())) {
            designationText.setStartColor(Color.parseColor(designation.getStart_color()));
        }
        if (!TextUtils.isEmpty(designation.getEnd_color())) {
            designationText.setEndColor(Color.parseColor(designation.getEnd_color()));
        }
        if (!TextUtils.isEmpty(designation.getCenter_color())) {
            designationText.setCenterColor(Color.parseColor(designation.getCenter_color()));
        }
        designationText.resetBackground();
        // Without a background view the badge stays visible with text only. With one, the load
        // result decides: true shows the badge, while false or null hides it with GONE.
        if (designationBackground != null) {
            imageLoader.displayWithCallback(designation.getImage(), designationBackground, new RequestCallback<Boolean>() {
                @Override
                public void dataCallback(Boolean returnObject) {
                    super.dataCallback(returnObject);
                    if (returnObject != null) {
                        setVisibility(returnObject ? VISIBLE : GONE);
                    } else {
                        setVisibility(GONE);
                    }
                }
            });
        }


    }

    /**
     * A null level hides the badge at once. Style 6 returns after its own branch. All-empty icon
     * URLs, or a zero level with always false, hide the badge with hiddenVisibility before
     * anything is bound.
     */
    public void bindLevel(final Level level, final int hiddenVisibility, boolean always) {
        if (level == null) {
            setVisibility(hiddenVisibility);
            return;
        }

        // When the level icon URL is empty or the icon view is missing, this branch returns
        // without changing visibility.
        if (viewStatus == 6) {
            // 魅力等级，只显示图标
            if (backgroundIcon != null && !TextUtils.isEmpty(level.getLevel_icon_url())) {
                // The icon is sized in dp from dimensions parsed out of its URL; when none can be
                // read it falls back to 37x18 dp for this style.
                Size size = BaseUtil.getImageSizeByUrl(level.getLevel_icon_url());
                ViewGroup.LayoutParams lp = backgroundIcon.getLayoutParams();
                if (size != null) {
                    lp.width = DisplayHelper.dp2px(size.getWidth());
                    lp.height = DisplayHelper.dp2px(size.getHeight());
                } else {
                    lp.width = DisplayHelper.dp2px(37);
                    lp.height = DisplayHelper.dp2px(18);
                }
                backgroundIcon.setLayoutParams(lp);
                imageLoader.displayWithCallback(level.getLevel_icon_url(), backgroundIcon, new RequestCallback<Boolean>() {
                    @Override
                    public void dataCallback(Boolean returnObject) {
                        super.dataCallback(returnObject);
                        if (returnObject != null) {
                            // A failed or unknown load result hides the whole badge, not only the
                            // icon.
                            setVisibility(returnObject ? VISIBLE : hiddenVisibility);
                        } else {
                            setVisibility(hiddenVisibility);
                        }
                        bgIconLoaded = true;
                    }
                });
            }
            return;
        }
        if (TextUtils.isEmpty(level.getLeft_icon_url()) && TextUtils.isEmpty(level.getRight_icon_url()) && TextUtils.isEmpty(level.getLevel_icon_url())) {
            setVisibility(hiddenVisibility);
            return;
        }

        //tv_level_num_value 不显示 level 为 0 的等级标签
        if (level.level == 0 && !always) {
            setVisibility(hiddenVisibility);
            return;
        }
        // Made visible before any icon has loaded; the load callbacks below may hide it again.
        setVisibility(VISIBLE);

        if (levelNumText != null) {
            levelNumText.setText(String.valueOf(level.getLevel()));
        }
        if (levelNumFiveText != null) {
            // Level 7, for example, becomes "Lv.7".
            levelNumFiveText.setText(String.format("Lv.%d", level.getLevel()));
        }
        if (levelDescText != null) {
            // The description is filled only for the default style -1; other layouts keep their
            // inflated text.
            if (viewStatus == -1) {
                if (level.getDescribe() != null) {
                    levelDescText.setText(level.getDescribe());
                }
            }

        }
        if (backgroundIcon != null) {
            // The right icon takes priority over the level icon for the background slot, and only
            // one of the two is loaded.
            if (!TextUtils.isEmpty(level.getRight_icon_url())) {
                imageLoader.displayWithCallback(level.getRight_icon_url(), backgroundIcon, new RequestCallback<Boolean>() {
                    @Override
                    public void dataCallback(Boolean returnObject) {
                        super.dataCallback(returnObject);
                        if (returnObject != null) {
                            setVisibility(returnObject ? VISIBLE : hiddenVisibility);
                        } else {
                            setVisibility(hiddenVisibility);
                        }
                        bgIconLoaded = true;
                    }
                });
            } else if (!TextUtils.isEmpty(level.getLevel_icon_url())) {
                Size size = BaseUtil.getImageSizeByUrl(level.getLevel_icon_url());
                ViewGroup.LayoutParams lp = backgroundIcon.getLayoutParams();
                if (size != null) {
                    lp.width = DisplayHelper.dp2px(size.getWidth());
                    lp.height = DisplayHelper.dp2px(size.getHeight());
                } else {
                    // The fallback here is 43x18 dp, wider than the 37x18 dp used by style 6.
                    lp.width = DisplayHelper.dp2px(43);
                    lp.height = DisplayHelper.dp2px(18);
                }
                backgroundIcon.setLayoutParams(lp);
                imageLoader.displayWithCallback(level.getLevel_icon_url(), backgroundIcon, new RequestCallback<Boolean>() {
                    @Override
                    public void dataCallback(Boolean returnObject) {
                        super.dataCallback(returnObject);
                        if (returnObject != null) {
                            setVisibility(returnObject ? VISIBLE : hiddenVisibility);
                        } else {
                            setVisibility(hiddenVisibility);
                        }
                        bgIconLoaded = true;
                    }
                });
            } else {
                // Only this child is hidden. The earlier all-empty check guarantees the left icon
                // URL is present at this point, so the badge itself stays visible.
                backgroundIcon.setVisibility(GONE);
            }
        }

        if (leftIcon != null) {
            if (!TextUtils.isEmpty(level.getLeft_icon_url())) {
                imageLoader.displayWithCallback(level.getLeft_icon_url(), leftIcon, new RequestCallback<Boolean>() {
                    @Override
                    public void dataCallback(Boolean returnObject) {
                        super.dataCallback(returnObject);
                        // Either icon's callback can hide the badge, so one failed load hides it
                        // even when the other icon loaded.
                        if (returnObject != null) {
                            setVisibility(returnObject ? VISIBLE : hiddenVisibility);
                        } else {
                            setVisibility(hiddenVisibility);
                        }
                        leftIconLoaded = true;
                    }
                });
            } else {
                leftIcon.setVisibility(GONE);
            }
        }

    }

    public void setLevel(String icon) {
        setLevelIcon(icon, GONE);
    }

    /**
     * Only the icon URL of the cached Level is replaced. always is passed as true, so the badge is
     * not hidden for a zero level number.
     */
    public void setLevelIcon(String icon, int hiddenVisibility) {
        if (cachedLevel == null) {
            cachedLevel = new Level();
        }
        cachedLevel.setLevel_icon_url(icon);
        bindLevel(cachedLevel, hiddenVisibility, true);
    }

    public void bindLocalLevel(Level level, int hiddenVisibility, boolean always) {
        // Parsed as null || (zero level && !always): a zero level hides the badge unless always is
        // true. Bundled drawables are used instead of network loads, so visibility is settled
        // right here.
        if (level == null || (level.level == 0) && !always) {
            setVisibility(hiddenVisibility);
            return;
        }
        setVisibility(VISIBLE);
        if (levelNumText != null) {
            levelNumText.setText(String.valueOf(level.getLevel()));
        }
        if (backgroundIcon != null) {
            // Background and foreground come from the same tier; level 23, for example, sets bg_05
            // and fg_05.
            backgroundIcon.setImageResource(getLevelIconResource(true, level.level));
        }
        if (leftIcon != null) {
            leftIcon.setImageResource(getLevelIconResource(false, level.level));
        }
    }

    public void setLevel(final Level level) {
        // always is false, so a Level whose level is 0 hides the badge with GONE.
        bindLevel(level, GONE, false);
    }

    public void setLocalLevel(final Level level) {
        // Same zero-level rule as setLevel, but bound from bundled tier icons.
        bindLocalLevel(level, GONE, false);
    }
}
