/*
 * Shows one round avatar by inflating jieli_head into this layout and loading the given image
 * address into it through ImageLoader with the app's display options. The handler is bound to this
 * view's handleMessage, which marks every message as unhandled.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JieLiHeadView extends LinearLayout implements Handler.Callback {
    @BindView(R.id.head_img)
    CircleImageView headImg;
    private Context context;
    private Handler handler;
    private String head;

    public JieLiHeadView(Context context, String head) {
        super(context);
        this.context = context;
        this.head = head;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the parent returns this view itself, so bind(view) fills the
        // fields of this instance through JieLiHeadView_ViewBinding.
        final View view = mInflater.inflate(R.layout.jieli_head, this);
        ButterKnife.bind(view);
        handler = new Handler(this);
        initView();
    }

    private void initView() {
        ImageLoader.getInstance().displayImage(head, headImg, MobiApp.getDisplayImageOptions());
    }


    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
