/*
 * Recovers a password from a user name and an ID card number. The caller can prefill the card
 * field through the DEF_IDENTITY_CARD extra. On a successful reply the screen returns RESULT_OK
 * with the trimmed card number under the key id and closes.
 */
package com.hb.aconstructor.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.hb.aconstructor.net.interfaces.AccountInterface;
import com.hb.aconstructor.net.interfaces.NetworkMsg;
import com.hb.aconstructor.ui.BaseFragmentActivity;
import com.hb.aconstructor.util.ToastUtil;
import com.hb.fzrs.R;

/**
 * 
 * 找回密码界面：成功时把身份证号带回登录界面
 * 
 */
public class FindPwdActivity extends BaseFragmentActivity implements View.OnClickListener
{
    /** 预填的身份证号 */
    public static final String DEF_IDENTITY_CARD = "def_identity_card";

    private EditText etUserName;

    private EditText etIdentityCard;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_pwd);
        etUserName = (EditText) findViewById(R.id.et_user_name);
        etIdentityCard = (EditText) findViewById(R.id.et_identity_card);
        // A missing extra gives null, which leaves the field empty.
        etIdentityCard.setText(getIntent().getStringExtra(DEF_IDENTITY_CARD));
        findViewById(R.id.btn_find_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        String userName = etUserName.getText().toString().trim();
        String cardId = etIdentityCard.getText().toString().trim();
        // Both fields are trimmed first, so whitespace-only input counts as empty and no request
        // is sent.
        if (userName.length() == 0 || cardId.length() == 0)
        {
            ToastUtil.showToast(this, getString(R.string.empty_field));
            return;
        }
        lockLoadData();
        AccountInterface.findPassword(mHandlerNetwork, userName, cardId);
    }

    @Override
    protected void onNetworkResult(int responseCode, Object parserObject)
    {
        if (responseCode == NetworkMsg.findPassword && showResultMessage(parserObject))
        {
            // The caller reads the card number from the result extra named id.
            setResult(RESULT_OK, new Intent().putExtra("id", etIdentityCard.getText().toString().trim()));
            finish();
        }
    }
}
