package com.garvefen.mobirowinglite.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import com.garvefen.mobirowinglite.R;

/**
 * Base of the older screens: a loading spinner over the screen while a request runs, and the back
 * button that closes the screen.
 */
public class BaseActivity extends Activity implements View.OnClickListener {
    private Dialog loadingView;

    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = new Dialog(this);
            loadingView.setContentView(new ProgressBar(this));
            loadingView.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingView.show();
        }
    }

    public void dismissLoadingView() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingView();
        super.onDestroy();
    }
}
