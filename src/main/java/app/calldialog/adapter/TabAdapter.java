/*
 * Renders the beauty options held by the presenter as a horizontal row of tabs, each a quarter of
 * the screen wide. The presenter owns the option list and the selected index. Binding reads both,
 * and a tap writes the new index back and rebinds the tab that was selected before.
 */
package app.calldialog.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.calldialog.R;
import com.app.util.DisplayHelper;

import app.calldialog.presenter.BeautyPresenter;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    public BeautyPresenter presenter;
    public Context context;

    public TabAdapter(Context context, BeautyPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_beauty_options, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TabViewHolder holder, final int position) {
        String option = presenter.getOptionName(position);
        // four tabs fit across the screen
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        int widthpx = DisplayHelper.getWidthPixels();
        // Integer division: a 1080 px wide screen gives 270 px per tab.
        lp.width = (int) (widthpx / 4);
        holder.itemView.setLayoutParams(lp);
        // These defaults apply to an option other than the three known names: the smoothness label
        // with the lightening icon.
        String title = context.getResources().getString(R.string.smoothness);
        Drawable drawable = context.getResources().getDrawable(R.drawable.tab_lightening);
        if ("smoothness".equals(option)) {
            title = context.getResources().getString(R.string.smoothness);
            drawable = context.getResources().getDrawable(R.drawable.tab_smoothness);
        } else if ("lightening".equals(option)) {
            title = context.getResources().getString(R.string.lightening);
            drawable = context.getResources().getDrawable(R.drawable.tab_lightening);
        } else if ("redness".equals(option)) {
            title = context.getResources().getString(R.string.redness);
            drawable = context.getResources().getDrawable(R.drawable.tab_redness);
        }
        holder.tabText.setCompoundDrawablesWithIntrinsicBounds(null, drawable,
                null, null);
        holder.tabText.setText(title);
        // Compares names, not positions: a tab shows as selected when its option name equals the
        // name at the presenter's selected index.
        if (TextUtils.equals(option, presenter.getOptionName(presenter.getSelectedIndex()))) {
            holder.tabText.setSelected(true);
        } else {
            holder.tabText.setSelected(false);
        }
        holder.tabText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tapped tab is marked selected at once and is not rebound. Only the old
                // position is refreshed, and its rebind clears its highlight because the presenter
                // now points elsewhere.
                holder.tabText.setSelected(true);
                int oldPosition = presenter.getSelectedIndex();
                presenter.setSelectedIndex(position);
                notifyItemChanged(oldPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the presenter on each call, so the presenter's option list must
        // exist before the list is laid out.
        return presenter.getOptions().size();
    }


    public class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView tabText;

        public TabViewHolder(View itemView) {
            super(itemView);
            tabText = itemView.findViewById(R.id.tv_tab);
        }
    }
}
