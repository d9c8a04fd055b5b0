/*
 * Runs the login screen: it prefills the identity number from the remembered account, checks the
 * inputs locally, sends a login request with the hashed password and reacts to the reply. onCreate
 * must call findControl, setControl and initData in that order, because each step uses views or
 * dialogs set up by the one before. A reply with head code 611 stores its message and offers it in
 * a confirmation dialog. A reply that AccountService.onLoginResult accepts opens MainActivity, and
 * any other reply shows the server message in a prompt dialog. The screen also starts the
 * forgot-password flow, takes back the identity number it returns, and runs an update check on
 * entry.
 */
package com.hb.aconstructor.ui.account;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.aconstructor.HBAConstructorApplication;
import com.hb.aconstructor.HBAConstructorEngine;
import com.hb.aconstructor.biz.service.AccountService;
import com.hb.aconstructor.net.interfaces.AccountInterface;
import com.hb.aconstructor.net.interfaces.NetworkMsg;
import com.hb.aconstructor.net.model.ResultObject;
import com.hb.aconstructor.sqlite.dao.AccountDao;
import com.hb.aconstructor.sqlite.model.DBAccount;
import com.hb.aconstructor.ui.BaseFragmentActivity;
import com.hb.aconstructor.ui.home.MainActivity;
import com.hb.aconstructor.ui.widget.ClearEditText;
import com.hb.aconstructor.ui.widget.CustomDialogView;
import com.hb.aconstructor.util.CheckIdentityCardUtil;
import com.hb.aconstructor.util.ToastUtil;
import com.hb.common.android.util.MDPassword;
import com.hb.fzrs.R;
import com.hb.update.UpdateAgent;
import com.hb.update.net.model.UpdateResponseModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * 登录界面
 * 
 */

