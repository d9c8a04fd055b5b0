package com.hb.studycontrol.ui;

import com.hb.studycontrol.net.model.study.CourseWareModel;

/**
 * 学习视图的变化，由使用学习组件的界面实现
 */
public interface OnStudyPlayerChangeListener {

    /**
     * 学习视图换了课件
     * @param courseWare 接着播放的课件
     */
    void onCourseWareChange(CourseWareModel courseWare);
}
