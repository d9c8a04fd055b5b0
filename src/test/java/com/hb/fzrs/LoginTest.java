/*
 * Robolectric tests of the account login screen, which talks over HTTP to a local backend server
 * that setUp restarts with freshly loaded data before every test. Helpers open the activity, idle
 * the main looper, type an id and a password, and press login. Replies arrive on the main thread,
 * so tests then poll with TestBackend.waitFor, which idles the looper until a condition holds or
 * ten seconds pass. Results are read from the activity the screen would start next, the latest
 * toast and dialog, and the UserSession and StudyConfig singletons that a successful login fills.
 */
package com.hb.fzrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.hb.aconstructor.UserSession;
import com.hb.aconstructor.ui.account.AccountLoginActivity;
import com.hb.aconstructor.ui.account.FindPwdActivity;
import com.hb.aconstructor.ui.home.MainActivity;
import com.hb.studycontrol.StudyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The running server is kept so a test can edit its in-memory data, as
     * newerBuildOpensItsDownloadAddress does; the next request sees the change.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // start stops the server left by the previous test before reading the data file again, so
        // edits made by one test never carry into the next.
        backend = TestBackend.start();
    }

    /**
     * Runs create, start and resume, then gives the update-check reply a fixed 300 ms before
     * idling the main looper. A slower reply is handled only when something idles the looper
     * later, which is why tests that depend on it still call waitFor.
     */
    private AccountLoginActivity open(Intent intent) throws InterruptedException {
        ActivityController<AccountLoginActivity> c = Robolectric.buildActivity(AccountLoginActivity.class, intent);
        AccountLoginActivity a = c.setup().get();
        Thread.sleep(300); // the update check answers on the main thread
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    private AccountLoginActivity open() throws InterruptedException {
        return open(new Intent());
    }

    /**
     * Returns without waiting: input that fails validation gets a toast at once, while a request
     * sent to the server needs the caller to poll for its reply.
     */
    private void signIn(Activity a, String id, String pwd) {
        ((EditText) a.findViewById(R.id.edtTxt_login_phone)).setText(id);
        ((EditText) a.findViewById(R.id.edtTxt_login_password)).setText(pwd);
        a.findViewById(R.id.btn_login).performClick();
    }

    /**
     * Reads a TextView of the dialog by id; an id the dialog lacks ends in a NullPointerException,
     * not an empty string.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * The id 110101199003078515 with abc123 logs in as u1001 in class c2026 with platform type 1.
     * A newly opened login screen then shows the same id, except when FROM_ACTIVITY_FLAG is set to
     * 1.
     */
    @Test
    public void goodAccountOpensMainAndIsRememberedNextTime() throws Exception {
        AccountLoginActivity a = open();
        signIn(a, "110101199003078515", "abc123");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        TestBackend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals("u1001", UserSession.getUserId());
        assertEquals("c2026", UserSession.getInstance().getCurrentClass().getId());
        assertEquals(1, StudyConfig.getInstance().getStudyPlatformType());

        EditText id = open().findViewById(R.id.edtTxt_login_phone);
        assertEquals("110101199003078515", id.getText().toString());
        Intent fromLogout = new Intent().putExtra(AccountLoginActivity.FROM_ACTIVITY_FLAG, 1);
        assertEquals("", ((EditText) open(fromLogout).findViewById(R.id.edtTxt_login_phone)).getText().toString());
    }

    /**
     * Both failures show the server's own message in the dialog's tv_dialog, and neither starts
     * another activity.
     */
    @Test
    public void wrongPasswordAndUnknownIdShowTheServersMessage() throws Exception {
        AccountLoginActivity a = open();
        signIn(a, "110101199003078515", "wrong1");
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("密码错误", text(ShadowDialog.getLatestDialog(), R.id.tv_dialog));
        // After bt_dialog dismisses this dialog it is still the latest one, so the next wait tests
        // isShowing: the condition turns true only once the second reply shows a dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        signIn(a, "110101199001010000", "abc123");
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("该身份证号未注册", text(ShadowDialog.getLatestDialog(), R.id.tv_dialog));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * The account for 320502198511200022 is not activated, so login shows a confirm dialog and no
     * session. Its OK button closes the dialog and opens, through a view intent, the activation
     * address the server returned.
     */
    @Test
    public void notActivatedAccountOffersTheActivationAddress() throws Exception {
        AccountLoginActivity a = open();
        signIn(a, "320502198511200022", "abc123");
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_out_login_ok).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The server builds this address from the request's Host header, the path activate and the
        // account's card id.
        assertEquals("http://127.0.0.1:18080/activate?cardId=320502198511200022", view.getDataString());
        assertFalse(d.isShowing());
        assertFalse("u1002".equals(UserSession.getUserId()));

        // Called directly to bring up the same dialog again; its cancel button only closes it.
        a.showOutLoginConfirmDialog();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btn_out_login_cancel).performClick();
        assertFalse(again.isShowing());
    }

    /**
     * Each bad input is refused with a toast before any request: a 51-character id fails the
     * identity card rule, and so does a password containing a space or one 31 characters long.
     */
    @Test
    public void badInputIsRefusedBeforeSending() throws Exception {
        AccountLoginActivity a = open();
        signIn(a, "1".repeat(51), "abc123");
        assertEquals(a.getString(R.string.wrong_identity_card), ShadowToast.getTextOfLatestToast());
        signIn(a, "110101199003078515", "abc 123");
        assertEquals(a.getString(R.string.wrong_pwd), ShadowToast.getTextOfLatestToast());
        signIn(a, "110101199003078515", "1".repeat(31));
        assertEquals(a.getString(R.string.wrong_pwd), ShadowToast.getTextOfLatestToast());
        // Leaves time for the reply a wrongly sent request would bring; since none comes, there is
        // no dialog and no started activity.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * An 18-character id needs a correct last character and a real date. A lowercase x as the last
     * character and the 15-digit form pass, and null is refused.
     */
    @Test
    public void identityCardRule() {
        assertTrue(AccountLoginActivity.isIdentityCardValid("110101199003078515"));
        assertTrue(AccountLoginActivity.isIdentityCardValid("44030619930615123x"));
        assertTrue(AccountLoginActivity.isIdentityCardValid("110101900307851"));
        // Same id as the first case, but ending in 6 instead of 5.
        assertFalse(AccountLoginActivity.isIdentityCardValid("110101199003078516"));
        // The date part reads 19900230, a day that doesn't exist.
        assertFalse(AccountLoginActivity.isIdentityCardValid("110101199002308515"));
        assertFalse(AccountLoginActivity.isIdentityCardValid("11010119900307851"));
        assertFalse(AccountLoginActivity.isIdentityCardValid("11010119900307851A"));
        assertFalse(AccountLoginActivity.isIdentityCardValid(null));
    }

    /**
     * With the data as loaded, opening the screen starts nothing. After latestBuild.versionCode is
     * raised to 2, the next open starts the download address, which the server forms from its
     * host, download/ and the build's file name.
     */
    @Test
    public void newerBuildOpensItsDownloadAddress() throws Exception {
        assertNull(shadowOf(open()).getNextStartedActivity());
        backend.data.getJSONObject("latestBuild").put("versionCode", 2);
        AccountLoginActivity a = open();
        TestBackend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("http://127.0.0.1:18080/download/fzrs-1.0.apk", shadowOf(a).getNextStartedActivity().getDataString());
    }

    /**
     * The register link only shows a text prompt in a dialog; the OK button and the back key each
     * close it.
     */
    @Test
    public void registerShowsThePromptAndOkOrBackClosesIt() throws Exception {
        AccountLoginActivity a = open();
        a.findViewById(R.id.tv_new_user_register).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.registration_pc), text(d, R.id.tv_dialog));
        d.findViewById(R.id.bt_dialog).performClick();
        assertFalse(d.isShowing());

        a.findViewById(R.id.tv_new_user_register).performClick();
        Dialog back = ShadowDialog.getLatestDialog();
        back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(back.isShowing());
    }

    /**
     * MainActivity is created first to show that back on the login screen finishes it too, not
     * only the login activity.
     */
    @Test
    public void backExitsTheApp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountLoginActivity a = open();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
        assertTrue(main.isFinishing());
    }

    /**
     * The id typed on the login screen reaches FindPwdActivity through DEF_IDENTITY_CARD. Once the
     * name is entered and the request succeeds, the result that activity finishes with puts the id
     * back into the login field.
     */
    @Test
    public void forgottenPasswordReturnsTheIdToTheLoginField() throws Exception {
        AccountLoginActivity a = open();
        ((EditText) a.findViewById(R.id.edtTxt_login_phone)).setText("110101199003078515");
        a.findViewById(R.id.tv_find_pwd).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("110101199003078515", started.getStringExtra(FindPwdActivity.DEF_IDENTITY_CARD));

        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class, started).setup().get();
        ((EditText) find.findViewById(R.id.et_user_name)).setText("张明");
        find.findViewById(R.id.btn_find_pwd).performClick();
        TestBackend.waitFor(find::isFinishing);
        ((EditText) a.findViewById(R.id.edtTxt_login_phone)).setText("");
        // The field was emptied just before, so the id seen afterwards can only come from the
        // result delivered here.
        shadowOf(a).receiveResult(started, shadowOf(find).getResultCode(), shadowOf(find).getResultIntent());
        assertEquals("110101199003078515", ((EditText) a.findViewById(R.id.edtTxt_login_phone)).getText().toString());
    }
}
