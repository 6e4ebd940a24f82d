/*
 * Callback receiving the tapped barrage view holder together with its item.
 */
package barrage;

public interface BarrageClickListener<T> {
    void onItemClick(BaseBarrageAdapter.BarrageViewHolder<T> holder, T data);
}
