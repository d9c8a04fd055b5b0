package com.hb.studycontrol.ui;

import com.hb.studycontrol.net.model.study.CourseWareModel;

/**
 * 学习视图换课件时的监听：交给工厂的播放变化监听
 */
public class OnCourseWareChangeListener {
    private final EnterpriseStudyViewFactoryFragment factory;

    public OnCourseWareChangeListener(EnterpriseStudyViewFactoryFragment factory) {
        this.factory = factory;
    }

    public void onCourseWareChange(CourseWareModel courseWare) {
        // The factory's player-change listener is optional; without one the change goes nowhere.
        if (factory.studyPlayerChangeListener != null) {
            factory.studyPlayerChangeListener.onCourseWareChange(courseWare);
        }
    }
}
