/*
 * Shows a list of Category entries in a wrap-content popup and reports the one tapped. The
 * constructor copies the list, inflates the layout and attaches an inner adapter; each row stores
 * its position as a view tag, and one shared click listener closes the popup, reads that tag back
 * and passes the matching category to the listener. Every way of closing goes through dismiss,
 * which also notifies the listener.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.moudle.Category;
import com.app.util.DividerItemDecoration;
import com.draviria.family.R;

import java.util.ArrayList;
import java.util.List;

import listener.NormalClickListener;

public class OrderTypePopup extends PopupWindow {
    /**
     * The constructor copies into this list, so later changes to the caller's list do not alter
     * the rows; a null list leaves it empty.
     */
    public List<Category> categories = new ArrayList<Category>();
    public RecyclerView recyclerView;
    public OnOrderTypeSelectListener listener;

    public void setListener(OnOrderTypeSelectListener listener) {
        this.listener = listener;
    }

    public OrderTypePopup(Context context, List<Category> categoryList) {
        super(context);
        if (categoryList != null) {
            categories.clear();
            categories.addAll(categoryList);
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_family_order_type, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An outside-touchable, focusable window lets a tap outside the popup close it through
        // dismiss.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new GradientDrawable());
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reads the outer categories field directly rather than holding its own list.
        recyclerView.setAdapter(new OrderTypeAdapter(context, R.layout.item_family_order_type));
        recyclerView.addItemDecoration(
                new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.color.F6, 0.5f));
    }

    @Override
    public void dismiss() {
        // The listener's dismiss fires on every close, including a close caused by choosing a row.
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    public interface OnOrderTypeSelectListener {
        void onSelect(Category category);

        void dismiss();
    }

    public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.OrderTypeViewHolder> {

        public Context context;
        public int layoutId;
        /**
         * A single listener serves every row; it tells rows apart by the position tag set in
         * onBindViewHolder.
         */
        public OrderTypeClickListener clickListener = new OrderTypeClickListener();

        public OrderTypeAdapter(Context context, int layoutId) {
            this.context = context;
            this.layoutId = layoutId;
        }

        @Override
        public void onBindViewHolder(OrderTypeViewHolder holder, int position) {
            Category category = categories.get(position);
            if (category == null) {
                return;
            }
            // The position is stored under the tv_order_type id as a key, and the click handler
            // reads it back with the same key.
            holder.itemView.setTag(R.id.tv_order_type, position);
            holder.textView.setText(category.getText());
            // The category's object is unboxed as an int, and a value of 1 marks the current
            // choice; a null or non-Integer object throws here.
            holder.textView.setSelected((int)category.getObject() == 1);
            holder.itemView.setOnClickListener(clickListener);
        }

        @Override
        public OrderTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(layoutId, parent, false);
            OrderTypeViewHolder vh = new OrderTypeViewHolder(v);
            return vh;
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public class OrderTypeViewHolder extends RecyclerView.ViewHolder {
            public AnsenTextView textView;

            public OrderTypeViewHolder(View itemView) {
                super(itemView);
                textView = (AnsenTextView) itemView.findViewById(R.id.tv_order_type);
            }
        }


    }

    public class OrderTypeClickListener extends NormalClickListener {
        @Override
        public void onNormalClick(View v) {
            // The popup closes first, so the listener's dismiss runs before onSelect.
            dismiss();
            // A row without an Integer tag, or no listener, closes the popup without a selection.
            if (listener == null || !(v.getTag(R.id.tv_order_type) instanceof Integer)) {
                return;
            }
            int position = (int) v.getTag(R.id.tv_order_type);
            // The tagged position stays valid because categories is only filled in the
            // constructor.
            listener.onSelect(categories.get(position));
        }
    }
}
