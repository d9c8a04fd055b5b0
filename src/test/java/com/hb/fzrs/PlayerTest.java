/*
 * Robolectric tests of the course player. Each test puts a user into UserSession the way a login
 * reply would, then opens PlayerActivity for a course id. It waits until the study-view factory
 * fragment in id_study_view has placed a study view in its child container layout_fgcontent, which
 * needs the backend's course replies. Progress is watched through EventBus: setUp registers the
 * test, onProgress keeps the latest EventChangedCourseProgress, and stopping the study makes the
 * view report one. Every test must assign controller, because tearDown pauses, stops and destroys
 * the activity through it.
 */
package com.hb.fzrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.hb.aconstructor.UserSession;
import com.hb.aconstructor.biz.service.AccountService;
import com.hb.aconstructor.net.model.account.AccountLoginResultData;
import com.hb.aconstructor.net.model.classes.ClassModel;
import com.hb.aconstructor.ui.player.PlayerActivity;
import com.hb.studycontrol.net.model.Event.EventChangedCourseProgress;
import com.hb.studycontrol.net.model.study.CourseWareInfoModel;
import com.hb.studycontrol.net.model.study.GetCourseWarePlayResultData;
import com.hb.studycontrol.net.model.study.GetCourseWareResultData;
import com.hb.studycontrol.ui.EnterpriseStudyViewFactoryFragment;
import com.hb.studycontrol.ui.multiview.MultiViewFragment;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.android.eventbus.eventbus.EventBus;
import org.android.eventbus.eventbus.Subcriber;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Kept so a test can change course progress in the server's in-memory data between requests.
     */
    private BackendServer server;
    private ActivityController<PlayerActivity> controller;
    /**
     * The last progress event delivered on the bus. It is never reset, so a stop that reports
     * nothing leaves the earlier value here, or null if there was none.
     */
    private EventChangedCourseProgress reported;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
    }

    /**
     * The tag must match the one used when posting; progressEventRefreshesDetailThirtySecondsLater
     * posts with the same string.
     */
    @Subcriber(tag = ".EventChangedCourseProgress")
    public void onProgress(EventChangedCourseProgress event) {
        reported = event;
    }

    /** Signs in as AccountService does after a login reply. */
    private void signIn(String userId, String classId, int platformType) {
        // The user carries an id, a platform type and a current class holding only its id;
        // updatePlatformInfo runs only after the user is stored in the session.
        AccountLoginResultData user = new AccountLoginResultData();
        user.setUserId(userId);
        user.setPlatformType(platformType);
        ClassModel currentClass = new ClassModel();
        currentClass.setId(classId);
        user.setCurrentClass(currentClass);
        UserSession.getInstance().setUser(user);
        AccountService.updatePlatformInfo();
    }

    private PlayerActivity open(String courseId) {
        // The course id travels in the extra named courseId. setup runs the activity through
        // resume but returns before any backend reply is handled.
        Intent intent = new Intent().putExtra("courseId", courseId);
        controller = Robolectric.buildActivity(PlayerActivity.class, intent);
        return controller.setup().get();
    }

    private static EnterpriseStudyViewFactoryFragment factory(PlayerActivity a) {
        return (EnterpriseStudyViewFactoryFragment) a.getSupportFragmentManager().findFragmentById(R.id.id_study_view);
    }

    /**
     * Null until the factory has chosen a view for the loaded data, which is why tests wait for it
     * to become non-null.
     */
    private static Fragment studyView(PlayerActivity a) {
        return factory(a).getChildFragmentManager().findFragmentById(R.id.layout_fgcontent);
    }

    /**
     * Signs in as u1001 in class c2026 with platform type 1 and plays course k100; the cast throws
     * ClassCastException if the factory picked another kind of view.
     */
    private MultiViewFragment playK100() throws Exception {
        signIn("u1001", "c2026", 1);
        PlayerActivity a = open("k100");
        TestBackend.waitFor(() -> studyView(a) != null);
        return (MultiViewFragment) studyView(a);
    }

    /** The progress the study view reports when it stops. */
    private double stopAndReport(EnterpriseStudyViewFactoryFragment f) {
        // Idling delivers the event the stop posts before reported is read.
        f.stopStudy();
        shadowOf(Looper.getMainLooper()).idle();
        return reported.getProgress();
    }

    /**
     * The player opens the course ware the server names as last played, cw102, with its video
     * address rewritten from a media/ path to the server's host. It turns landscape, and on stop
     * reports 35.5, the progress the course detail reply holds for that ware.
     */
    @Test
    public void playsLastPlayedCourseWareWithDetailProgress() throws Exception {
        MultiViewFragment view = playK100();
        VideoView video = (VideoView) view.getView().findViewById(R.id.video_view);
        assertEquals("http://127.0.0.1:18080/media/cw102.mp4", shadowOf(video).getVideoURIString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().getRequestedOrientation());
        assertEquals(35.5, stopAndReport(factory(controller.get())), 0);
        assertEquals("cw102", reported.getCourseWareId());
    }

    @Test
    public void platformType5TurnsLandscape() throws Exception {
        // Platform type 5 makes the activity landscape right after create, before start or any
        // reply. The remaining steps let the view load, so tearDown works on a fully started
        // activity.
        signIn("u1003", "c2027", 5);
        controller = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("courseId", "k100"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.create().get().getRequestedOrientation());
        controller.start().resume();
        TestBackend.waitFor(() -> studyView(controller.get()) != null);
    }

    /**
     * After the progress event for k100, the player refreshes the course detail only after a
     * delay. idleFor moves the main looper's clock 30 seconds ahead so the delayed refresh runs
     * and picks up the 80 just written into the server's data.
     */
    @Test
    public void progressEventRefreshesDetailThirtySecondsLater() throws Exception {
        playK100();
        JSONObject progress = server.data.getJSONArray("courses").getJSONObject(0).getJSONObject("progress");
        progress.getJSONObject("u1001").put("cw102", 80);
        EventChangedCourseProgress event = new EventChangedCourseProgress();
        event.setCourseId("k100");
        EventBus.getDefault().post(event, ".EventChangedCourseProgress");
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        EnterpriseStudyViewFactoryFragment f = factory(controller.get());
        // Each poll stops the study again and reads the newest report, until it shows 80.
        TestBackend.waitFor(() -> stopAndReport(f) == 80);
    }

    /**
     * For an unknown course the server replies with an error. The test waits for the latest dialog
     * to close, then checks that the activity stays open with no study view.
     */
    @Test
    public void unknownCourseLeavesScreenUp() throws Exception {
        signIn("u1001", "c2026", 1);
        PlayerActivity a = open("k999");
        TestBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        assertNull(studyView(a));
    }

    /**
     * A player started without a course id is fed directly through setData. An empty lecture list
     * gives a VideoPlayerFragment and a one-entry list a MultiViewFragment; the fragment in
     * fl_antifake_content is the same instance across both calls.
     */
    @Test
    public void factoryPicksStudyViewByLectures() throws Exception {
        controller = Robolectric.buildActivity(PlayerActivity.class);
        EnterpriseStudyViewFactoryFragment f = factory(controller.setup().get());
        CourseWareInfoModel info = new CourseWareInfoModel();
        info.setLectureList(new ArrayList<Object>());
        GetCourseWareResultData infoData = new GetCourseWareResultData();
        infoData.setInfo(info);
        GetCourseWarePlayResultData play = new GetCourseWarePlayResultData();

        f.setData("app", "k100", "u1001", "t", play, infoData, false, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(studyView(controller.get()) instanceof VideoPlayerFragment);
        Fragment antiFake = f.getChildFragmentManager().findFragmentById(R.id.fl_antifake_content);

        info.setLectureList(Collections.<Object>singletonList("第一讲"));
        f.setData("app", "k100", "u1001", "t", play, infoData, false, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(studyView(controller.get()) instanceof MultiViewFragment);
        assertSame(antiFake, f.getChildFragmentManager().findFragmentById(R.id.fl_antifake_content));

        try {
            // Null play data is refused with an exception whose message is checked exactly.
            f.setData("app", "k100", "u1001", "t", null, infoData, false, false, false);
            fail();
        } catch (Exception e) {
            assertEquals("data 不能为空", e.getMessage());
        }
    }

    @Test
    public void keysReachTheStudyViewAndScreenSizeFollowsOrientation() throws Exception {
        MultiViewFragment view = playK100();
        PlayerActivity a = controller.get();
        // Calls onKeyDown directly, skipping key dispatch; the play-pause key reaches the study
        // view, which is then playing.
        a.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertTrue(view.isPlaying());

        EnterpriseStudyViewFactoryFragment f = factory(a);
        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        f.changeScreen();
        int width = a.getResources().getDisplayMetrics().widthPixels;
        // In portrait the view's height becomes the screen width divided by 1.8441558, cut to an
        // int: a width of 1080 pixels gives 585.
        assertEquals((int) (width / 1.8441558f), f.getView().getLayoutParams().height);
        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        f.changeScreen();
        // In landscape the height is -1, the value of ViewGroup.LayoutParams.MATCH_PARENT.
        assertEquals(-1, f.getView().getLayoutParams().height);
    }

    /**
     * At 45000 ms the hand-out text shows the sheet covering that moment. Tapping it moves
     * playback to 30000 ms, the sheet's start, rather than staying at 45000.
     */
    @Test
    public void handOutTapSeeksToItsTime() throws Exception {
        MultiViewFragment view = playK100();
        EnterpriseStudyViewFactoryFragment f = factory(controller.get());
        f.seek(45000);
        TextView handOut = (TextView) view.getView().findViewById(R.id.tv_handout);
        assertEquals("二、检查方法", handOut.getText().toString());
        handOut.performClick();
        assertEquals(30000, f.getCurPosition());
    }
}
