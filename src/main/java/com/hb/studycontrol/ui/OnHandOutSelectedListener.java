package com.hb.studycontrol.ui;

import com.hb.studycontrol.net.model.study.HandOutModel;

/**
 * 选中讲义时的监听：学习视图跳到该讲义的时间
 */
public class OnHandOutSelectedListener {
    private final EnterpriseStudyViewFactoryFragment factory;

    public OnHandOutSelectedListener(EnterpriseStudyViewFactoryFragment factory) {
        this.factory = factory;
    }

    public void onHandOutSelected(HandOutModel handOut) {
        // Hand-out times are in seconds, study view positions in milliseconds.
        factory.seek(handOut.getTime() * 1000);
    }
}
