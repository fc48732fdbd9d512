/*
 * Builds one participant row: it inflates join_view, loads the avatar address into imgHead, shows
 * the distance as plain text and adds a check mark for a finished entry.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JoinView extends LinearLayout {
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_all)
    TextView tvAll;
    //0：未完成;1：已完成;
    private int status;
    private int dis;
    private String headimg;
    private Context context;

    public JoinView(Context context, String headimg, int dis, int status) {
        super(context);
        this.headimg = headimg;
        this.dis = dis;
        this.status = status;
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.join_view, this);
        ButterKnife.bind(this);
        ImageLoader.getInstance().displayImage(headimg, imgHead, MobiApp.getDisplayImageOptions());
        // The distance is shown as the bare integer, with no unit added.
        tvAll.setText(dis+"");
        // Only status 1 sets the check image; any other value leaves the image the layout already
        // defines.
        if (status==1){
            imgStatus.setBackgroundResource(R.mipmap.check);
        }
    }

}