public class AccountLoginActivity extends BaseFragmentActivity implements
        View.OnClickListener
{

    /**
     * 忘记密码
     */
    private TextView mTxtForget;

    /**
     * 身份证号码
     */
    private ClearEditText etIdentityCard;

    /**
     * 输入密码
     */
    private ClearEditText mEdtTxtPass;

    /**
     * 登陆
     */
    private Button mBtnLogin;

    /**
     * 注册
     */
    private TextView tvRegister;

    /**
     * Prompt dialog reused for both the registration hint and failed-login messages; dismissed and
     * cleared in onDestroy.
     */
    private CustomDialogView dialog;

    /**
     * Remembered account loaded in initData; used only to prefill the identity number field.
     */
    private DBAccount mAccount;

    /**
     * Request code that onActivityResult matches to recognise the reply from FindPwdActivity.
     */
    private int findPwdRequestCode = 1;

    /** 从那个界面跳转过来的 */
    public static final String FROM_ACTIVITY_FLAG = "from_activity_flag";
    
    /**
     * Replaced by a fresh Dialog each time showOutLoginConfirmDialog runs, so
     * hideOutLoginConfirmDialog and onDestroy act on the most recent one.
     */
    private Dialog mOutLoginConfirmDialog;
    /**
     * Holds the message of the last 611 reply, which activation() opens as a URI; empty until such
     * a reply arrives.
     */
    private String activation = "";

    private void activation()
    {
        // With no text from a 611 reply yet, nothing happens and the dialog stays open.
        if (activation == null || activation.equals(""))
        {
            return;
        }

        // The stored text is parsed as a URI and sent out with ACTION_VIEW; if no app can handle
        // it, startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse(activation);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
        hideOutLoginConfirmDialog();
    }
    /**
     * 查找控件
     */
    private void findControl()
    {
        mTxtForget = (TextView) findViewById(R.id.tv_find_pwd);
        etIdentityCard = (ClearEditText) findViewById(R.id.edtTxt_login_phone);
        mEdtTxtPass = (ClearEditText) findViewById(R.id.edtTxt_login_password);
        mBtnLogin = (Button) findViewById(R.id.btn_login);
        tvRegister = (TextView) findViewById(R.id.tv_new_user_register);
    }
    
    private void hideOutLoginConfirmDialog()
    {
        // Dismisses only a dialog that exists and is showing, so repeated calls do no harm.
        if (mOutLoginConfirmDialog != null && mOutLoginConfirmDialog.isShowing())
        {
            mOutLoginConfirmDialog.dismiss();
        }
    }

    private void initData()
    {
        mAccount = AccountDao.getRememberAccounts();
        if (mAccount != null && mAccount.getAccount() != null)
        {

            etIdentityCard.setText(mAccount.getAccount());
        }
        
        // Runs after the prefill above, so callers passing FROM_ACTIVITY_FLAG = 1 get empty fields
        // even when an account is remembered.
        if (getIntent().getIntExtra(FROM_ACTIVITY_FLAG, 0) == 1)
        {
            etIdentityCard.setText("");
            mEdtTxtPass.setText("");
        }

        // The update check runs on every creation of this screen; its callback may come back after
        // the user has left, hence the isFinishing check.
        UpdateAgent.checkIsUpdateWithPgy(this,
                HBAConstructorEngine.PgyApiKey, HBAConstructorEngine.PgyAppId,
                new UpdateAgent.OnUpdateListener()
                {
                    @Override
                    public void onUpdateReturned(int updateInfo,
                            UpdateResponseModel pgyResponser)
                    {

                        if (AccountLoginActivity.this == null
                                || AccountLoginActivity.this.isFinishing())
                        {
                            return;
                        }

                        // Only an updateInfo of 0 starts UpdateAgent.pgyUpdate; every other value
                        // is ignored.
                        switch (updateInfo)
                        {
                            case 0:
                                UpdateAgent.pgyUpdate(
                                        AccountLoginActivity.this,
                                        HBAConstructorEngine.PgyApiKey,
                                        HBAConstructorEngine.PgyAppId);
                                break;

                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * 校验输入的身份证号码是否有效
     * 
     * @param identityCard
     * @return 有效返回true，无效返回false
     */
    public static boolean isIdentityCardValid(String identityCard)
    {
        // Null is rejected; otherwise an empty string from CheckIdentityCardUtil.IDCardValidate
        // means valid and any other returned text means invalid.
        if (identityCard == null)
        {
            return false;
        }
        else
        {
            return CheckIdentityCardUtil.IDCardValidate(identityCard)
                    .equals("");
        }
    }

    /**
     * 
     * 点击登陆的方法
     * 
     * @param cardId
     * @param password
     */

    private void login(String cardId, String password)
    {
        // Only the length is checked here: an identity number of 51 or more characters is refused
        // with a toast, while anything shorter, including an empty field, goes on to the password
        // check.
        if (cardId.length() > 50)
        {
            ToastUtil.showToast(this,
                    getResources().getString(R.string.wrong_identity_card));
        }
        else if (!isPasswordValid(password))
        {
            ToastUtil.showToast(this,
                    getResources().getString(R.string.wrong_pwd));
        }
        else
        {
            // Only the MDPassword.getPassword32 value of the password is sent; mHandlerNetwork
            // receives the reply, and this class handles the accountLogin code in onNetworkResult.
            AccountInterface.accountLogin(mHandlerNetwork, cardId,
                    MDPassword.getPassword32(password));
        }
    }

    /**
     * 设置控件
     */
    private void setControl()
    {
        // Creating the dialogs here lets showRegisterMsg and the failure path in onNetworkResult
        // use dialog without null checks; showOutLoginConfirmDialog later replaces
        // mOutLoginConfirmDialog.
        dialog = new CustomDialogView(this, true);
        mOutLoginConfirmDialog = new Dialog(this, R.style.out_login_dialog_style);
        mBtnLogin.setOnClickListener(this);
        mTxtForget.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
    }

    private void showRegisterMsg()
    {
        // Skips the dialog while the activity is finishing, since its window may already be going
        // away.
        if (isFinishing())
        {
            return;
        }
        // The dlg_prompt layout is filled in showWindowDetail; the back key and the confirm button
        // both just dismiss it.
        dialog.showDialog(
                R.layout.dlg_prompt,
                new CustomDialogView.ICustomDialogInterface()
                {

                    @Override
                    public void onKeyDown(int keyCode, KeyEvent event)
                    {
                        if (keyCode == KeyEvent.KEYCODE_BACK)
                        {
                            dialog.dismissDialog();
                        }
                    }

                    @Override
                    public void showWindowDetail(Window window)
                    {
                        ImageView imgTipPic = (ImageView) window
                                .findViewById(R.id.iv_dialog);
                        TextView tvTipText = (TextView) window
                                .findViewById(R.id.tv_dialog);
                        Button btnConfirm = (Button) window
                                .findViewById(R.id.bt_dialog);
                        imgTipPic.setImageDrawable(getResources().getDrawable(
                                R.drawable.ic_prompt));
                        tvTipText.setText(getResources().getString(
                                R.string.registration_pc));

                        btnConfirm.setText(getResources().getString(
                                R.string.ok));

                        btnConfirm.setOnClickListener(new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                dialog.dismissDialog();
                            }

                        });
                    };
                });
    }

    /**
     * 是否为有效的密码
     * 
     * @param password
     * @return
     */
    public boolean isPasswordValid(String password)
    {
        if (password != null)
        {
            // matches() tests the whole string, so only 1 to 30 ASCII letters or digits pass:
            // "abc123" passes, while "abc 123", "" and any 31-character string fail.
            Pattern pattern = Pattern.compile("[a-zA-Z0-9]{1,30}");
            Matcher matcher = pattern.matcher(password);
            return matcher.matches();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the forgot-password request fills the field, from its "id"
        // extra; any other result leaves the field unchanged.
        if (requestCode == findPwdRequestCode && resultCode == RESULT_OK)
        {
            etIdentityCard.setText(data.getStringExtra("id"));
        }
    }

    @Override
    public void onClick(View v)
    {

        Intent intentFindPwd = null;
        switch (v.getId())
        {

            case R.id.tv_find_pwd:
                intentFindPwd = new Intent(this, FindPwdActivity.class);
                // The current field text goes to FindPwdActivity so it starts with the same
                // identity number.
                intentFindPwd.putExtra(FindPwdActivity.DEF_IDENTITY_CARD, etIdentityCard
                        .getText().toString());
                startActivityForResult(intentFindPwd, findPwdRequestCode);
                break;

            case R.id.btn_login:
                login(etIdentityCard.getText().toString(), mEdtTxtPass.getText()
                        .toString());
                break;

            case R.id.tv_new_user_register:
                showRegisterMsg();
                break;
            // These two ids belong to the buttons inside the dialog built by
            // showOutLoginConfirmDialog, which registers this activity as their listener.
            case R.id.btn_out_login_ok:
                activation();
                break;
            case R.id.btn_out_login_cancel:
                hideOutLoginConfirmDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accountlogin);
        findControl();
        setControl();
        initData();
    }

    @Override
    protected void onDestroy()
    {
        // Dialogs are dismissed before super.onDestroy so no window stays attached to the
        // destroyed activity; nulling them drops the references.
        if (dialog != null)
        {
            dialog.dismissDialog();
            dialog = null;
        }

        if (mOutLoginConfirmDialog != null)
        {
            if (mOutLoginConfirmDialog.isShowing())
            {
                mOutLoginConfirmDialog.dismiss();
            }

            mOutLoginConfirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the ACTION_DOWN of the back key is handled; returning true stops the default back
        // handling, because this screen finishes and calls exitApplication instead.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN))
        {
            this.finish();
            // 当按了返回键我们退出应用程序
            HBAConstructorApplication.exitApplication();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNetworkResult(int responseCode, Object parserObject)
    {
        // Null results are ignored, and only the accountLogin response code is handled.
        if (parserObject == null)
            return;
        switch (responseCode)
        {

            case NetworkMsg.accountLogin:
                // 返回登录信息
                final ResultObject result = (ResultObject) parserObject;
                // Code 611 is checked before the normal result: its message is kept for
                // activation() and the confirmation dialog ends processing of this reply.
                if (result != null
                        && result.getHead().getCode() == 611)
                {
                    activation = result.getHead().getMessage();
                    showOutLoginConfirmDialog();
                    return;
                }
                // Only when AccountService.onLoginResult accepts the reply is updatePlatformInfo
                // called, MainActivity opened and this screen finished, so back from the main
                // screen does not return here.
                if (AccountService.onLoginResult(result))
                {
                    AccountService.updatePlatformInfo();
                    Toast.makeText(this, getString(R.string.login_success),
                            Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();

                }
                else
                {
                    // A failed login shows the reply message in the shared prompt dialog, unless
                    // the activity is already finishing.
                    if (isFinishing())
                    {
                        return;
                    }
                    dialog.showDialog(
                            R.layout.dlg_prompt,
                            new CustomDialogView.ICustomDialogInterface()
                            {
                                @Override
                                public void onKeyDown(int keyCode,
                                        KeyEvent event)
                                {
                                    if (keyCode == KeyEvent.KEYCODE_BACK)
                                    {
                                        dialog.dismissDialog();
                                    }
                                }

                                @Override
                                public void showWindowDetail(
                                        Window window)
                                {
                                    ImageView imgTipPic = (ImageView) window
                                            .findViewById(R.id.iv_dialog);
                                    TextView tvTipText = (TextView) window
                                            .findViewById(R.id.tv_dialog);
                                    Button btnConfirm = (Button) window
                                            .findViewById(R.id.bt_dialog);
                                    imgTipPic.setImageDrawable(getResources()
                                            .getDrawable(R.drawable.ic_prompt));
                                    // The prompt text is the message from the reply head, so what
                                    // the user reads comes entirely from the server.
                                    tvTipText.setText(result.getHead()
                                            .getMessage());

                                    btnConfirm
                                            .setText(getResources().getString(
                                                    R.string.ok));

                                    btnConfirm.setOnClickListener(new View.OnClickListener()
                                    {

                                        @Override
                                        public void onClick(View v)
                                        {
                                            dialog.dismissDialog();
                                        }

                                    });
                                };
                            });
                }
                break;
            default:
                break;
        }

    }
    
    public void showOutLoginConfirmDialog()
    {
        View layout = getLayoutInflater().inflate(
                R.layout.dlg_not_registered, null);
        Button mBtnOutLoginOK = (Button) layout
                .findViewById(R.id.btn_out_login_ok);
        Button mBtnOutLoginCancel = (Button) layout
                .findViewById(R.id.btn_out_login_cancel);

        mBtnOutLoginOK.setOnClickListener(this);
        mBtnOutLoginCancel.setOnClickListener(this);

        // A new Dialog is built on every call, replacing the one from setControl or from an
        // earlier 611 reply.
        mOutLoginConfirmDialog = new Dialog(this,
                R.style.out_login_dialog_style);
        mOutLoginConfirmDialog.setContentView(layout);
        // Touching outside the dialog closes it, just as the cancel button does.
        mOutLoginConfirmDialog.setCanceledOnTouchOutside(true);
        // The dialog is still built while the activity is finishing, but it is shown only when the
        // activity is not finishing.
        if (isFinishing())
        {
            return;
        }
        mOutLoginConfirmDialog.show();
    }
}
