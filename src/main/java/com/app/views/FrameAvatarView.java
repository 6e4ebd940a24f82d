/*
 * A frame layout showing an avatar image together with a frame view. XML attributes set the
 * avatar's size and square or round shape; the frame comes from an AvatarFrameInfo whose square or
 * round URL is picked by that shape and loaded either as an SVGA animation or as a static image.
 * The frame is refreshed when the view is attached, or at once when a setter is called with
 * keepSvga false, and its animation is stopped on detach.
 */
package com.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.braletia.shape.AnsenImageView;
import com.app.base.R;
import com.app.model.protocol.bean.AvatarFrameInfo;
import com.app.svga.SVGAImageView;
import app.gift.presenter.ImageLoader;

/**
 * 带头像框背景的Widget
 */
public class FrameAvatarView extends FrameLayout {
    
    public float avatarWidth;
    public float avatarCorners;

    public int avatarType = 1;  // 1 方形 2 圆形

    /**
     * Last frame data given to a setter; updateFrameBg reads it.
     */
    public AvatarFrameInfo frameInfo;

    public ImageLoader imageLoader;
    public AnsenImageView avatarImage;
    public SVGAImageView frameBgView;

    public final void applyAttributes(Context context, AttributeSet attrs) {

        imageLoader = new ImageLoader(-1);

        // Missing size attributes default to 0 and the type defaults to 1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FrameAvatar);
        avatarWidth = typedArray.getDimension(R.styleable.FrameAvatar_avatar_width, 0);
        float avatarHeight = typedArray.getDimension(R.styleable.FrameAvatar_avatar_height, 0);
        avatarCorners = typedArray.getDimension(R.styleable.FrameAvatar_avatar_corners, 0);
        avatarType = typedArray.getInteger(R.styleable.FrameAvatar_avatar_type, 1);
        typedArray.recycle();

        // With attachToRoot true, inflate returns this layout, so the children are found from it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_frame_avatar_view, this, true);

        avatarImage = rootView.findViewById(R.id.image_avatar);
        frameBgView = rootView.findViewById(R.id.iv_frame_bg);

        FrameLayout.LayoutParams avatarInfoParams = (LayoutParams) avatarImage.getLayoutParams();
        avatarInfoParams.width = (int) avatarWidth;
        avatarInfoParams.height = (int) avatarHeight;
        avatarImage.setLayoutParams(avatarInfoParams);
        // A round avatar uses its full width as corner radius, e.g. 96 px width gives 96 px
        // radius, enough to make a circle; square avatars are rounded only when a non-zero corner
        // attribute is set.
        if (avatarType == 2) {
            avatarImage.setRadius(avatarWidth);
            avatarImage.invalidate();
        } else if (avatarCorners != 0) {
            avatarImage.setRadius(avatarCorners);
            avatarImage.invalidate();
        }
    }

    public FrameAvatarView(Context context) {
        this(context, null);
    }

    public FrameAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public  FrameAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Each constructor ends here, so the child views exist before any setter runs.
        applyAttributes(context, attrs);
    }


    public final void updateFrameBg() {
        // Without frame info the URL stays empty and the frame is hidden.
        String url = "";
        if(frameInfo != null){
            url = frameInfo.getSquare_tag_url();
            if (avatarType == 2) {
                url = frameInfo.getRound_tag_url();
            }
        }
        if (TextUtils.isEmpty(url)) {
            // INVISIBLE keeps the frame view's space in the layout.
            frameBgView.setVisibility(INVISIBLE);
        }else{
            frameBgView.setVisibility(VISIBLE);
            // Any URL containing ".svga" is played as an animation; other URLs load as static
            // images.
            if(isSvgaUrl(url)){
                frameBgView.loadUrl(url);
            }
            else{
                imageLoader.displayNoPlaceholder(url,frameBgView);
            }
        }
    }

    public final boolean isSvgaUrl(String url){
        return  !TextUtils.isEmpty(url)&&url.contains(".svga") ? true:false;
    }

    /**
     *
     * @param imageUrl 头像url
     * @param defImgResId 头像占位图res id
     * @param frameInfo 头像框信息
     *
     */
    public void setAvatar(String imageUrl, int defImgResId, AvatarFrameInfo frameInfo) {
        setAvatarInfo(imageUrl, defImgResId, frameInfo, true);
    }

    public void setAvatarInfo(String imageUrl, int defImgResId, AvatarFrameInfo frameInfo,
                               boolean keepSvga) {
        // The avatar always loads; with keepSvga true the frame info is only stored and shown on
        // the next attach.
        imageLoader.displayWithFallback(imageUrl, avatarImage, defImgResId);
        this.frameInfo = frameInfo;
        if (!keepSvga)
            updateFrameBg();
    }

    public void setAvatarFrameUrl(String imageUrl, int defImgResId, String frameSvgaUrl) {
        // Wraps one frame URL in an AvatarFrameInfo and leaves the frame refresh to the next
        // attach.
        setAvatarInfo(imageUrl, defImgResId, new AvatarFrameInfo(frameSvgaUrl), true);
    }

    public void setAvatarFrameUrlWithFlag(String imageUrl, int defImgResId, String frameSvgaUrl,
                                          boolean keepSvga) {
        setAvatarInfo(imageUrl, defImgResId, new AvatarFrameInfo(frameSvgaUrl), keepSvga);
    }

    public void setAvatarFrame(String imageUrl, AvatarFrameInfo frameInfo) {
        setAvatarInfo(imageUrl, -1, frameInfo, true);
    }

    public void setAvatarFrameUrlDefaultSize(String imageUrl, String frameSvgaUrl) {
        setAvatarFrameUrl(imageUrl, -1, frameSvgaUrl);
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies any frame info stored while keepSvga was true.
        updateFrameBg();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (frameBgView != null) {
            // Stops the frame animation once the view leaves the window.
            frameBgView.stopAnimation(true);
        }
    }

    /**
     * 方形
     * @param corner 头像圆角半径
     */
    public void setImageSquare(float corner) {
        // The type switches to square even when no radius is applied; a corner of 0 or less leaves
        // the current radius, and the square frame URL is only used at the next updateFrameBg.
        avatarType = 1;
        if (avatarImage != null && corner > 0) {
            avatarImage.setRadius(corner);
            avatarImage.invalidate();
        }
    }

}
