/*
 * Popup list of SelectNumber choices, anchored near the bottom-right of a view. The constructor
 * builds the RecyclerView and adapter from the initial list. Callers then use setData to swap in
 * numbers and extras, and showWithRefresh to filter the list against selected, push it into the
 * adapter and show the window. dismiss also notifies the optional Dismissable listener.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.model.protocol.bean.SelectNumber;
import com.app.util.DisplayHelper;
import com.app.util.StatusBarHelper;

import app.adapter.SelectNumberAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectNumberPopup extends PopupWindow {

    public Map<String, String> extras;

    public interface Dismissable {
        void dismiss();
    }

    public List<SelectNumber> numbers;
    public View contentView;
    public SelectNumberAdapter adapter;
    public RecyclerView recyclerView;
    public Context context;
    public int selected = -1;

    public SelectNumberPopup(Context context,  List<SelectNumber> numbers, int selected) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_select_number, null);
        setContentView(contentView);
        setWidth(DisplayHelper.dp2px(132));

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;

        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // A non-null background lets touches outside close the window on older platform versions.
        setBackgroundDrawable(new GradientDrawable());

        this.selected = selected;
        this.numbers = numbers;

        recyclerView = contentView.findViewById(R.id.recyclerview);
        // With no item animator, full refreshes redraw without change animations.
        recyclerView.setItemAnimator(null);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // extras is still null at this point; real extras reach the adapter only through setData
        // followed by showWithRefresh.
        adapter = new SelectNumberAdapter(context, this.numbers, extras);
        recyclerView.setAdapter(adapter);
    }

    public int getSelected() {
        return selected;
    }

    /**
     * A null or empty list dismisses the popup and yields an empty list. A selected value below 1
     * returns the stored list itself, unfiltered. Otherwise only numbers not above selected
     * remain: selected 5 with nums 1, 5 and 10 keeps 1 and 5.
     */
    public List<SelectNumber> getFilteredNumbers() {
        if (numbers == null || numbers.isEmpty()) {
            dismiss();
            return new ArrayList<>();
        }
        List<SelectNumber> filteredNumbers = new ArrayList<>();
        if(getSelected() < 1) {
            return numbers;
        }
        for (SelectNumber number : numbers) {
            if (getSelected() >= number.getNum()) {
                filteredNumbers.add(number);
            }
        }
        return filteredNumbers;
    }

    public Dismissable dismissListener;

    public void setDismissListener(Dismissable dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setItemClickListener(SelectNumberAdapter.OnItemSelectListener listener) {
        if (adapter != null) {
            adapter.setOnItemSelectListener(listener);
        }
    }

    @Override
    public void dismiss() {
        // The listener runs after the window is gone, on every dismiss, including the one from
        // getFilteredNumbers.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public void showAt(View view, int x, int y) {
        // x and y are in dp. With bottom-right gravity, the x offset moves left from the right
        // edge, and the y offset rises from the bottom by the anchor's measured height plus y plus
        // the navigation bar height.
        showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, DisplayHelper.dp2px(x),
                view.getMeasuredHeight() + DisplayHelper.dp2px(y) + StatusBarHelper.getNavigationBarHeight(context));
    }

    public void showWithRefresh(View view, int x, int y) {
        if (adapter != null) {
            adapter.updateData(getFilteredNumbers(), extras);
            adapter.notifyDataSetChanged();
        }
        showAt(view, x, y);
    }

    /**
     * Only stores the values; nothing reaches the adapter until showWithRefresh runs.
     */
    public void setData(List<SelectNumber> numbers, Map<String, String> extras) {
        this.numbers = numbers;
        this.extras = extras;
    }
}
