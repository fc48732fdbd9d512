/*
 * Shows a bottom-anchored share dialog with two share buttons and a cancel text. A share tap
 * stores a scene index in which. In web mode it passes that scene, the MobiData share mode and
 * content to WeChatShareUtils. In image mode it fetches the user's share info over HTTP and opens
 * ShareActivity with the parsed records. onCreate registers a receiver for the "share_bitmap"
 * action on the owning Activity, and hidedialog or cancel unregisters it; the context must be an
 * Activity because several places cast it.
 */
package com.garvefen.mobirowinglite.wechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.ShareActivity;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.ShareBean;
import com.garvefen.mobirowinglite.bean.ShareBeanResp;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.view.FullScreenDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WechatShareDialog extends FullScreenDialog implements View.OnClickListener{

    private ImageButton btn_wechat,btn_pengyouquan;
    private TextView tv_cancle;
    private Context context;
    public static final int SHARE_WEB = 0;
    public static final int SHARE_IAMGE = 1;
    /**
     * Set to 0 by btn_wechat and 1 by btn_pengyouquan; onClick picks the scene from it, and the
     * image path forwards it to ShareActivity as the "which" extra.
     */
    private int which;
    private int type;// SHARE_WEB or SHARE_IAMGE
    private Bitmap bmp;
    private ShareBeanResp shareBeanResp;
    public static final String SHARE_PERSON = "share_person" ;
    public static final String SHARE_RACE= "share_race" ;
    public static final String SHARE_NORMAL= "share_normal" ;

    /**
     * Defaults to empty so the two-argument constructor still passes a non-null string to the web
     * share and to the image title.
     */
    private  String content="";

    public WechatShareDialog(@NonNull Context context,int type) {
        super(context,R.style.mobi_dialog);
        this.context=context;
        this.type=type;
    }
    public WechatShareDialog(@NonNull Context context,int type,String content) {
        super(context,R.style.mobi_dialog);
        this.context=context;
        this.type=type;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wechat_share);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 0.9f;
        dialogWindow.setAttributes(lp);
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        // Read back from the same window after setting alpha, so the 0.9 alpha and the size below
        // both apply; on a 1080x1920 display this gives 972 wide by 768 high.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.4);
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Outside taps never dismiss, so the dialog closes only through the cancel text, a share
        // button or cancel().
        setCanceledOnTouchOutside(false);

        btn_wechat=findViewById(R.id.btn_wechat);
        btn_pengyouquan=findViewById(R.id.btn_pengyouquan);
        tv_cancle=findViewById(R.id.tv_cancle);
        btn_wechat.setOnClickListener(this);
        btn_pengyouquan.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        // The receiver lives on the Activity rather than the dialog, so it must be unregistered
        // through the same Activity.
        IntentFilter fi=new IntentFilter();
        fi.addAction("share_bitmap");
        ((Activity) context).registerReceiver(broadcastReceiver,fi);

    }
 private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
     @Override
     public void onReceive(Context context, Intent intent) {
         if(intent.getAction().equals("share_bitmap")){
             MobiData.getInstance().getShare_bmp();

         }

     }
 };
    @Override
    public void onClick(View v) {
        // Only these three ids are handled; for the cancel id, which keeps its previous value but
        // the check below skips all sharing.
        switch (v.getId()){
            case R.id.btn_wechat:
                which=0;
                break;
            case R.id.btn_pengyouquan:
                which=1;
                break;
            case R.id.tv_cancle:
                hidedialog();
                BaseToast.showToastNotRepeat(context,"取消分享！",1000);
                break;
        }
        if (v.getId() != R.id.tv_cancle) {
            if (which == 0) {
                if (type == SHARE_WEB) {

                    WeChatShareUtils.shareToWexinWithWeb(context, WeChatShareUtils.haoyouScene, MobiData.getInstance().getShareMode(), content);
                } else if (type == SHARE_IAMGE) {
                    shareImgToWechat();
                }

                // Shown right away even in image mode, where the actual share waits on the network
                // callback.
                BaseToast.showToastNotRepeat(context, "正在分享至微信好友...", 1000);
                hidedialog();
            } else if (which == 1) {
                if (type == SHARE_WEB) {

                    WeChatShareUtils.shareToWexinWithWeb(context, WeChatShareUtils.pengyouquanScene, MobiData.getInstance().getShareMode(), content);
                } else if (type == SHARE_IAMGE) {
                    shareImgToWechat();
                }
                BaseToast.showToastNotRepeat(context, "正在分享至朋友圈...", 1000);
                hidedialog();
            }
        }

    }
    public  void  shareImgToWechat(){


        shareBeanResp=new ShareBeanResp();

        // Assumes MobiData already holds a logged-in user; the callback closes over shareBeanResp
        // and reads which and content when the response arrives.
        HttpRequest.share_info(MobiData.getInstance().getUser().getMobi_id(),new HttpCallBack(){
            @Override
            public void onNetSucceed(String requestUrl, Object data) {
                JSONObject jsonObject=(JSONObject)data;
                List<ShareBean> list=new ArrayList<>();
                try {
                   // Expects {"record":{"recent_record":[...],"week_distance":n}}; a missing key
                   // throws JSONException, which is only logged, so nothing opens.
                   JSONArray record=jsonObject.getJSONObject("record").getJSONArray("recent_record");
                   int  week_disatnce=jsonObject.getJSONObject("record").getInt("week_distance");
                   shareBeanResp.setWeek_disatnce(week_disatnce);
                   // An empty recent_record array leaves the list unset and starts no activity,
                   // with no message to the user.
                   if(record.length()>0){
                       for(int i=0;i<record.length();i++){
                           new ShareBean();
                           JSONObject jb=record.getJSONObject(i);
                           // Each array element is re-serialized and mapped onto ShareBean by Gson
                           // field names.
                           ShareBean mm=new Gson().fromJson(jb.toString(),ShareBean.class);
                           list.add(mm);


                       }
                       shareBeanResp.setList(list);
                       shareBeanResp.setTitle(content);
                        Intent intent=new Intent(context, ShareActivity.class);
                       // putExtra accepting this object means ShareBeanResp is Serializable or
                       // Parcelable.
                       intent.putExtra("shareBeanResp",shareBeanResp);
                       intent.putExtra("which",which);
                       ((Activity)context).startActivity(intent);
                   }




                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNetFailed(String requestUrl, Object data) {
                // Network failure only shows a toast; the dialog has already been hidden by
                // onClick.
                BaseToast.showToastNotRepeat(context, "分享失败！", 1000);
            }
        });








    }
    public void showdialog(){
        // Guards against calling show() on an already visible dialog.
        if (!isShowing()){
            show();
        }
    }
    @Override
    public void cancel() {
        super.cancel();
        // unregisterReceiver throws IllegalArgumentException for a receiver no longer registered,
        // as when hidedialog already ran before cancel; the catch only logs it.
        try{
            ((Activity) context).unregisterReceiver(broadcastReceiver);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
    }
    public void hidedialog(){
        if (isShowing()){
            // hide() keeps the dialog instance alive, so onCreate does not run again on the next
            // show and the receiver is not re-registered.
            hide();
            try{
                ((Activity) context).unregisterReceiver(broadcastReceiver);
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }

        }
    }
}
