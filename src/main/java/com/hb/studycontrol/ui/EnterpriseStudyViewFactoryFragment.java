/*
 * Hosts one study view, either a single video player or a multi view, plus an anti-fake child
 * fragment, inside a root view that is inflated once and reused. Each setData call picks the view
 * type from the data, wires listeners that hold this fragment, swaps the view into the layout
 * through the child fragment manager and then hands it the data. Playback and key methods pass
 * through to whichever study view is current, returning 0 or false when none exists yet.
 * onCreateView must run before setData so that the logo view is found and handed to the study
 * view.
 */
package com.hb.studycontrol.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hb.studycontrol.R;
import com.hb.studycontrol.net.model.study.GetCourseWareListResultData;
import com.hb.studycontrol.net.model.study.GetCourseWarePlayResultData;
import com.hb.studycontrol.net.model.study.GetCourseWareResultData;
import com.hb.studycontrol.ui.antifakeview.AntiFakeFragment;
import com.hb.studycontrol.ui.multiview.MultiViewFragment;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerFragment;
import com.hb.studycontrol.util.ScreenUtils;

public class EnterpriseStudyViewFactoryFragment extends Fragment{
    /**
     * Kept across onCreateView calls so the same inflated tree is returned each time.
     */
    private View rootView;
    private ImageView logoView;
    private FragmentManager fragmentManager;
    private VideoPlayerFragment videoPlayerFragment;
    private MultiViewFragment multiViewFragment;

    AntiFakeFragment antiFakeFragment;
    /**
     * Points at whichever of videoPlayerFragment or multiViewFragment the last setData created;
     * every delegating method checks it for null.
     */
    StudyViewBaseFragment studyViewFragment;
    /**
     * Holds the flowVerifyAlert value from the last enterprise setData and is passed on to the
     * study view.
     */
    private boolean enterprise = false;
    OnStudyPlayerChangeListener studyPlayerChangeListener;

    private void initLogoView(View view) {
        logoView = (ImageView) view.findViewById(R.id.img_logo);
    }

