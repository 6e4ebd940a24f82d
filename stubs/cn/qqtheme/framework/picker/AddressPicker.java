// Stand-in for WheelPicker's AddressPicker: province, city and county wheels (the county wheel only when some city
// has counties); submit reports the picked places, null where a level is empty.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.widget.WheelView;

public class AddressPicker extends WheelPicker {
    private final List<Province> provinces;
    private final int[] selected = new int[3];
    private final WheelView[] wheels = new WheelView[3];
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = createRow();
        boolean counties = false;
        for (Province province : provinces) {
            for (City city : province.getCities()) {
                counties |= !city.getCounties().isEmpty();
            }
        }
        for (int i = 0; i < 3; i++) {
            int level = i;
            wheels[i] = createWheelView(row);
            wheels[i].setOnValueChangedListener((picker, oldIndex, index) -> {
                selected[level] = index;
                for (int deeper = level + 1; deeper < 3; deeper++) {
                    selected[deeper] = 0;
                }
                refresh(level + 1);
            });
        }
        wheels[2].setVisibility(counties ? View.VISIBLE : View.GONE);
        refresh(0);
        return row;
    }

    private List<?> level(int level) {
        if (level == 0) {
            return provinces;
        }
        List<?> parents = level(level - 1);
        if (parents.isEmpty()) {
            return Collections.emptyList();
        }
        Object parent = parents.get(Math.min(selected[level - 1], parents.size() - 1));
        return level == 1 ? ((Province) parent).getCities() : ((City) parent).getCounties();
    }

    private Object picked(int level) {
        List<?> items = level(level);
        return items.isEmpty() ? null : items.get(Math.min(selected[level], items.size() - 1));
    }

    private void refresh(int from) {
        for (int i = from; i < 3; i++) {
            wheels[i].setItems(names(level(i)), selected[i]);
        }
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener != null) {
            onAddressPickListener.onAddressPicked((Province) picked(0), (City) picked(1), (County) picked(2));
        }
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
