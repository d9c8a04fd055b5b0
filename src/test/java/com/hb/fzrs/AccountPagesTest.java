/*
 * Robolectric tests for the account screens and the custom title bar, run against a backend
 * started before each test with user u1001 in UserSession. The screens are driven through their
 * views, and results are read from Toasts, started intents, finishing state or the backend's
 * stored data. Replies that depend on the backend are awaited through TestBackend.waitFor; checks
 * made before any request are asserted immediately.
 */
package com.hb.fzrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hb.aconstructor.UserSession;
import com.hb.aconstructor.net.interfaces.AccountInterface;
import com.hb.aconstructor.net.interfaces.NetworkMsg;
import com.hb.aconstructor.net.interfaces.impl.AccountNetwork;
import com.hb.aconstructor.net.model.ResultObject;
import com.hb.aconstructor.net.model.account.AccountLoginResultData;
import com.hb.aconstructor.ui.CustomTitleBar;
import com.hb.aconstructor.ui.account.AccountInfoActivity;
import com.hb.aconstructor.ui.account.AccountSetupActivity;
import com.hb.aconstructor.ui.account.ChangePwdActivity;
import com.hb.aconstructor.ui.account.FindPwdActivity;
import com.hb.common.android.util.MDPassword;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

    /**
     * Kept so tests can inspect what the backend stored.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        AccountLoginResultData user = new AccountLoginResultData();
        user.setUserId("u1001");
        UserSession.getInstance().setUser(user);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the result code from a reply's head; in these tests 200 means success and 500 means
     * failure.
     */
    private static int code(ResultObject r) {
        return r.getHead().getCode();
    }

    /**
     * Checks the title and left button, that each row opens its screen, and that only the left
     * header side finishes the activity.
     */
    @Test
    public void accountInfoShowsItsTitleBarAndOpensEachRow() {
        AccountInfoActivity a = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        CustomTitleBar bar = a.findViewById(R.id.titleBar);
        // The title text is the first child of the bar's third child.
        assertEquals("账户设置", ((TextView) ((ViewGroup) bar.getChildAt(2)).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.btn_header_left).getVisibility());
        a.findViewById(R.id.ll_account_setup).performClick();
        assertEquals(AccountSetupActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.ll_change_pwd).performClick();
        assertEquals(ChangePwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes each intent, so null here shows that the two clicks
        // started exactly two activities.
        assertNull(shadowOf(a).getNextStartedActivity());
        bar.findViewById(R.id.header_right).performClick();
        assertFalse(a.isFinishing());
        bar.findViewById(R.id.header_left).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Checks the button styles, click reporting in order, the new-message marker and the width
     * limit on a long centered title.
     */
    @Test
    public void titleBarStylesSidesMarkerAndWidthLimit() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CustomTitleBar bar = new CustomTitleBar(a);
        List<CustomTitleBar.TITLE_CHILDVIEW_FLAG> clicks = new ArrayList<>();
        bar.setOnTitleClickListener((v, type) -> clicks.add(type));
        bar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_TEXT);
        bar.setRightButtonText("提交问题");
        assertEquals(View.VISIBLE, bar.findViewById(R.id.btn_header_right_text).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.btn_header_right).getVisibility());
        bar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_FINISH);
        assertEquals(View.GONE, bar.findViewById(R.id.btn_header_right_text).getVisibility());
        bar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_MENU);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.btn_header_left).getVisibility());
        bar.findViewById(R.id.header_right).performClick();
        bar.findViewById(R.id.header_left).performClick();
        assertEquals(List.of(CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON,
                CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON), clicks);
        bar.setRightEnable(false);
        assertFalse(bar.findViewById(R.id.header_right).isEnabled());
        bar.setShowNewMessageLeft(true);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.custom_header_msg).getVisibility());
        bar.setShowNewMessageLeft(false);
        assertEquals(View.GONE, bar.findViewById(R.id.custom_header_msg).getVisibility());

        // The width check needs real measuring: text style on the right, a long title, a 720 by 96
        // size, and the main looper idled so layout runs.
        bar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_TEXT);
        bar.setCenterText("一个很长很长很长很长很长很长很长很长的标题");
        a.setContentView(bar, new ViewGroup.LayoutParams(720, 96));
        shadowOf(Looper.getMainLooper()).idle();
        TextView center = (TextView) ((ViewGroup) bar.getChildAt(2)).getChildAt(0);
        int wider = Math.max(bar.getLeftRoot().getMeasuredWidth(), bar.getRightRoot().getMeasuredWidth());
        assertTrue(wider > 0);
        // The title's max width leaves room for the wider side on both edges, keeping it centered;
        // e.g. sides of 120 and 96 on 720 give 480.
        assertEquals(bar.getMeasuredWidth() - 2 * wider, center.getMaxWidth());
        // Changing the marker and the title lays out again; the limit must stay positive.
        bar.setShowNewMessageLeft(true);
        shadowOf(Looper.getMainLooper()).idle();
        bar.setCenterText("账户设置");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(center.getMaxWidth() > 0);
    }

    /**
     * With one field empty the screen refuses at once; with both filled, the backend reports a
     * mismatch and the screen stays open.
     */
    @Test
    public void findPasswordRefusesEmptyFieldsAndShowsAMismatch() throws Exception {
        FindPwdActivity a = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        type(a, R.id.et_identity_card, "110101199003078515");
        a.findViewById(R.id.btn_find_pwd).performClick();
        assertEquals(a.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_user_name, "李芳");
        a.findViewById(R.id.btn_find_pwd).performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast().equals("用户名与身份证号不匹配"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void changedPasswordWorksAtTheNextSignIn() throws Exception {
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(a, R.id.et_old_pwd, "abc123");
        type(a, R.id.et_new_pwd, "newPass1");
        type(a, R.id.et_new_pwd_again, "newPass2");
        a.findViewById(R.id.btn_change_pwd).performClick();
        assertEquals(a.getString(R.string.pwd_not_same), ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_new_pwd, "new pass");
        type(a, R.id.et_new_pwd_again, "new pass");
        a.findViewById(R.id.btn_change_pwd).performClick();
        // Neither message waits, so the mismatch and the password containing a space are both
        // refused before any request.
        assertEquals(a.getString(R.string.wrong_pwd), ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_old_pwd, "abc124");
        type(a, R.id.et_new_pwd, "newPass1");
        type(a, R.id.et_new_pwd_again, "newPass1");
        a.findViewById(R.id.btn_change_pwd).performClick();
        // The backend rejects the wrong old password, and its message arrives asynchronously.
        TestBackend.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.et_old_pwd, "abc123");
        a.findViewById(R.id.btn_change_pwd).performClick();
        TestBackend.waitFor(a::isFinishing);

        // Sign-in uses the ID number as the account with the hashed password: the new one succeeds
        // and the old one fails.
        assertEquals(200, code(AccountNetwork.accountLogin("110101199003078515", MDPassword.getPassword32("newPass1"))));
        assertEquals(500, code(AccountNetwork.accountLogin("110101199003078515", MDPassword.getPassword32("abc123"))));
    }

    /**
     * Saves sex, email and address, then checks that the backend's first account holds them.
     */
    @Test
    public void personalDataIsKeptByTheBackend() throws Exception {
        AccountSetupActivity a = Robolectric.buildActivity(AccountSetupActivity.class).setup().get();
        a.findViewById(R.id.rb_female).performClick();
        type(a, R.id.et_email, "zhang@example.com");
        type(a, R.id.et_address, "北京市东城区");
        a.findViewById(R.id.btn_save).performClick();
        TestBackend.waitFor(a::isFinishing);
        assertEquals("个人资料已保存", ShadowToast.getTextOfLatestToast());
        JSONObject info = backend.data.getJSONArray("accounts").getJSONObject(0).getJSONObject("info");
        // The female button is stored as "2".
        assertEquals("2", info.getString("sex"));
        assertEquals("zhang@example.com", info.getString("email"));
        assertEquals("北京市东城区", info.getString("address"));
        assertEquals("", info.getString("userImage"));
    }

    /**
     * Sends exit-login for a known and an unknown user and checks that both replies reach the
     * handler.
     */
    @Test
    public void exitLoginReachesTheBackendAndAnswersTheCaller() throws Exception {
        List<Message> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Copied because the looper recycles a message after handleMessage returns.
                got.add(Message.obtain(msg));
            }
        };
        AccountInterface.exitLogin(handler, "u1001");
        AccountInterface.exitLogin(handler, "nobody");
        TestBackend.waitFor(() -> got.size() == 2);
        assertEquals(NetworkMsg.outLogin, got.get(0).what);
        // The replies may arrive in either order, so the codes are compared as a set: one success
        // and one failure.
        List<Integer> codes = List.of(code((ResultObject) got.get(0).obj), code((ResultObject) got.get(1).obj));
        assertTrue(codes.contains(200) && codes.contains(500));
    }
}
