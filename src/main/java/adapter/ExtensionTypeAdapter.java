/*
 * Shows a list of game items as icon cells and reports the tapped item's name to one optional
 * selection listener. The constructor copies the given list, convert binds each icon and attaches
 * the shared click listener with its item, and that listener turns a tap back into a name.
 */
package adapter;

import android.view.View;

import com.chat.emoticon.R;

import emoticon.ui.GuessDiceFragment;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

public class ExtensionTypeAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<GuessDiceFragment.GameItem> types=new ArrayList<>();

    public OnExtensionTypeSelectListener listener;

    /**
     * Reads the tag stored under the view's own id. Any tag that is not a GameItem, or a missing
     * listener, makes the tap do nothing. Only the item's name is passed on, not the item itself.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getTag(view.getId()) instanceof GuessDiceFragment.GameItem) {
                if (listener != null) {
                    listener.onTypeSelected(((GuessDiceFragment.GameItem) view.getTag(view.getId())).getName());
                }
            }
        }
    };

    public interface OnExtensionTypeSelectListener{
        void onTypeSelected(String type);
    }


    /**
     * Copies the items into this adapter's own list, so later changes to the caller's list are not
     * seen. A null list leaves the adapter empty.
     */
    public ExtensionTypeAdapter(List<GuessDiceFragment.GameItem> types) {
        if(types != null){
            this.types.addAll(types);
        }
    }

    /**
     * Returns null for any index outside 0 to size minus 1, rather than throwing.
     */
    public final GuessDiceFragment.GameItem getType(int position){
        if(position < types.size() && position >= 0){
            return types.get(position);
        }return null;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_extension_type;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        GuessDiceFragment.GameItem t = getType(position);
        if(null == t){
            return;
        }

        holder.getImageView(R.id.iv_image).setImageResource(t.getIconRes());
        holder.setItemViewClickListener(clickListener,t);
    }

    public void setListener(OnExtensionTypeSelectListener listener) {
        this.listener = listener;
    }
}
