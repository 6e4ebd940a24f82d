/*
 * Shows a small popup preview of one emoticon with delete and move-to-top actions. It reports the
 * chosen action and every dismissal to a single ActionListener. setImage stores the emoticon and
 * loads its picture. A click on either action first passes that stored emoticon to the listener
 * and then closes the popup, which in turn fires the listener's dismiss callback. The caller
 * positions the arrow separately through setArrowOffset.
 */
package com.chat.emoticon.popwindow;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.model.protocol.bean.EmoticonImage;
import com.app.util.DisplayHelper;
import com.chat.emoticon.R;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class EmoticonPreviewPopWindow extends PopupWindow {
    private ImageView arrowView;
    private ImageView imageView;
    private TextView deleteView;
    private TextView moveToTopView;
    private ImageLoader imageLoader = new ImageLoader();
    private ActionListener listener;
    private EmoticonImage image;

    public interface ActionListener{
        void onDelete(EmoticonImage image);
        void onMoveToTop(EmoticonImage image);
        void dismiss();
    }

    /**
     * Sizes the window to a fixed 127 by 166 dp, converted to pixels. A non-null background
     * drawable, together with the outside-touchable and focusable flags, lets a touch outside the
     * popup or the back key close it.
     */
    public EmoticonPreviewPopWindow(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_emoticon_preview,null);
        setContentView(contentView);
        setWidth(DisplayHelper.dp2px(127));
        setHeight(DisplayHelper.dp2px(166));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new GradientDrawable());

        arrowView = contentView.findViewById(R.id.iv_arrow);
        imageView = contentView.findViewById(R.id.iv_emoticon_image);
        deleteView = contentView.findViewById(R.id.tv_delete);
        moveToTopView = contentView.findViewById(R.id.tv_move_to_top);

        deleteView.setOnClickListener(clickListener);
        moveToTopView.setOnClickListener(clickListener);
    }

    /**
     * Prefers the local file URL over the remote image URL, and hides the image view when both are
     * empty. A null emoticon leaves the view as the previous call left it.
     */
    private void updateImage(){
        if (image != null){
            imageView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(image.getFile_url())){
                imageLoader.displayNoPlaceholder(image.getFile_url(),imageView);
            }else if (!TextUtils.isEmpty(image.getImage_url())){
                imageLoader.displayNoPlaceholder(image.getImage_url(),imageView);
            }else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    public void setArrowOffset(int leftMargin){
        // Passes the offset to ViewUtil as the arrow's margin inside the popup layout.
        ViewUtil.setViewMargin(arrowView,leftMargin);
    }

    /**
     * Every dismissal notifies the listener after the window has closed, whether it comes from an
     * action click, an outside touch or a direct call.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null){
            listener.dismiss();
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setImage(EmoticonImage image) {
        this.image = image;
        updateImage();
    }

    /**
     * The action callback always runs before dismiss, so for one click the listener sees onDelete
     * or onMoveToTop and then dismiss, both for the same stored emoticon.
     */
    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_delete){
                if (listener != null){
                    listener.onDelete(image);
                }
                dismiss();
            }
            else if (v.getId() == R.id.tv_move_to_top){
                if (listener != null){
                    listener.onMoveToTop(image);
                }
                dismiss();
            }
        }
    };
}
