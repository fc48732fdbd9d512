/*
 * Wraps another RecyclerView adapter and appends one extra row after its items. That row shows
 * either a load-more footer or an empty-state view, depending on loadState. getItemCount adds the
 * row, and getItemViewType and onCreateViewHolder send the last position to the footer or empty
 * layout and every other position to the inner adapter. onBindViewHolder fills the footer or empty
 * view according to loadState. Callers change the state through setLoadState, which refreshes the
 * whole list.
 */
package com.garvefen.mobirowinglite.event;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.data.Mobi;

public class LoadMoreWrraper extends RecyclerView.Adapter {
    private final int TYPE_ITEM = 1;
    /**
     * View types 2 and 4 belong to the extra row. The inner adapter must not return either value,
     * or its rows would be built from the footer or empty layout.
     */
    private final int TYPE_FOTTER = 2;//底部FOOT
    private final int TYPE_HEADER = 3;
    private final int TYPE_EMPTY = 4;
    /**
     * Starts at LOAD_CONPLETE. Writing this field directly skips notifyDataSetChanged, so the list
     * is not redrawn; setLoadState does both.
     */
    public int loadState = 2;
    public final int LOADING = 1;
    public final int LOAD_CONPLETE = 2;
    public final int LOAD_END = 3;
    public final int LOAD_EMPTY = 4;
    private RecyclerView.Adapter adapter;
    /**
     * These keep their defaults (-1, null, -1) when the adapter-only constructor is used. In that
     * case the empty view is left as inflated.
     */
    private int drawable = -1;
    private String textDes;
    private int type = -1;

    /**
     * With no inner adapter, getItemCount is 1 and position 0 is always the footer or empty row,
     * so the null adapter is never reached.
     */
    public LoadMoreWrraper(int drawable, String textDes, int posi) {
        this.drawable = drawable;
        this.textDes = textDes;
        this.type = posi;
    }

    public LoadMoreWrraper(RecyclerView.Adapter adapter) {
        super();
        this.adapter = adapter;
    }

    public LoadMoreWrraper(RecyclerView.Adapter adapter, int drawable, String textDes, int posi) {
        super();
        this.adapter = adapter;
        this.drawable = drawable;
        this.textDes = textDes;
        this.type = posi;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOTTER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_loadmore, viewGroup, false);
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_layout, viewGroup, false);
            return new EmptyViewHolder(view);
        } else {
            return adapter.onCreateViewHolder(viewGroup, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof FooterViewHolder) {

            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            // LOAD_EMPTY has no case here because, in that state, the last row is created as an
            // EmptyViewHolder instead of a footer.
            switch (loadState) {
                case LOADING:
                    footerViewHolder.loading.setVisibility(View.VISIBLE);
                    footerViewHolder.more.setVisibility(View.VISIBLE);
                    footerViewHolder.noData.setVisibility(View.GONE);
                    footerViewHolder.loadFull.setVisibility(View.GONE);
                    footerViewHolder.autolv_footer.setVisibility(View.VISIBLE);
                    break;
                case LOAD_CONPLETE:
                    // Only the container is hidden. INVISIBLE keeps the footer's height reserved,
                    // and the children keep whatever visibility the last LOADING or LOAD_END bind
                    // gave them.
                    footerViewHolder.autolv_footer.setVisibility(View.INVISIBLE);
                    break;
                case LOAD_END:
                    footerViewHolder.loading.setVisibility(View.GONE);
                    footerViewHolder.more.setVisibility(View.GONE);
                    footerViewHolder.noData.setVisibility(View.GONE);
                    footerViewHolder.loadFull.setVisibility(View.VISIBLE);
                    footerViewHolder.autolv_footer.setVisibility(View.VISIBLE);
                    break;
            }
        }
        else if (viewHolder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) viewHolder;
            switch (loadState) {
                case LOAD_EMPTY:
                    // type -1 leaves the layout's own image and text untouched.
                    if (type == -1) {
                    } else if (type == 0) {
                        emptyViewHolder.imageView.setImageResource(drawable);
                        SpannableString spannableString = new SpannableString(textDes);
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
                        // The colour is resolved from the application context held by
                        // Mobi.INSTANCE, not from the view's context.
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(Mobi.INSTANCE.getApp(), R.color.white_02));
                        // The first 11 characters are drawn at 18dp and the rest in white_02. For
                        // a 15-character textDes, characters 0–10 are sized and 11–14 coloured. A
                        // textDes shorter than 11 characters is sized in full.
                        int sizedEnd = Math.min(11, textDes.length());
                        spannableString.setSpan(absoluteSizeSpan, 0, sizedEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(foregroundColorSpan, sizedEnd, textDes.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        emptyViewHolder.textDes.setText(spannableString);
                    } else if (type == 1) {
                        emptyViewHolder.imageView.setImageResource(drawable);
                        emptyViewHolder.textDes.setText(textDes);
                    }
                    break;
            }
        } else {
            // Inner rows keep their index because the extra row is appended after them, so
            // position i maps straight to the inner adapter.
            adapter.onBindViewHolder(viewHolder, i);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The footer gets a span count equal to the grid's, so it fills its own full row. With 3
        // spans and 7 inner items, positions 0 to 6 take 1 span each and position 7 takes 3. The
        // empty row still takes 1 span, and any span lookup set earlier on the manager is
        // replaced.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == TYPE_FOTTER) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }


    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so full span is set on each holder's layout params
        // as the holder appears.
        if (isStaggeredGridLayout(holder)) {
            handleLayoutIfStaggeredGridLayout(holder, holder.getLayoutPosition());
        }
    }

    private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        }
        return false;
    }

    protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
        // isFooter is also true for the empty row, so that view is stretched across all columns as
        // well.
        if (isFooter(position)) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            p.setFullSpan(true);
        }
    }

    /**
     * 判断是否是Footer
     */
    private boolean isFooter(int position) {
        return position + 1 == getItemCount();
    }

    @Override
    public int getItemCount() {
        // One more than the inner count: 10 inner items give 11 rows, with the extra row at index
        // 10.
        return (adapter == null) ? 1 : (adapter.getItemCount() + 1);
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // A full refresh is needed because a state change can switch the last row between the
        // footer and empty types, which requires a new view holder.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            if (loadState == LOAD_EMPTY)
                return TYPE_EMPTY;
            else
                return TYPE_FOTTER;
        } else {
            return adapter.getItemViewType(position);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView loadFull, noData, more;
        ProgressBar loading;
        LinearLayout autolv_footer;

        public FooterViewHolder(View view) {
            super(view);
            loadFull = view.findViewById(R.id.loadFull);
            noData = view.findViewById(R.id.noData);
            more = view.findViewById(R.id.more);
            loading = view.findViewById(R.id.loading);
            autolv_footer = view.findViewById(R.id.autolv_footer);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView textDes;
        ImageView imageView;

        public EmptyViewHolder(View view) {
            super(view);
            textDes = view.findViewById(R.id.text_des);
            imageView = view.findViewById(R.id.image_view);
        }
    }
}
