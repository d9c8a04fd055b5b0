package com.hb.studycontrol.ui;

import com.hb.studycontrol.net.model.Event.EventChangedCourseProgress;

import org.android.eventbus.eventbus.EventBus;

/**
 * 课件学习进度变化的监听：在事件总线上发布 EventChangedCourseProgress（标签 ".EventChangedCourseProgress"）
 */
public class OnCourseWareProgressUpdateListener {

    /**
     * Built by the factory like the other two listeners; posting the event needs nothing from it.
     */
    public OnCourseWareProgressUpdateListener(EnterpriseStudyViewFactoryFragment factory) {
    }

    public void onCourseWareProgressUpdate(String courseId, String courseWareId, double progress) {
        EventChangedCourseProgress event = new EventChangedCourseProgress();
        event.setCourseId(courseId);
        event.setCourseWareId(courseWareId);
        event.setProgress(progress);
        EventBus.getDefault().post(event, ".EventChangedCourseProgress");
    }
}
