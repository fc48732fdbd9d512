/*
 * A compound view for one honor entry. Its constructor reads an image and a name from XML
 * attributes, inflates the item layout into itself and fills the image and name views. Later,
 * setHonorItemData sets the count text and swaps the image at runtime.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;

public class SeasonHonorItemView extends RelativeLayout {
    private Context context;
    private View view;
    private Drawable honorImage;
    private String honorName;
    @BindView(R.id.iv_honor)
    ImageView ivHonor;
    @BindView(R.id.tv_honor_name)
    TextView tvHonorName;
    @BindView(R.id.tv_honor_count_item)
    TextView tvHonorCountItem;

    public SeasonHonorItemView(Context context) {
        // Both shorter constructors chain to the three-argument one, so views created in code and
        // from XML share the same attribute reading.
        this(context, null);
    }

    public SeasonHonorItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeasonHonorItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeasonHonorItemView, defStyleAttr, 0);

        // Indexes 0 and 1 follow the attribute order of the SeasonHonorItemView styleable; either
        // value is null when its attribute is absent.
        honorImage = a.getDrawable(0);
        honorName = a.getString(1);

        // Recycling happens before initViews because the two values are already copied into
        // fields.
        a.recycle();

        initViews();
    }

    private void initViews() {
        // Inflating with this view as parent attaches the layout's children here, so
        // ButterKnife.bind(this) can then find their ids.
        view = LayoutInflater.from(context).inflate(R.layout.item_season_honor, this);
        ButterKnife.bind(this);

        ivHonor.setImageDrawable(honorImage);
        tvHonorName.setText(honorName);
    }

    public void setHonorItemData(int countItem, int idImage) {
        tvHonorCountItem.setText(String.valueOf(countItem));
        // Replaces the image set from attributes; idImage must be a drawable resource id.
        ivHonor.setImageDrawable(getResources().getDrawable(idImage));
    }
}
