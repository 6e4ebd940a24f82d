/*
 * Maps ToastManager's settings to views and Android resources for toasts. It finds the text view
 * inside a toast layout, picks a drawable and a text style for the toast colour, converts dp to
 * pixels, inflates layouts and turns a position into a Gravity flag. Each colour or position
 * switch throws UnhandledCaseException for a value it does not list.
 */
package app.ui.toast;

import albert.z.module.R;
import albert.ui.module.toast.ToastPosition;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import toast.ToastManager;

import app.lang.UnhandledCaseException;

/**
 * Stateless helper shared through the single instance. The toast colour is read from ToastManager
 * on every call, so a changed setting applies to the next toast.
 */
final public class ToastHelper {
   public static final ToastHelper instance = new ToastHelper();

   /**
    * Returns the view itself if it is a TextView, otherwise searches its children in order; e.g. a
    * group holding [ImageView, empty FrameLayout, TextView] gives null, because the FrameLayout is
    * reached first.
    */
   public final TextView findTextView(View view){
      if (view != null) {
         if (view instanceof TextView) {
            return (TextView)view;
         } else {
            if (view instanceof ViewGroup) {
               ViewGroup viewGroup = (ViewGroup)view;
               int count = viewGroup.getChildCount();

               TextView childTextView;
               for(int index = 0 ; index < count ; index++) {
                  View child = viewGroup.getChildAt(index);
                  // The first nested group decides the result, found or not
                  if (child instanceof ViewGroup) {
                     childTextView = findTextView(child);
                     return childTextView;
                  }
                  if (child instanceof TextView) {
                     childTextView = (TextView)child;
                     return childTextView;
                  }
               }
            }

            return null;
         }
      } else {
         return null;
      }
   }

   public final int getBackgroundRes() {
      int drawableRes;
      switch(ToastManager.INSTANCE.getToastColor()) {
         case Black:
            drawableRes = R.drawable.normal_shape_black;
            break;
         case White:
            drawableRes = R.drawable.normal_shape_white;
            break;
         case GRAY:
            drawableRes = R.drawable.normal_shape_gray;
            break;
         default:
            throw new UnhandledCaseException();
      }

      return drawableRes;
   }

   /**
    * Uses the same three colour cases as getBackgroundRes, so a new colour must be added to both
    * switches.
    */
   public final int getTextAppearance() {
      int styleRes;
      switch(ToastManager.INSTANCE.getToastColor()) {
         case Black:
            styleRes = R.style.NormalStyle_textAppreance_black;
            break;
         case White:
            styleRes = R.style.NormalStyle_textAppreance_white;
            break;
         case GRAY:
            styleRes = R.style.NormalStyle_textAppreance_gray;
            break;
         default:
            throw new UnhandledCaseException();
      }

      return styleRes;
   }

    /**
     * applyDimension with dip multiplies by the display density, e.g. 8 dp at a density of 2.0
     * gives 16.0 px; the result is not rounded.
     */
    public final float dpToPx (int dp) {return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ToastManager.INSTANCE.getContext().getResources().getDisplayMetrics());
    }

    public final View inflateLayout(Integer resourceId) {
        // A null id gives null instead of inflating; with no parent, the layout parameters set on
        // the root in XML are not applied.
        return resourceId != null ? LayoutInflater.from(ToastManager.INSTANCE.getContext()).inflate(resourceId.intValue(), (ViewGroup)null) : null;
    }

    public final int getGravity( ToastPosition location) {
       int gravity;
       // Switching on a null location throws NullPointerException before any case is tried.
       switch(location) {
          case TOP:
             gravity = Gravity.TOP;
             break;
          case CENTER:
             gravity = Gravity.CENTER;
             break;
          case BOTTOM:
             gravity = Gravity.BOTTOM;
             break;
          default:
             throw new UnhandledCaseException();
       }

       return gravity;
    }
}
