/*
 * Connects the study view's course-ware change callback to the PlayerActivity it was built with,
 * so each switch to another course ware can flip the player's screen orientation; the activity
 * reference is its only state.
 */
package com.hb.aconstructor.ui.player;

import android.content.pm.ActivityInfo;

import com.hb.studycontrol.net.model.study.CourseWareModel;
import com.hb.studycontrol.ui.OnStudyPlayerChangeListener;

/**
 * 播放界面对学习视图变化的处理：学习视图换了课件时按课程类型设置横竖屏
 */
public class PlayerChangeListener implements OnStudyPlayerChangeListener
{
    private final PlayerActivity activity;

    public PlayerChangeListener(PlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCourseWareChange(CourseWareModel courseWare)
    {
        // Same rule as PlayerActivity.onCourseWareListResult: course type 1 plays in portrait,
        // every other type in landscape.
        activity.setRequestedOrientation(courseWare.getCourseType() == 1
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
