/*
 * Declares a view that extends SVGAImageView and implements View.OnClickListener; its protected
 * no-argument constructor passes null to the parent.
 */
package com.app.views;

import android.view.View;

import com.app.svga.SVGAImageView;

public class AdFloatView extends SVGAImageView implements View.OnClickListener {
    protected AdFloatView(){
        super(null);
    }
    @Override
    public void onClick(View view) {
        throw null;
    }

}
