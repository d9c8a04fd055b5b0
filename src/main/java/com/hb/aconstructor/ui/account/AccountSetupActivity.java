/*
 * Edits the user's profile. On save it reads eleven text fields and the sex choice, shows the
 * loading dialog and sends them, with the current user ID, through
 * AccountInterface.changeUserInfo. showResultMessage toasts any reply, and a successful reply
 * closes the screen.
 */
package com.hb.aconstructor.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.hb.aconstructor.UserSession;
import com.hb.aconstructor.net.interfaces.AccountInterface;
import com.hb.aconstructor.net.interfaces.NetworkMsg;
import com.hb.aconstructor.ui.BaseFragmentActivity;
import com.hb.fzrs.R;

/**
 * 
 * 个人资料修改界面
 * 
 */
public class AccountSetupActivity extends BaseFragmentActivity implements View.OnClickListener
{
    /** 输入框，顺序与 AccountInterface.changeUserInfo 的参数一致 */
    private static final int[] FIELD_IDS = {R.id.et_nation, R.id.et_post_code, R.id.et_connect_tel,
            R.id.et_telephone, R.id.et_email, R.id.et_profession_title, R.id.et_admin_duty,
            R.id.et_education, R.id.et_degree, R.id.et_graduate_school, R.id.et_address};

    /** 性别：1 男，2 女 */
    private RadioGroup rgSex;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_setup);
        rgSex = (RadioGroup) findViewById(R.id.rg_sex);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        String[] f = new String[FIELD_IDS.length];
        for (int i = 0; i < f.length; i++)
        {
            // Values are trimmed, and empty fields are sent as empty strings; no field is
            // required.
            f[i] = ((EditText) findViewById(FIELD_IDS[i])).getText().toString().trim();
        }
        // Any choice other than female is sent as 1, including no selection, for which the group
        // reports -1.
        int sex = rgSex.getCheckedRadioButtonId() == R.id.rb_female ? 2 : 1;
        lockLoadData();
        // 不上传照片
        AccountInterface.changeUserInfo(mHandlerNetwork, UserSession.getUserId(), null, "", sex,
                f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10]);
    }

    @Override
    protected void onNetworkResult(int responseCode, Object parserObject)
    {
        // Other message codes are ignored; on failure the screen stays open so the user can try
        // again.
        if (responseCode == NetworkMsg.changeUserInfo && showResultMessage(parserObject))
        {
            finish();
        }
    }
}
