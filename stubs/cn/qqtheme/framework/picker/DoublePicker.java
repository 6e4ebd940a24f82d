// Stand-in for WheelPicker's DoublePicker: two wheels side by side; each turn is reported to the wheel listener and
// submit reports both picked indexes.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class DoublePicker extends WheelPicker {
    private final List<String> firstData, secondData;
    private int selectedFirstIndex, selectedSecondIndex;
    private OnWheelListener onWheelListener;
    private OnPickListener onPickListener;
    private WheelView firstView, secondView;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = firstData;
        this.secondData = secondData;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        selectedFirstIndex = Math.max(0, Math.min(firstIndex, firstData.size() - 1));
        selectedSecondIndex = Math.max(0, Math.min(secondIndex, secondData.size() - 1));
        if (firstView != null) {
            firstView.setSelectedIndex(selectedFirstIndex);
            secondView.setSelectedIndex(selectedSecondIndex);
        }
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = createRow();
        firstView = createWheelView(row);
        secondView = createWheelView(row);
        firstView.setItems(firstData, selectedFirstIndex);
        secondView.setItems(secondData, selectedSecondIndex);
        firstView.setOnValueChangedListener((picker, oldIndex, index) -> {
            selectedFirstIndex = index;
            if (onWheelListener != null) {
                onWheelListener.onFirstWheeled(index, firstData.get(index));
            }
        });
        secondView.setOnValueChangedListener((picker, oldIndex, index) -> {
            selectedSecondIndex = index;
            if (onWheelListener != null) {
                onWheelListener.onSecondWheeled(index, secondData.get(index));
            }
        });
        return row;
    }

    @Override
    protected void onSubmit() {
        if (onPickListener != null) {
            onPickListener.onPicked(selectedFirstIndex, selectedSecondIndex);
        }
    }

    public interface OnWheelListener {
        void onFirstWheeled(int index, String item);

        void onSecondWheeled(int index, String item);
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }
}
