/*
 * Adds a position and a redirect url to each slide, both set by the caller. image and setScaleType
 * return SliderView so that chained calls keep this type. The nested listener adapts the library's
 * callback: the library calls the BaseSliderView form, whose default casts the slide and forwards
 * it to the SliderView form.
 */
package slider;

import android.content.Context;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

/**
 * The app's form of the slider library's BaseSliderView: a slide that also knows its index in the banner
 * list and the address a tap on it opens, takes ImageView's scale types, and tells listeners of its own
 * type about taps.
 */
public abstract class SliderView extends BaseSliderView {
    private int position;
    private String redirectUrl;

    protected SliderView(Context context) {
        super(context);
    }

    /** Told of a tap on a slide. */
    public interface OnSliderClickListener extends BaseSliderView.OnSliderClickListener {
        void onSliderClick(SliderView slider);

        @Override
        default void onSliderClick(BaseSliderView slider) {
            // The cast holds for slides of this class; listeners only implement the SliderView
            // form.
            onSliderClick((SliderView) slider);
        }
    }

    @Override
    public SliderView image(String url) {
        // Overridden only to narrow the return type so chains stay on SliderView.
        super.image(url);
        return this;
    }

    /** FIT_XY stretches the picture over the slide, CENTER_CROP fills it, CENTER_INSIDE fits it whole. */
    public SliderView setScaleType(ImageView.ScaleType scaleType) {
        // Any other ImageView scale type, such as FIT_CENTER or MATRIX, falls back to the
        // library's FitCenterCrop.
        setScaleType(scaleType == ImageView.ScaleType.FIT_XY ? ScaleType.Fit
                : scaleType == ImageView.ScaleType.CENTER_CROP ? ScaleType.CenterCrop
                : scaleType == ImageView.ScaleType.CENTER_INSIDE ? ScaleType.CenterInside : ScaleType.FitCenterCrop);
        return this;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
