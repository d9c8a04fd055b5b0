package com.hb.aconstructor.ui.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hb.aconstructor.net.interfaces.InterfaceParam;
import com.hb.aconstructor.net.interfaces.NetworkMsg;
import com.hb.aconstructor.net.model.ResultObject;
import com.hb.aconstructor.net.model.course.GetCourseDetailResultData;
import com.hb.studycontrol.net.model.study.CourseWareModel;

/**
 * 播放界面的Handler：收到刷新的课程详情后，把各课件的学习进度更新到正在播放的课件列表
 */
public class PlayerHandler extends Handler
{
    private final PlayerActivity activity;

    public PlayerHandler(PlayerActivity activity)
    {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // A failed request arrives as null. Only the progress is updated, so the study view keeps
        // playing; courseWareResult is null until the first play list has arrived.
        if (msg.what != NetworkMsg.getCourseDetailData || msg.obj == null || activity.courseWareResult == null)
        {
            return;
        }
        ResultObject result = (ResultObject) msg.obj;
        if (result.getHead().getCode() != InterfaceParam.SUCCESS)
        {
            return;
        }
        GetCourseDetailResultData data = ResultObject.getData(result, GetCourseDetailResultData.class);
        if (data == null)
        {
            return;
        }
        // The study view holds the same list, so its coursewares see the new progress.
        for (CourseWareModel m : activity.courseWareResult.getCourseWarePlayList())
        {
            m.setProgress(data.getCourseWareProgress(m.getCourseWareId()));
        }
    }
}
