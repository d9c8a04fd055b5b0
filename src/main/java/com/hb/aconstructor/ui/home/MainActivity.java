/*
 * Shows a welcome text with the user's name and current class name, and opens AccountInfoActivity
 * when the account button is clicked.
 */
package com.hb.aconstructor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hb.aconstructor.UserSession;
import com.hb.aconstructor.ui.BaseFragmentActivity;
import com.hb.aconstructor.ui.account.AccountInfoActivity;
import com.hb.fzrs.R;

/**
 * 主界面：登陆成功后打开
 */
public class MainActivity extends BaseFragmentActivity implements View.OnClickListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TextView tvWelcome = (TextView) findViewById(R.id.tv_welcome);
        // Without a logged-in user the welcome text keeps its layout value. With a user but no
        // class, getCurrentClass supplies an empty class, so the class name argument is null.
        if (UserSession.getInstance().getUser() != null)
        {
            tvWelcome.setText(getString(R.string.welcome, UserSession.getInstance().getUser().getUserName(),
                    UserSession.getInstance().getCurrentClass().getClassName()));
        }
        findViewById(R.id.btn_account_info).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Only the account button has this listener, so v is not checked.
        startActivity(new Intent(this, AccountInfoActivity.class));
    }

    /**
     * This screen starts no requests, so it has no replies to handle.
     */
    @Override
    protected void onNetworkResult(int responseCode, Object parserObject)
    {
    }
}
