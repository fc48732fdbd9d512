/*
 * Lists competition rooms, each row showing the creator's avatar and name, the participant count
 * and a join button. The button is hidden once a room holds exactly 5. Button taps come to the
 * adapter's own onClick, which passes the view to the MyClickListener given at construction. The
 * row's position is stored as the button's tag, so the listener can find the room. ViewHolder
 * fields are filled by Butter Knife.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.CompeRoomListRecord;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CompeJoinAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context = null;
    private LayoutInflater inflater = null;
    private List<CompeRoomListRecord> roomList;
    private double averSpeed;
    /**
     * Receives every join tap; onClick calls it directly, so it must not be null.
     */
    private MyClickListener mListener;


    /**
     * The clicked view's tag is the Integer row position set in getView.
     */
    public interface MyClickListener {
        public void clickListener(View view);
    }

    public CompeJoinAdapter(Context context, List<CompeRoomListRecord> roomList, MyClickListener listener) {
        this.context = context;
        this.roomList = roomList;
        this.mListener = listener;
        // Created once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return roomList.size();
    }

    @Override
    public Object getItem(int position) {
        return roomList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        CompeRoomListRecord record = roomList.get(position);

        if (convertView == null) {
            // Passing the parent with false applies its layout params without attaching; the list
            // adds the row itself.
            convertView = inflater.inflate(R.layout.item_compe_join, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.itemTvJoinNickname.setText(record.getCreator_name());
        viewHolder.itemTvJoinNum.setText(String.valueOf(record.getTotal_num()));
        // Exactly 5 participants hides the button: 5 hides it and 3 shows it. INVISIBLE keeps its
        // space so the row layout does not shift.
        if (record.getTotal_num() == 5) {
            viewHolder.itemBtnJoin.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.itemBtnJoin.setVisibility(View.VISIBLE);
            // Listener and tag are set again on each bind because a recycled row still holds the
            // previous position.
            viewHolder.itemBtnJoin.setOnClickListener(this);
            viewHolder.itemBtnJoin.setTag(position);
        }
        // The avatar is cached on disk, cross-faded in and fitted to the view; Glide ties the
        // request to the context's lifecycle.
        Glide.with(context)
                .load(record.getHeadimgurl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .fitCenter()
                .into(viewHolder.itemIvJoinHeadimg);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Forwards the view untouched; the receiver reads getTag() to get the position.
        mListener.clickListener(v);
    }

    /**
     * Static with package-visible fields so the binding class can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.item_iv_join_headimg)
        CircleImageView itemIvJoinHeadimg;
        @BindView(R.id.item_tv_join_nickname)
        TextView itemTvJoinNickname;
        @BindView(R.id.item_tv_join_num)
        TextView itemTvJoinNum;
        @BindView(R.id.item_btn_join)
        Button itemBtnJoin;

        ViewHolder(View view) {
            // Fills the four annotated fields from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
