/*
 * Bottom sheet for adjusting a beauty effect: a horizontal tab list driven by a BeautyPresenter
 * sits above a seek bar whose user-made changes go to the presenter as the current value. The
 * presenter can push a value back through setBeautyValue. getReleasable creates the presenter on
 * its first call and returns the same one afterwards.
 */
package com.app.calldialog.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.calldialog.R;
import com.app.dialog.BaseDialog;
import com.warkiz.widget.IndicatorSeekBar;

import app.calldialog.adapter.TabAdapter;

import beauty.BeautyView;

import app.calldialog.presenter.BeautyPresenter;

import app.gift.presenter.ProtocolPresenter;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class BeautyOptionsDialog extends BaseDialog implements BeautyView {

    public RecyclerView tabRecyclerView;

    public IndicatorSeekBar seekBar;

    public BeautyPresenter presenter;

    public BeautyOptionsDialog(Context context) {
        this(context, R.style.base_dialog);
    }

    public BeautyOptionsDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_beauty_options);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A dim amount of zero keeps the screen behind the sheet undimmed while it is open.
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        tabRecyclerView = findViewById(R.id.recycleview_tab);
        // Tabs are laid out horizontally, in adapter order.
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        tabRecyclerView.setAdapter(new TabAdapter(context, presenter));
        seekBar = findViewById(R.id.seekbar);
        // The bar starts at the presenter's stored client configuration value.
        seekBar.setProgress(presenter.getClientConfig());
        seekBar.setOnSeekChangeListener(seekBarListener);

    }

    @Override
    public void updateBeauty(int lightening, int smoothness, int redness) {

    }

    @Override
    public void setBeautyValue(float value) {
        seekBar.setProgress(value);
    }

    /**
     * Lazily creates one presenter bound to this view; later calls return the same instance.
     */
    @Override
    public ProtocolPresenter getReleasable() {
        if (null == presenter) {
            presenter = new BeautyPresenter(this);
        }
        return presenter;
    }


    public OnSeekChangeListener seekBarListener = new OnSeekChangeListener() {

        @Override
        public void onSeeking(SeekParams seekParams) {
            if (null != seekParams) {
                // Only user drags are forwarded; progress set in code, such as through
                // setBeautyValue, is ignored here, so presenter updates are not sent back to it.
                if (seekParams.fromUser) {
                    presenter.setCurrentValue(seekParams.progress);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

        }
    };

}
