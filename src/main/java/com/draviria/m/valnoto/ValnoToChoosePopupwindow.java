/*
 * Drop-down popup that offers two choices, all and family, and reports them to a ChooseListener. A
 * tap on either option calls the matching listener method and then dismiss. The overridden dismiss
 * then calls listener.dismiss when a listener is set, so the listener hears the choice first and
 * the close second. Closing by an outside touch reports only the close.
 */
package com.draviria.m.valnoto;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.app.util.DisplayHelper;

import listener.NormalClickListener;

public class ValnoToChoosePopupwindow extends PopupWindow {

    public View contentView;
    public View allButton;
    public View familyButton;

    public ChooseListener listener;

    public ValnoToChoosePopupwindow(Context context) {
        super();

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.popup_lucky_bag_select, null);
        setContentView(contentView);

        // Fixed 128dp width; the height follows the content.
        setWidth(DisplayHelper.dp2px(128));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // A background drawable is set because PopupWindow needs one to dismiss on outside touches
        // on older Android versions.
        setBackgroundDrawable(new GradientDrawable());

        allButton = contentView.findViewById(R.id.tv_all);
        familyButton = contentView.findViewById(R.id.tv_family);

        // itemClickListener is a field initializer declared below. It runs before this constructor
        // body, so the listener is non-null here.
        allButton.setOnClickListener(itemClickListener);
        familyButton.setOnClickListener(itemClickListener);
    }

    public interface ChooseListener{
        void onFamilyChosen();

        void onAllChosen();

        void dismiss();
    }

    public void setListener(ChooseListener listener) {
        this.listener = listener;
    }

    public void showAnchoredAt(View v){
        // Offsets of -20dp horizontally and -5dp vertically are applied to the drop-down position
        // under the anchor.
        showAsDropDown(v,DisplayHelper.dp2px(-20), DisplayHelper.dp2px(-5),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(listener!=null){
            listener.dismiss();
        }
    }

    /**
     * Clicks from any view other than the two option ids are ignored.
     */
    public NormalClickListener itemClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if(v.getId()==R.id.tv_all){
                if(listener!=null){
                    listener.onAllChosen();
                }
                dismiss();
            }else if(v.getId()==R.id.tv_family){
                if(listener!=null){
                    listener.onFamilyChosen();
                }
                dismiss();
            }
        }
    };

}
