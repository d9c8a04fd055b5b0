/*
 * An eagerly created, process-wide single instance holding one setting, the study platform type,
 * which reads 0 until a caller sets it.
 */
package com.hb.studycontrol;

/**
 * 学习组件配置
 */
public class StudyConfig {
    private static final StudyConfig instance = new StudyConfig();

    private int studyPlatformType;

    public static StudyConfig getInstance() {
        return instance;
    }

    public int getStudyPlatformType() {
        return studyPlatformType;
    }

    public void setStudyPlatformType(int studyPlatformType) {
        this.studyPlatformType = studyPlatformType;
    }
}
