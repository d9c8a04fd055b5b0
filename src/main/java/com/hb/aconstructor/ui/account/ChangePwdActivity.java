/*
 * Changes the password. The form checks the inputs locally, then sends the old and new passwords,
 * both passed through MDPassword.getPassword32, with the current user ID through
 * AccountInterface.modifyPassword. The screen closes only when showResultMessage reports success.
 */
package com.hb.aconstructor.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.hb.aconstructor.UserSession;
import com.hb.aconstructor.net.interfaces.AccountInterface;
import com.hb.aconstructor.net.interfaces.NetworkMsg;
import com.hb.aconstructor.ui.BaseFragmentActivity;
import com.hb.aconstructor.util.ToastUtil;
import com.hb.common.android.util.MDPassword;
import com.hb.fzrs.R;

/**
 * 
 * 修改密码界面
 * 
 */
public class ChangePwdActivity extends BaseFragmentActivity implements View.OnClickListener
{
    private EditText etOldPwd;

    private EditText etNewPwd;

    private EditText etNewPwdAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_pwd);
        etOldPwd = (EditText) findViewById(R.id.et_old_pwd);
        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        etNewPwdAgain = (EditText) findViewById(R.id.et_new_pwd_again);
        findViewById(R.id.btn_change_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Not trimmed, so spaces count as part of the password.
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        // The checks run in order and only the first one that fails is shown: empty old password,
        // then a mismatch of the two new entries, then the character rule. E.g. "abc 1" typed
        // twice passes the match check but fails the rule, which allows only 1 to 30 ASCII letters
        // and digits.
        if (oldPwd.length() == 0)
        {
            ToastUtil.showToast(this, getString(R.string.empty_field));
        }
        else if (!newPwd.equals(etNewPwdAgain.getText().toString()))
        {
            ToastUtil.showToast(this, getString(R.string.pwd_not_same));
        }
        else if (!newPwd.matches("[a-zA-Z0-9]{1,30}"))
        {
            // 与登录时的密码规则一致
            ToastUtil.showToast(this, getString(R.string.wrong_pwd));
        }
        else
        {
            // The dialog stays up until the reply arrives through mHandlerNetwork.
            lockLoadData();
            AccountInterface.modifyPassword(mHandlerNetwork, UserSession.getUserId(),
                    MDPassword.getPassword32(oldPwd), MDPassword.getPassword32(newPwd));
        }
    }

    @Override
    protected void onNetworkResult(int responseCode, Object parserObject)
    {
        if (responseCode == NetworkMsg.modifyPassword && showResultMessage(parserObject))
        {
            finish();
        }
    }
}