    /**
     * 切换横竖屏
     */
    public void changeScreen() {
        int orientation = getActivity().getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            /**竖屏**/
            int[] pixels = ScreenUtils.getScreenPixels(getActivity());
            // The height comes from the first entry of the screen pixel array divided by a fixed
            // ratio and truncated; for example 1080 / 1.8441558 gives about 585.6, stored as 585.
            int screenHeight = (int) (pixels[0] / 1.8441558f);

            // Needs the fragment's view and its layout params to exist, so this only works after
            // the view is created and attached.
            View mFragmentView = getView();
            mFragmentView.getLayoutParams().height = screenHeight;
            mFragmentView.setLayoutParams(mFragmentView.getLayoutParams());
        } else {
            /**横屏**/
							
			View mFragmentView = getView();
            // Outside the two portrait modes, including landscape and unspecified orientations,
            // the player fills its parent's height.
            mFragmentView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mFragmentView.setLayoutParams(mFragmentView.getLayoutParams());
        }
    }

    public int getCurPosition() {
        if (studyViewFragment != null) {
            return studyViewFragment.getCurPosition();
        }

        return 0;
    }

    public int getLength() {
        if (studyViewFragment != null) {
            return studyViewFragment.getLength();
        }

        return 0;
    }

    public boolean isPlaying() {
        if (studyViewFragment != null) {
            return studyViewFragment.isPlaying();
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned again; adding it elsewhere would otherwise throw
        // IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated with a null root, so the container supplies the layout params when the view
            // is attached.
            rootView = inflater.inflate(R.layout.study_viewfactory_fg, null);
            initLogoView(rootView);
        }

        return rootView;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (studyViewFragment != null) {
            studyViewFragment.onKeyDown(keyCode, event);
        }
        // Always returns false whatever the study view did with the key, so the caller never
        // treats the key as consumed here.
        return false;
    }

    public void pauseStudy() {
        if (studyViewFragment != null) {
            studyViewFragment.pauseStudy();
        }
    }

    public void seek(int seek) {
        if (studyViewFragment != null) {
            studyViewFragment.seek(seek);
        }
    }

    public void setData(
    		String codeSource,
    		String courseId,
    		String userId,
    		String token,
    		GetCourseWarePlayResultData playResultData,
    		GetCourseWareResultData infoData,
    		boolean isRecordPlan,
    		boolean ignoreVerify,
    		boolean flowVerifyAlert) throws Exception {
		int layoutType = 0;
        if (playResultData == null || infoData == null) {
            throw new Exception("data 不能为空");
        }
        // Stored before the layout check, so it stays changed even if that check throws.
        this.enterprise = flowVerifyAlert;

        // 2: single video player, 4: multi view with lectures
        try {
            // An empty lecture list gives layout 2 and any other list gives 4. If getInfo() or its
            // list throws, the exception goes on to the caller, keeping the enterprise flag already
            // set and any earlier study view.
            layoutType = (infoData.getInfo().getLectureList().size() == 0) ? 2 : 4;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        switch (layoutType) {
            case 2:
                videoPlayerFragment = new VideoPlayerFragment();
                studyViewFragment = videoPlayerFragment;
                break;
            case 4:
                multiViewFragment = new MultiViewFragment();
                studyViewFragment = multiViewFragment;
                break;
            default:
                break;
        }

        if (studyViewFragment != null) {
            // The anti-fake fragment and fragmentManager are set up only on the first successful
            // call; later calls reuse the stored manager.
            if (antiFakeFragment == null) {
                antiFakeFragment = new AntiFakeFragment();
                fragmentManager = getChildFragmentManager();
                FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.fl_antifake_content, antiFakeFragment);
                mFragmentTransaction.commit();
            }

            // Each call makes new listeners around this fragment, since the study view is a new
            // instance each time.
            studyViewFragment.setOnCourseWareChangeListener(new OnCourseWareChangeListener(this));
            studyViewFragment.setOnCourseWareProgressUpdateListener(new OnCourseWareProgressUpdateListener(this));
            studyViewFragment.setOnHandOutSelectedListener(new OnHandOutSelectedListener(this));

            FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
            // replace removes the previous study view from the content area, so only the newest
            // one stays attached.
            mFragmentTransaction.replace(R.id.layout_fgcontent, studyViewFragment);
            mFragmentTransaction.commit();
            // commit only schedules the transaction, so the logo and data are handed to the new
            // view before it is attached; logoView is null if onCreateView has not run.
            studyViewFragment.setImgLogo(logoView);
			
            studyViewFragment.setEnterPriseData(codeSource, courseId, userId, token, playResultData, infoData, isRecordPlan, ignoreVerify,this.enterprise);
        }

		if(ignoreVerify)
		{
			// Resizing here uses getView(), so calling setData with ignoreVerify before the view
			// exists fails at that point.
			changeScreen();
		}
    }

    /**
     * 按课件播放列表设置学习视图：要播放的课件有讲义时用多视图，否则用视频播放器
     * @param courseWareId 要播放的课件，列表中没有时播放第一个
     */
    public void setData(
            String userId,
            String classId,
            String courseId,
            String courseWareId,
            GetCourseWareListResultData data,
            boolean autoPlay,
            boolean portrait,
            boolean completed) throws Exception {
        int layoutType = 0;
        if (data == null) {
            throw new Exception("data 不能为空");
        }

        // 2: single video player, 4: multi view with hand-outs
        try {
            // As in the other setData: if the lookup throws (an empty play list gives no
            // courseware), the exception goes on to the caller and any earlier study view stays.
            layoutType = (data.getCourseWareModelById(courseWareId).getSheetList().size() == 0) ? 2 : 4;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        switch (layoutType) {
            case 2:
                videoPlayerFragment = new VideoPlayerFragment();
                studyViewFragment = videoPlayerFragment;
                break;
            case 4:
                multiViewFragment = new MultiViewFragment();
                studyViewFragment = multiViewFragment;
                break;
            default:
                break;
        }

        if (studyViewFragment != null) {
            if (antiFakeFragment == null) {
                antiFakeFragment = new AntiFakeFragment();
                // This setData likewise starts the child fragment manager only when no anti-fake
                // fragment has been made yet.
                fragmentManager = getChildFragmentManager();
                FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.fl_antifake_content, antiFakeFragment);
                mFragmentTransaction.commit();
            }

            studyViewFragment.setOnCourseWareChangeListener(new OnCourseWareChangeListener(this));
            studyViewFragment.setOnCourseWareProgressUpdateListener(new OnCourseWareProgressUpdateListener(this));
            studyViewFragment.setOnHandOutSelectedListener(new OnHandOutSelectedListener(this));

            FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.layout_fgcontent, studyViewFragment);
            mFragmentTransaction.commit();
            studyViewFragment.setImgLogo(logoView);

            // courseWareId is forwarded unchanged; the study view receives the whole list and the
            // autoPlay flag, while portrait and completed are not used in this method.
            studyViewFragment.setCourseWareData(courseId, courseWareId, data, autoPlay);
        }
    }

    /**
     * 是否给播放区显示黑色背景；不显示时透出界面的背景
     */
    public void setDisplayPlayerBg(boolean displayPlayerBg) {
        // Before onCreateView there is no view, so the call is ignored and the choice is not
        // remembered.
        if (rootView != null) {
            rootView.setBackgroundColor(displayPlayerBg ? Color.BLACK : Color.TRANSPARENT);
        }
    }

    public void setLogo(int gravity, String logo) {
        // Has effect only once setData has created a study view; earlier calls are dropped.
        if (studyViewFragment != null) {
            studyViewFragment.setLogo(gravity, logo);
        }
    }

    public void setOnStudyPlayerChangeListener(OnStudyPlayerChangeListener playerChangeListener) {
        // A null argument is ignored and the earlier listener stays in place.
        if (playerChangeListener != null) {
            this.studyPlayerChangeListener = playerChangeListener;
        }
    }

    public void startStudy() {
        if (studyViewFragment != null) {
            studyViewFragment.startStudy();
        }
    }

    public void stopStudy() {
        if (studyViewFragment != null) {
            studyViewFragment.stopStudy();
        }
    }
	
}
