package com.hb.aconstructor.net.interfaces;

import android.os.Handler;

import com.hb.aconstructor.net.http.HttpImplementTopLayout;
import com.hb.aconstructor.net.interfaces.impl.CourseNetwork;

/**
 * 课程接口类
 */
public class CourseApi
{

    /**
     * 获取课程详情（课件列表及其学习进度）
     * @param mHandler
     * @param userId 用户ID
     * @param classId 班级ID
     * @param courseId 课程ID
     */
    public static void getCourseDetailData(final Handler mHandler, String userId, String classId, String courseId)
    {
        // Order follows CourseNetwork.getCourseDetailData: user ID, class ID, course ID.
        Object[] result = {userId, classId, courseId};
        HttpImplementTopLayout.getInstance().setTask(NetworkMsg.getCourseDetailData, mHandler, CourseNetwork.class.getName(), "getCourseDetailData", result);
    }

    /**
     * 获取课件播放列表
     * @param mHandler
     * @param userId 用户ID
     * @param classId 班级ID
     * @param courseId 课程ID
     * @param courseWareId 课件ID
     */
    public static void getCourseWare(final Handler mHandler, String userId, String classId, String courseId, String courseWareId)
    {
        Object[] result = {userId, classId, courseId, courseWareId};
        HttpImplementTopLayout.getInstance().setTask(NetworkMsg.getCourseWare, mHandler, CourseNetwork.class.getName(), "getCourseWare", result);
    }
}
