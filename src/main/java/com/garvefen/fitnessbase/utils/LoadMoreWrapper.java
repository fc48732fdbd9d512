/*
 * Wraps a RecyclerView adapter and adds one extra row at the end. That row shows a load-more
 * footer, or an empty-state view when loadState is LOAD_EMPTY. All other positions go to the
 * wrapped adapter for view type, creation and binding, and keep the same position numbers.
 * setLoadState stores the new state and refreshes every row. The footer's widgets are shown or
 * hidden by state, and the empty view is styled by the type fixed at construction: image with
 * text, styled text with a bottom action, or a countdown ring. Grid and staggered layouts give the
 * footer a full row.
 */
package com.garvefen.fitnessbase.utils;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvefen.base.event.RxBus;
import com.garvefen.base.ext.NumberExtKt;
import com.garvefen.base.util.ScreenUtils;
import com.garvefen.fitnessbase.R;
import com.garvefen.fitnessbase.base.Mobi;
import com.garvefen.fitnessbase.event.LiveVideoEvent;
import com.garvefen.fitnessbase.widget.CustomCircleView;

/**
 * 描述： 实现上拉加载的RecyclerAdapter
 */
@SuppressWarnings("all")
public class LoadMoreWrapper extends RecyclerView.Adapter {
    /**
     * View types of the extra row. The wrapped adapter's own types pass through unchanged, so it
     * must not use 2 or 4, or onCreateViewHolder would build a footer or empty holder for its
     * rows.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOTTER = 2;
    private final int TYPE_HEADER = 3;
    private final int TYPE_EMPTY = 4;
    private RecyclerView.Adapter adapter;
    /**
     * Starts as LOAD_CONPLETE, so the footer container is invisible until the state changes.
     */
    public int loadState = 2;

    /**
     * Values accepted by setLoadState; only LOADING, LOAD_CONPLETE and LOAD_END change the footer,
     * and LOAD_EMPTY swaps the last row for the empty view.
     */
    public final int LOADING = 1;
    public final int LOAD_CONPLETE = 2;
    public final int LOAD_END = 3;
    public final int LOAD_EMPTY = 4;

    /**
     * type stays -1 here, so an empty row would bind with the layout's default content.
     */
    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public LoadMoreWrapper(RecyclerView.Adapter adapter, int drawable, String textDes, int type) {
        this.adapter = adapter;
        this.drawable = drawable;
        this.textDes = textDes;
        this.type = type;
    }

    /**
     * Without a wrapped adapter, getItemCount returns 1, and the list holds only the footer or
     * empty row.
     */
    public LoadMoreWrapper(int drawable, String textDes, int type) {
        this.drawable = drawable;
        this.textDes = textDes;
        this.type = type;
    }

    public LoadMoreWrapper(int drawable, String textDes, String bottomTextDes, int bottomDrawable, int type) {
        this.drawable = drawable;
        this.textDes = textDes;
        this.bottomTextDes = bottomTextDes;
        this.bottomDrawable = bottomDrawable;
        this.type = type;
    }

    /**
     * For type 3, textDes is the caption and bottomTextDes must hold a whole number of seconds for
     * the countdown.
     */
    public LoadMoreWrapper(String textDes, String bottomTextDes, int type) {
        this.textDes = textDes;
        this.bottomTextDes = bottomTextDes;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the extra row; for example, 5 wrapped items give a count of 6,
        // and position 5 becomes footer or empty.
        if (position + 1 == getItemCount()) {
            if (loadState == LOAD_EMPTY) {
                return TYPE_EMPTY;
            }
            return TYPE_FOTTER;
        } else {
            return adapter.getItemViewType(position);
        }
    }


    /**
     * -1 marks a value as unset: a bottomDrawable of -1 skips the bottom icon and its click
     * action, and a type of -1 skips all empty-view styling.
     */
    private int drawable = -1;
    private int bottomDrawable = -1;
    private String textDes;
    private String bottomTextDes;
    private int type = -1;


    private boolean isFooter(int position) {
        // True for the last row in every load state, so an empty row also gets a full span in
        // staggered layouts.
        return position == getItemCount() - 1;
    }

