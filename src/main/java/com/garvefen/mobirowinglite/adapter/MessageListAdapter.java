/*
 * Binds MessageModel items into message_list_item rows, each loading its avatar through the
 * Universal Image Loader singleton with the app's shared display options. The selection set by
 * setSelection changes how every row is drawn. With no selection, rows use the full-width style.
 * Once a row is selected, all rows switch to a narrower title with the marker image shown, and the
 * selected one gets a different background. Read state controls the title colour, and showHalf
 * acts on whichever row getView bound last.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.MessageModel;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {
	private Context context;
	private List<MessageModel> list = new ArrayList<MessageModel>();
	/**
	 * Records the holder of the most recently bound row. showHalf relies on it, so at least one
	 * getView call must come before showHalf.
	 */
	private ViewHolder holder;
	/**
	 * The value -1 means no message is selected.
	 */
	private int clickPosition = -1;

	public MessageListAdapter(List<MessageModel> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Only stores the position; rows change on the next getView, for example after
	 * notifyDataSetChanged.
	 */
	public void setSelection(int position) {
		this.clickPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageModel messageModel = list.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.message_list_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		this.holder = holder;
		// The switch has only a default case, so every message type takes the same path.
		switch (messageModel.getType()) {
		default:
			ImageLoader.getInstance().displayImage( messageModel.getHead_img_path(),
					holder.icon_img, MobiApp.getDisplayImageOptions());
			if (messageModel.getTitle() != null) {
				holder.title.setText(messageModel.getTitle());
			} else {
				// Without this fallback, a recycled row would keep the previous message's title
				// when this one has none.
				holder.title.setText("标题为空！");
			}
			break;
		}

		// 已选中某条消息：显示半屏样式，高亮选中项
		if (clickPosition != -1) {
			// The selected row and the others differ only in background; all of them show show_img
			// and hide next_img, with titles capped at 12 ems instead of 24.
			if (clickPosition == position) {
				holder.root.setBackgroundResource(R.color.msg_right);
				holder.show_img.setVisibility(View.VISIBLE);
				holder.next_img.setVisibility(View.GONE);
				holder.title.setMaxEms(12);
			} else {
				holder.root.setBackgroundResource(R.color.msg_left);
				holder.show_img.setVisibility(View.VISIBLE);
				holder.next_img.setVisibility(View.GONE);
				holder.title.setMaxEms(12);
			}
		}
		else {
			holder.show_img.setVisibility(View.GONE);
			holder.root.setBackgroundResource(R.color.msg_left);
			holder.next_img.setVisibility(View.VISIBLE);
			holder.title.setMaxEms(24);
		}

		// State 0 draws the title in opaque white and state 1 in colour a at 30 percent alpha. Any
		// other state leaves whatever colour the recycled view last had.
		if (messageModel.getState() == 0) {
			holder.title.setTextColor(Color.WHITE);
			holder.title.setAlpha(1.0f);
		} else if (messageModel.getState() == 1) {
			holder.title.setTextColor(context.getResources().getColor(R.color.a));
			holder.title.setAlpha(0.3f);
		}

		return convertView;
	}

	/**
	 * Shows the marker and hides the avatar only on the last bound row; the next getView of that
	 * view does not restore icon_img.
	 */
	public void showHalf() {
		holder.show_img.setVisibility(View.VISIBLE);
		holder.icon_img.setVisibility(View.GONE);
	}

	class ViewHolder {
		RelativeLayout root;
		ImageView icon_img;
		ImageView show_img;
		ImageView next_img;
		TextView title;

		private ViewHolder(View view) {
			root = (RelativeLayout) view.findViewById(R.id.root);
			// The cast fails with ClassCastException unless the layout's icon_img is a
			// CircleImageView.
			icon_img = (CircleImageView) view.findViewById(R.id.icon_img);
			show_img = (ImageView) view.findViewById(R.id.show_img);
			title = (TextView) view.findViewById(R.id.title);
			next_img = (ImageView) view.findViewById(R.id.next_img);
		}
	}

}
