// Stand-in for CycleViewPager2's CyclePagerAdapter (com.wangpeiyuan.cycleviewpager2, not served by
// the registry): with more than one real item it lays them out between a copy of the last and a
// copy of the first, so that CycleViewPager2 can turn past either end.
package com.wangpeiyuan.cycleviewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CyclePagerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract int getRealItemCount();

    public abstract void onBindRealViewHolder(VH holder, int position);

    @Override
    public final int getItemCount() {
        int count = getRealItemCount();
        return count > 1 ? count + 2 : count;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int count = getRealItemCount();
        if (count > 1) {
            position = position == 0 ? count - 1 : position == count + 1 ? 0 : position - 1;
        }
        onBindRealViewHolder(holder, position);
    }
}
