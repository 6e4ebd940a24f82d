/*
 * Lists selectable numbers, each with a title, the number, a divider and an optional tag image
 * looked up in titleMap by the number's decimal string. Numbers above 66 draw in a two-colour
 * gradient, and the rest use one colour at both ends of the gradient. Each bind sets a click
 * lambda that captures the position and the number and forwards them to the OnItemSelectListener
 * when one is set. updateData swaps the data but does not notify the view.
 */
package app.adapter;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.base.R;
import com.app.model.protocol.bean.SelectNumber;

import java.util.List;
import java.util.Map;

public class SelectNumberAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<SelectNumber> numbers;
    public Map<String, String> titleMap;
    public OnItemSelectListener listener;

    public SelectNumberAdapter(Context context, List<SelectNumber> numbers, Map<String, String> titleMap) {
        this.titleMap = titleMap;
        this.numbers = numbers;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_number;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        final SelectNumber number = numbers.get(position);
        holder.setText(R.id.tv_content, number.getTitle());
        int tv_number_id = R.id.tv_number;
        holder.setText(tv_number_id, number.getNum() + "");
        // For example, 66 draws in the flat colour and 99 in the gradient. Setting a shader in
        // both branches replaces any gradient left on a recycled row.
        if (number.getNum() > 66) {
            applyGradient(holder.getTextView(tv_number_id),
                    ResourceHelper.getColor(R.color.choose_gift_number_title_start_color),
                    ResourceHelper.getColor(R.color.choose_gift_number_title_end_color));
        } else {
            applyGradient(holder.getTextView(tv_number_id),
                    ResourceHelper.getColor(R.color.choose_gift_number_title_color),
                    ResourceHelper.getColor(R.color.choose_gift_number_title_color));
        }

        // The first row hides its divider, so dividers appear only between rows.
        if (position == 0) {
            holder.setVisibility(R.id.view_line_split, View.GONE);
        } else {
            holder.setVisibility(R.id.view_line_split, View.VISIBLE);
        }

        // When titleMap is null, the tag image's visibility is left as it was.
        if (titleMap != null) {
            String image = titleMap.get(String.valueOf(number.getNum()));
            if (!TextUtils.isEmpty(image)) {
                holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                holder.displayImageWithCacheable(R.id.iv_tag, image);
            } else {
                holder.setVisibility(R.id.iv_tag, View.GONE);
            }
        }

        holder.itemView.setOnClickListener(v -> onItemClick(position, number, v));
    }

    public interface OnItemSelectListener {
        void onSelect(int position, SelectNumber number);
    }

    private void onItemClick(int position, SelectNumber number, View v) {
        if (listener != null) listener.onSelect(position, number);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 填充渐变颜色
     *
     * @param textView  TextView
     * @param startColor 起始颜色
     * @param endColor   终点颜色
     */
    public final void applyGradient(TextView textView, int startColor, int endColor) {
        // The gradient spans text size times character count, as an estimate of the text's width.
        // For example, 40px text showing "520" gives 120px, and CLAMP holds the end colour beyond
        // that.
        LinearGradient mLinearGradient = new LinearGradient(0, 0,
                textView.getPaint().getTextSize() * textView.getText()
                        .length(), 0, startColor, endColor,
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(mLinearGradient);
        textView.invalidate();
    }

    public void updateData(List<SelectNumber> number, Map<String, String> titleMap) {
        // A null list clears the current list in place, which may be the caller's own list.
        // Otherwise the new list is adopted by reference.
        if (number == null) {
            this.numbers.clear();
        } else {
            this.numbers = number;
        }
        this.titleMap = titleMap;
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }
}
