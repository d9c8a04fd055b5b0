/*
 * Gives screens a common path for network replies. Requests are started with mHandlerNetwork as
 * the target, and HttpImplementTopLayout posts each reply to it on the main looper. The handler
 * hides the loading dialog, then passes the message code and object to onNetworkResult. Subclasses
 * call lockLoadData before sending a request and showResultMessage to toast the outcome and test
 * for success.
 */
package com.hb.aconstructor.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.hb.aconstructor.net.interfaces.InterfaceParam;
import com.hb.aconstructor.net.model.ResultObject;
import com.hb.aconstructor.util.ToastUtil;
import com.hb.fzrs.R;

/**
 * 界面基类：网络请求的结果经 mHandlerNetwork 交给 onNetworkResult
 */
public abstract class BaseFragmentActivity extends FragmentActivity
{
    private ProgressDialog loadingDialog;

    protected Handler mHandlerNetwork = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Any reply hides the dialog, so with two requests in flight the first reply already
            // removes it.
            unlockLoadData();
            // Replies that arrive after the screen has started finishing are dropped, so
            // subclasses never update a closing screen.
            if (!isFinishing())
            {
                onNetworkResult(msg.what, msg.obj);
            }
        }
    };

    /**
     * 显示加载状态，直到下一个网络结果返回
     */
    protected void lockLoadData()
    {
        if (loadingDialog == null)
        {
            loadingDialog = new ProgressDialog(this);
            // Not cancelable, so the user has to wait for the reply.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    private void unlockLoadData()
    {
        if (loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy()
    {
        // Dismissed here so a showing dialog does not outlive the activity's window.
        unlockLoadData();
        super.onDestroy();
    }

    /**
     * 提示应答的消息，请求失败时提示网络错误
     * @return 应答成功(200)时返回true
     */
    protected boolean showResultMessage(Object parserObject)
    {
        // The cast expects each reply object to be a ResultObject or null, as CourseNetwork
        // returns.
        ResultObject result = (ResultObject) parserObject;
        if (result == null || result.getHead() == null)
        {
            ToastUtil.showToast(this, getString(R.string.network_error));
            return false;
        }
        ToastUtil.showToast(this, result.getHead().getMessage());
        return result.getHead().getCode() == InterfaceParam.SUCCESS;
    }

    /**
     * 网络请求结果
     * @param responseCode 消息编号
     * @param parserObject 解析结果，请求失败时为null
     */
    protected abstract void onNetworkResult(int responseCode, Object parserObject);
}
