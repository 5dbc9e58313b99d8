/*
 * A toolbar screen that holds three image paths, a Bundle of extras and three form inputs, along
 * with front and back layouts, a preview image and a submit button. It is its own click listener
 * and overrides onActivityResult, so results from activities it starts come back to this instance.
 * Its static block calls ELibrary once with a fixed string, when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth.finishresult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class AuthentiedUpImgCheckingActivity extends BaseToolBarActivity implements View.OnClickListener {

    private String imagePath;
    private String frontPath;
    private String backPath;
    private ImportantButton submitButton;
    private ImageView imageView;
    private TextView titleText;
    private TextView hintText;
    private RelativeLayout frontLayout;
    private RelativeLayout backLayout;
    private FormInputView nameInput;
    private FormInputView numberInput;
    private FormInputView addressInput;
    private Bundle extras;

    static {
        ELibrary.getLibrary().i1("MTI4OQ==");
    }

    /**
     * Takes a path together with an int type, so the same method is told which image the path
     * belongs to.
     */
    private void setImage(String imagePath, int type) {
    }

    @Override
    public final void initData() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initView() {
    }

    /**
     * Android passes in the request code given to startActivityForResult, the result code and the
     * returned Intent, which is null when the launched activity set no data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
