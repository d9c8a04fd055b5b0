/*
 * Shows the account settings screen: a title bar whose back button closes the screen, plus two
 * rows that open AccountSetupActivity and ChangePwdActivity. onCreate sets the layout, then
 * findControl looks up the views and setControl configures them, and this order is required
 * because each step uses the views found by the one before.
 */
package com.hb.aconstructor.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.hb.aconstructor.ui.BaseFragmentActivity;
import com.hb.aconstructor.ui.CustomTitleBar;
import com.hb.fzrs.R;

/**
 * 
 * 帐号信息页面
 * 
 */

public class AccountInfoActivity extends BaseFragmentActivity implements
        View.OnClickListener
{
    private CustomTitleBar titleBar;

    private LinearLayout llPersonInfo;

    private LinearLayout llChangePwd;

    private void findControl()
    {
        titleBar = (CustomTitleBar) this.findViewById(R.id.titleBar);
        llPersonInfo = (LinearLayout) this.findViewById(R.id.ll_account_setup);
        llChangePwd = (LinearLayout) this.findViewById(R.id.ll_change_pwd);
    }

    private void setControl()
    {
        titleBar.setCenterText("账户设置");
        titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
        titleBar.setLeftEnable(true);
        titleBar.setOnTitleClickListener(new CustomTitleBar.OnTitleClickListener()
        {

            @Override
            public void onClick(View v, CustomTitleBar.TITLE_CHILDVIEW_FLAG type)
            {
                // Only the left button closes the screen; right-button taps are ignored.
                if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == type)
                {
                    finish();
                }
            }
        });
        llPersonInfo.setOnClickListener(this);
        llChangePwd.setOnClickListener(this);

    }

    @Override
    public void onClick(View v)
    {
        // Each row id starts its own screen; any other id does nothing.
        switch (v.getId())
        {
            case R.id.ll_account_setup:
                startActivity(new Intent(this, AccountSetupActivity.class));
                break;
            case R.id.ll_change_pwd:
                startActivity(new Intent(this, ChangePwdActivity.class));
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_info);
        findControl();
        setControl();
    }

    /**
     * Nothing in this screen sends network requests, so the callback is left empty.
     */
    @Override
    protected void onNetworkResult(int responseCode, Object parserObject)
    {

    }
}
