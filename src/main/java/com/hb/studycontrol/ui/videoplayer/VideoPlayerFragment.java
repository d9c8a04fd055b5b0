/*
 * The plainest study view: inflates a layout holding only the video view and hands it to
 * initVideoView, which opens any data set earlier. Playback, progress and advancing all come from
 * the base class.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.hb.studycontrol.R;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

/**
 * 视频播放器：只有一个播放课件的 VideoView
 */
public class VideoPlayerFragment extends StudyViewBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.study_videoplayer_fg, container, false);
        initVideoView((VideoView) view.findViewById(R.id.video_view));
        return view;
    }
}
