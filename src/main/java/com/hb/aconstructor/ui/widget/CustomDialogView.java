/*
 * Holds at most one Dialog at a time: each showDialog dismisses the previous one, builds a new
 * dialog from the given layout, lets the caller set up the window and forwards key presses to the
 * caller. dismissDialog may be called when nothing is showing.
 */
package com.hb.aconstructor.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.Window;

import com.hb.fzrs.R;

/**
 * 自定义提示框：显示指定布局，由调用者填充内容和处理按键
 */
public class CustomDialogView
{
    private final Context mContext;

    private final boolean mCanceledOnTouchOutside;

    private Dialog mDialog;

    /**
     * 界面细节与按键处理
     */
    public interface ICustomDialogInterface
    {
        void onKeyDown(int keyCode, KeyEvent event);

        void showWindowDetail(Window window);
    }

    public CustomDialogView(Context context, boolean canceledOnTouchOutside)
    {
        mContext = context;
        mCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void showDialog(int layoutId, final ICustomDialogInterface dialogInterface)
    {
        dismissDialog();
        mDialog = new Dialog(mContext, R.style.out_login_dialog_style);
        mDialog.setContentView(layoutId);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        // Only key-down events go to the caller; the back key is consumed on both down and up, so
        // it never cancels the dialog by itself, and other keys keep default handling.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    dialogInterface.onKeyDown(keyCode, event);
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // Runs before show, so the caller can fill views and set window attributes on the new
        // dialog.
        dialogInterface.showWindowDetail(mDialog.getWindow());
        mDialog.show();
    }

    public void dismissDialog()
    {
        if (mDialog != null && mDialog.isShowing())
        {
            mDialog.dismiss();
        }
        // Cleared even when not showing, so the next showDialog always starts from a new dialog.
        mDialog = null;
    }
}
