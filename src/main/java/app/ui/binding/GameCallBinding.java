/*
 * Holds direct references to the views of the game call layout, so callers reach each child
 * through a field instead of repeated lookups. The static bind method takes an already inflated
 * root and looks up each required child by id in a fixed order. It then passes everything it found
 * to the constructor. The first id that cannot be found ends binding with an exception naming that
 * id. getRoot hands back the root that bind received, so the layout's top element has to be a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.views.GiftKeyWordView;
import com.braletor.game.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameCallBinding implements ViewBinding {
    /**
     * The view passed to bind, kept so getRoot can return it; every other field is a view found
     * beneath it.
     */
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AnsenTextView atvCallDuration;

    @NonNull public final ConstraintLayout clGameCallGuide;

    @NonNull public final ConstraintLayout clGiftContainer;

    @NonNull public final GiftKeyWordView giftKeywordView;

    @NonNull public final ImageView ivAudioGuide;

    @NonNull public final ImageView ivAudioOp;

    @NonNull public final ImageView ivCloseOp;

    @NonNull public final AnsenImageView ivGameGuideAvatar;

    @NonNull public final AnsenImageView ivGiftOp;

    @NonNull public final AnsenTextView tvGameGuide;

    @NonNull public final ViewPager2 vpGift;

    @NonNull public final WebView webview;

    /**
     * Callers normally get an instance from bind, which passes only views it actually found, so
     * each argument is non-null when reached that way.
     */
    public GameCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnsenTextView atvCallDuration, @NonNull ConstraintLayout clGameCallGuide,
            @NonNull ConstraintLayout clGiftContainer, @NonNull ConstraintLayout clTopContainer,
            @NonNull GiftKeyWordView giftKeywordView, @NonNull ImageView ivAudioGuide,
            @NonNull ImageView ivAudioOp, @NonNull ImageView ivCloseOp,
            @NonNull AnsenImageView ivGameGuideAvatar, @NonNull AnsenImageView ivGiftOp,
            @NonNull ImageView ivNextPage, @NonNull ImageView ivVoiceOp,
            @NonNull AnsenTextView tvGameGuide, @NonNull ViewPager2 vpGift,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.atvCallDuration = atvCallDuration;
        this.clGameCallGuide = clGameCallGuide;
        this.clGiftContainer = clGiftContainer;
        this.giftKeywordView = giftKeywordView;
        this.ivAudioGuide = ivAudioGuide;
        this.ivAudioOp = ivAudioOp;
        this.ivCloseOp = ivCloseOp;
        this.ivGameGuideAvatar = ivGameGuideAvatar;
        this.ivGiftOp = ivGiftOp;
        this.tvGameGuide = tvGameGuide;
        this.vpGift = vpGift;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the very object given to bind, so changes made through it show up on screen
        // directly.
        return rootView;
    }

    /**
     * Binds a root that is already inflated; it is never inflated here. Every required id must
     * exist beneath the root, and the root itself must be a ConstraintLayout or a subclass.
     */
    @NonNull
    public static GameCallBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id it is about to search for in id before the lookup, so when a
        // lookup returns null and the break leaves this block, id still holds the missing view's
        // id. For example, if cl_gift_container is absent, the two earlier views are found, id
        // holds R.id.cl_gift_container at the break, and the error names that resource.
        missingId: {
            id = R.id.atv_call_duration;
            AnsenTextView atvCallDuration = ViewBindings.findChildViewById(rootView, id);
            if (atvCallDuration == null) {
                break missingId;
            }

            id = R.id.cl_game_call_guide;
            ConstraintLayout clGameCallGuide = ViewBindings.findChildViewById(rootView, id);
            if (clGameCallGuide == null) {
                break missingId;
            }

            id = R.id.cl_gift_container;
            ConstraintLayout clGiftContainer = ViewBindings.findChildViewById(rootView, id);
            if (clGiftContainer == null) {
                break missingId;
            }

            id = R.id.cl_top_container;
            ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (clTopContainer == null) {
                break missingId;
            }

            id = R.id.gift_keyword_view;
            GiftKeyWordView giftKeywordView = ViewBindings.findChildViewById(rootView, id);
            if (giftKeywordView == null) {
                break missingId;
            }

            id = R.id.iv_audio_guide;
            ImageView ivAudioGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioGuide == null) {
                break missingId;
            }

            id = R.id.iv_audio_op;
            ImageView ivAudioOp = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioOp == null) {
                break missingId;
            }

            id = R.id.iv_close_op;
            ImageView ivCloseOp = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseOp == null) {
                break missingId;
            }

            id = R.id.iv_game_guide_avatar;
            AnsenImageView ivGameGuideAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGameGuideAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gift_op;
            AnsenImageView ivGiftOp = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftOp == null) {
                break missingId;
            }

            id = R.id.iv_next_page;
            ImageView ivNextPage = ViewBindings.findChildViewById(rootView, id);
            if (ivNextPage == null) {
                break missingId;
            }

            id = R.id.iv_voice_op;
            ImageView ivVoiceOp = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceOp == null) {
                break missingId;
            }

            id = R.id.tv_game_guide;
            AnsenTextView tvGameGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGameGuide == null) {
                break missingId;
            }

            id = R.id.vp_gift;
            ViewPager2 vpGift = ViewBindings.findChildViewById(rootView, id);
            if (vpGift == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast throws ClassCastException if the
            // root is not a ConstraintLayout, even though all children were found.
            return new GameCallBinding((ConstraintLayout) rootView, atvCallDuration, clGameCallGuide,
                    clGiftContainer, clTopContainer, giftKeywordView, ivAudioGuide, ivAudioOp,
                    ivCloseOp, ivGameGuideAvatar, ivGiftOp, ivNextPage, ivVoiceOp, tvGameGuide,
                    vpGift, webview);
        }
        // Reachable only through a break, so id is the one whose lookup failed; getResourceName
        // turns it into the readable package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view is reported as a NullPointerException; nothing is
        // returned, and views found before the failure are dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
