/*
 * getView inflates the library's default slide layout with no parent each time it is called. The
 * base class then binds the clicks and loads the picture into that layout's image view.
 */
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.slider.library.R;

import slider.SliderView;

/**
 * A banner slide that shows just its picture, loaded into the slider library's default slide layout.
 */
public class DiscoverySliderView extends SliderView {
    public DiscoverySliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.render_type_default, null);
        bindEventAndShow(view, (ImageView) view.findViewById(R.id.daimajia_slider_image));
        return view;
    }
}
