package com.dalvonor.kuaiqian.appmodule.login;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

/**
 * BindingSecondActivity ends with RESULT_OK and a result intent naming this class. This screen
 * holds a phone input and a submit button, and is its own click listener.
 */
public class BindingFirstActivity extends BaseToolBarActivity implements View.OnClickListener
{

    /**
     * Runs once when the class is first initialized, before any instance is built.
     */
    static
    {
        ELibrary.getLibrary().i1("MTA1Mg==");
    }

    private LabelEditText phoneEdit;
    private ImportantButton submitButton;

    @Override
    public final void initViews()
    {

    }

    @Override
    public final void onResponse(BaseResponse response)
    {
    }

    @Override
    public final void onError(String errorCode, BaseResponse response)
    {
    }

    @Override
    public final void initListeners()
    {

    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

    }

    @Override
    public void onClick(View view)
    {
    }

}
