/*
 * When run, takes the user id and current class from UserSession and asks CourseApi for the course
 * detail of the activity's courseId, naming activity.handler as the reply target; it changes
 * nothing itself.
 */
package com.hb.aconstructor.ui.player;

import com.hb.aconstructor.UserSession;
import com.hb.aconstructor.net.interfaces.CourseApi;

/**
 * 重新向服务器请求课程详情，使播放界面的学习进度为最新；应答交给界面的 PlayerHandler
 */
public class ProgressRefresher implements Runnable
{
    private final PlayerActivity activity;

    public ProgressRefresher(PlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        String classId = UserSession.getInstance().getCurrentClass().getId();
        String userId = UserSession.getUserId();
        CourseApi.getCourseDetailData(activity.handler, userId, classId, activity.courseId);
    }
}
