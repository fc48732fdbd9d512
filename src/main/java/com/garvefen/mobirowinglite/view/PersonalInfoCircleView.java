/*
 * Hosts a summary view and a detail view, showing one at a time. It registers itself as the
 * summary's circle listener, so tapping a circle hides the summary and shows the matching item in
 * detail. The back text returns to the summary. setPersonalMobiId stores the id and requests the
 * personal info. The reply is then given to both children, so they show the same record.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.PersonalInfoRecord;
import com.garvefen.mobirowinglite.bean.PersonalInfoResp;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;

public class PersonalInfoCircleView extends RelativeLayout implements PersonalInfoNormalView.OnSelectCircle, HttpCallBack {

    @BindView(R.id.personal_info_normal)
    PersonalInfoNormalView personalInfoNormal;
    @BindView(R.id.personal_info_selected)
    PersonalInfoSelectedView personalInfoSelected;
    @BindView(R.id.tv_back)
    TextView tvBack;
    private View view;
    private Context context;
    private int mobi_id;

    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        if (requestUrl.equals("/rowing_machine_personal_info")) {
            PersonalInfoResp personalInfoResp = (PersonalInfoResp) data;
            initPersonalData(personalInfoResp.getRecord());
        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {
        // Expects data to be a message string, which is shown as a short toast.
        Toast.makeText(context, (String) data, Toast.LENGTH_SHORT).show();
    }

    public PersonalInfoCircleView(Context context) {
        this(context, null);
    }

    public PersonalInfoCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalInfoCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initViews, because inflation uses it.
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout to this view. Binding follows so the
        // fields exist before initData uses them.
        view = LayoutInflater.from(context).inflate(R.layout.view_personal_info_circle, this);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        personalInfoNormal.initOnSelectCircle(this);
    }

    @Override
    public void circleSelected(String type) {
        // Swaps the visibilities, then picks the item and passes the id on every selection.
        showCircleSelected();
        showCircleSelectedItem(type);
        personalInfoSelected.setPersonalMobiId(mobi_id);
    }

    public void setPersonalMobiId(int mobi_id) {
        this.mobi_id = mobi_id;
        personalInfoNormal.setPersonalMobiId(mobi_id);
        // The reply arrives in onNetSucceed or onNetFailed.
        HttpRequest.getPersonalInfo(mobi_id, this);
    }

    private void initPersonalData(PersonalInfoRecord record) {
        personalInfoNormal.initPersonalData(record);
        personalInfoSelected.initPersonalData(record);
    }

    private void showCircleNormal() {
        personalInfoNormal.setVisibility(VISIBLE);
        personalInfoSelected.setVisibility(GONE);
        tvBack.setVisibility(GONE);
    }

    private void showCircleSelected() {
        personalInfoNormal.setVisibility(GONE);
        personalInfoSelected.setVisibility(VISIBLE);
        tvBack.setVisibility(VISIBLE);
    }

    private void showCircleSelectedItem(String type) {
        personalInfoSelected.showCircleSelectedItem(type);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        showCircleNormal();
    }
}