    private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        }
        return false;
    }

    /**
     * Expects the item's layout params to be StaggeredGridLayoutManager params, or the cast
     * throws; onViewAttachedToWindow checks this before calling.
     */
    public void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            p.setFullSpan(true);
        }
    }

    @Override
    public int getItemCount() {
        // One row more than the wrapped adapter, for the footer or empty view.
        return adapter == null ? 1 : adapter.getItemCount() + 1;
    }

    /**
     * 网格布局下 footer 占满整行
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Replaces any span lookup already set on the grid. Footer rows (type 2) take the span
            // count; every other row, including the empty row, takes 1.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == 2) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });

        }

    }

    /**
     * 每个Item的回调
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by the holder's class, not by position, so the holder created for
        // the last row decides how it binds.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            switch (loadState) {
                // While loading, the progress bar and its text are shown, and the end-of-list and
                // no-data texts are hidden.
                case LOADING:
                    footerHolder.loading.setVisibility(View.VISIBLE);
                    footerHolder.more.setVisibility(View.VISIBLE);
                    footerHolder.noData.setVisibility(View.GONE);
                    footerHolder.loadFull.setVisibility(View.GONE);
                    footerHolder.autolv_footer.setVisibility(View.VISIBLE);
                    break;

                // Only the container is hidden, and INVISIBLE keeps its space; the children keep
                // whatever visibility the previous state gave them.
                case LOAD_CONPLETE:
                    footerHolder.autolv_footer.setVisibility(View.INVISIBLE);
                    break;

                // End state shows only the list-end text.
                case LOAD_END:
                    footerHolder.loading.setVisibility(View.GONE);
                    footerHolder.more.setVisibility(View.GONE);
                    footerHolder.noData.setVisibility(View.GONE);
                    footerHolder.loadFull.setVisibility(View.VISIBLE);
                    footerHolder.autolv_footer.setVisibility(View.VISIBLE);
                    break;
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // Styling is applied only in the empty state with a type set; otherwise the empty
            // layout keeps its inflated defaults.
            if (loadState == LOAD_EMPTY && type != -1) {
                switch (type) {
                    // The first 11 characters get an 18dp size and the rest get a color, so
                    // textDes must be at least 11 characters long or setSpan throws; a
                    // 20-character text is sized over 0 to 11 and colored over 11 to 20.
                    case 0:
                        emptyViewHolder.imageView.setImageResource(drawable);

                        SpannableString builder = new SpannableString(textDes);
                        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(emptyViewHolder.imageView.getContext(), R.color.white_02)), 11, textDes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        emptyViewHolder.textDes.setText(builder);
                        break;
                    case 1:
                        emptyViewHolder.imageView.setImageResource(drawable);
                        emptyViewHolder.textDes.setText(textDes);
                        break;
                    // The image is resized to 72dp square, the whole text gets one color and a
                    // 14sp size converted to pixels, and the bottom text is made visible.
                    case 2:
                        ViewGroup.LayoutParams layoutParams = emptyViewHolder.imageView.getLayoutParams();
                        layoutParams.width = ScreenUtils.dip2px(72);
                        layoutParams.height = ScreenUtils.dip2px(72);
                        emptyViewHolder.imageView.setLayoutParams(layoutParams);
                        emptyViewHolder.imageView.setImageResource(drawable);
                        SpannableString builder1 = new SpannableString(textDes);
                        builder1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(emptyViewHolder.linearLayout.getContext(), R.color.white_05)), 0, textDes.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        builder1.setSpan(new AbsoluteSizeSpan(ScreenUtils.sp2px(14)), 0, textDes.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        emptyViewHolder.textDes.setText(builder1);
                        emptyViewHolder.textBottomDes.setVisibility(View.VISIBLE);
                        emptyViewHolder.textBottomDes.setText(bottomTextDes);

                        // Only when a bottom drawable was given does the bottom text get the icon
                        // at its end and a click that posts a LiveVideoEvent with code 1.
                        if (bottomDrawable != -1) {
                            Drawable btm = ContextCompat.getDrawable(emptyViewHolder.linearLayout.getContext(), bottomDrawable);
                            emptyViewHolder.textBottomDes.setCompoundDrawablesWithIntrinsicBounds(null, null, btm, null);
                            emptyViewHolder.textBottomDes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RxBus.INSTANCE.post(new LiveVideoEvent(1, " "));
                                }

                            });
                        }
                        emptyViewHolder.linearLayout.setBackgroundColor(ContextCompat.getColor(emptyViewHolder.linearLayout.getContext(), R.color.mirage_14));
                        break;
                    // Countdown mode hides the image and texts and shows the ring frame;
                    // bottomTextDes is parsed as seconds, and Integer.valueOf throws
                    // NumberFormatException if it is not a number.
                    case 3:
                        emptyViewHolder.textDes.setVisibility(View.GONE);
                        emptyViewHolder.imageView.setVisibility(View.GONE);
                        emptyViewHolder.textBottomDes.setVisibility(View.GONE);
                        emptyViewHolder.frameLayout.setVisibility(View.VISIBLE);
                        emptyViewHolder.textTimeDes.setText(textDes);

                        emptyViewHolder.customCircleView.setCircleWidth(ScreenUtils.dip2px(160));
                        emptyViewHolder.customCircleView.setSweepAngle(360);

                        emptyViewHolder.textTime.setTypeface(Mobi.INSTANCE.getType());
                        emptyViewHolder.textTime.setText(NumberExtKt.hourMinuteSecond(Integer.valueOf(bottomTextDes)));

                        // A holder bound again cancels its earlier animator, so only one countdown
                        // updates this view.
                        if (emptyViewHolder.countDown != null) {
                            emptyViewHolder.countDown.cancel();
                        }
                        final ValueAnimator valueAnimator = ValueAnimator.ofInt(Integer.valueOf(bottomTextDes), 0);
                        emptyViewHolder.countDown = valueAnimator;
                        valueAnimator.setInterpolator(new LinearInterpolator());
                        // Duration is the seconds times 1000, so "90" counts from 90 to 0 over
                        // 90000 ms; a negative start gets zero duration.
                        if (Integer.valueOf(bottomTextDes) >= 0) {
                            valueAnimator.setDuration(Integer.valueOf(bottomTextDes) * 1000);
                        } else {
                            valueAnimator.setDuration(0);
                        }
                        valueAnimator.start();
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                final int value = (int) animation.getAnimatedValue();

                                emptyViewHolder.textTime.setText(NumberExtKt.hourMinuteSecond(value));
                                // The listener posts an event on every animation frame: code 2
                                // while time remains and code 3 once the value reaches 0, with the
                                // animator attached to each event.
                                if (value > 0) {
                                    RxBus.INSTANCE.post(new LiveVideoEvent(2, valueAnimator));
                                } else {
                                    RxBus.INSTANCE.post(new LiveVideoEvent(3, valueAnimator));
                                }
                            }
                        });

                        emptyViewHolder.customCircleView.reFreshLayout(ContextCompat.getColor(emptyViewHolder.linearLayout.getContext(), R.color.white_02));
                        emptyViewHolder.linearLayout.setBackgroundColor(ContextCompat.getColor(emptyViewHolder.linearLayout.getContext(), R.color.mirage_14));
                        break;
                }
            }
        } else {
            // The extra row is last, so every other position matches the wrapped adapter's
            // position and can be passed through as is.
            adapter.onBindViewHolder(holder, position);
        }
    }

    /**
     * 创建的ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types 2 and 4 are inflated here; every other type is created by the wrapped
        // adapter.
        if (viewType == TYPE_FOTTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_loadmore, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fitness_empty_layout, parent, false);
            return new EmptyViewHolder(view);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }


    /**
     * View类
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once in the constructor and reused on every bind.
         */
        ProgressBar loading;
        TextView loadFull, more, noData;
        LinearLayout autolv_footer;

        public FooterViewHolder(View v) {
            super(v);
            loadFull = (TextView) v.findViewById(R.id.loadFull);
            noData = (TextView) v.findViewById(R.id.noData);
            more = (TextView) v.findViewById(R.id.more);
            loading = (ProgressBar) v.findViewById(R.id.loading);
            autolv_footer = (LinearLayout) v.findViewById(R.id.autolv_footer);

        }
    }

    /**
     * View类
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView textDes;
        TextView textBottomDes;
        ImageView imageView;
        LinearLayout linearLayout;

        CustomCircleView customCircleView;
        TextView textTime, textTimeDes;

        FrameLayout frameLayout;

        /**
         * Countdown animator of the last type-3 bind, kept so the next bind or a recycle can
         * cancel it.
         */
        ValueAnimator countDown;


        public EmptyViewHolder(View v) {
            super(v);
            textDes = (TextView) v.findViewById(R.id.text_des);
            textBottomDes = (TextView) v.findViewById(R.id.text_bottom_des);
            imageView = (ImageView) v.findViewById(R.id.image_view);
            linearLayout = (LinearLayout) v.findViewById(R.id.linear_error);
            customCircleView = (CustomCircleView) v.findViewById(R.id.custom_circle_view);
            textTime = (TextView) v.findViewById(R.id.text_time);
            textTimeDes = (TextView) v.findViewById(R.id.text_time_des);
            frameLayout = (FrameLayout) v.findViewById(R.id.frame_layout);
        }
    }

    /**
     * 刷新footer 状态
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Refreshes every row, including wrapped ones, because switching to or from LOAD_EMPTY
        // changes the last row's view type and needs a new holder.
        notifyDataSetChanged();
    }


    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancelling on recycle stops a detached countdown from posting events.
        if (holder instanceof EmptyViewHolder && ((EmptyViewHolder) holder).countDown != null) {
            ((EmptyViewHolder) holder).countDown.cancel();
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The span lookup covers only GridLayoutManager, so staggered layouts get the footer's
        // full span here, when the row is attached.
        if (isStaggeredGridLayout(holder)) {
            handleLayoutIfStaggeredGridLayout(holder, holder.getLayoutPosition());
        }
    }
}
