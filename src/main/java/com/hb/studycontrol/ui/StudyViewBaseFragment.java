/*
 * Keeps a play target and a VideoView, and opens the URL as soon as both are present, whichever
 * arrives last. The target is a URL chosen from either course-ware data or enterprise data. In
 * course-ware mode it walks the shared play list: finishing one item marks it 100 percent, opens
 * the next, starts it and tells the change listener. Progress goes out through the progress
 * listener on pause, stop and completion, as a percentage of duration that never falls below the
 * stored value. Playback controls do nothing, or return zero or false, until a VideoView is
 * attached.
 */
package com.hb.studycontrol.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.hb.studycontrol.net.model.study.CourseWareModel;
import com.hb.studycontrol.net.model.study.CourseWareResourceModel;
import com.hb.studycontrol.net.model.study.GetCourseWareListResultData;
import com.hb.studycontrol.net.model.study.GetCourseWarePlayResultData;
import com.hb.studycontrol.net.model.study.GetCourseWareResultData;
import com.hb.studycontrol.net.model.study.PlayModel;

import java.util.List;

/**
 * 学习视图基类：用系统的 VideoView 播放课件的播放地址。位置与长度以毫秒计。
 * 工厂在视图创建前交来数据，子类在 onCreateView 中把 VideoView 交给 initVideoView 后才开始打开。
 */
public abstract class StudyViewBaseFragment extends Fragment {
    /**
     * Null until initVideoView; every playback call checks it, so the fragment can take data and
     * commands before its view exists.
     */
    private VideoView videoView;
    private ImageView logoView;
    /**
     * Set by either data setter; it stays null when the play index is out of range, and then
     * openVideo does nothing.
     */
    private String videoUrl;
    /**
     * Only read by openVideo; setEnterPriseData leaves it unchanged, so enterprise playback starts
     * by itself only if an earlier setCourseWareData enabled it.
     */
    private boolean autoPlay;
    private String courseId;
    /**
     * Its play list gives the order used to advance after completion, and it is searched by
     * equality with courseWare.
     */
    private GetCourseWareListResultData courseWareList;
    /** 正在播放的课件；按企业数据播放时为null */
    protected CourseWareModel courseWare;
    protected OnHandOutSelectedListener handOutSelectedListener;
    private OnCourseWareChangeListener courseWareChangeListener;
    private OnCourseWareProgressUpdateListener progressUpdateListener;

    /**
     * 子类创建视图时调用：接管播放控件并打开已设置的播放地址
     */
    protected void initVideoView(VideoView view) {
        videoView = view;
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onStudyCompleted();
            }
        });
        // Opens data that arrived before the view; if none has arrived yet, the later data setter
        // opens it instead.
        openVideo();
    }

    private void openVideo() {
        // Either side may come first, so this is the one place where the URI is set and autoplay
        // applied.
        if (videoView != null && videoUrl != null) {
            videoView.setVideoURI(Uri.parse(videoUrl));
            if (autoPlay) {
                startStudy();
            }
        }
    }

    private void openCourseWare(CourseWareModel model) {
        courseWare = model;
        List<PlayModel> playList = model.getPlayList();
        // Picks the URL at playIndex; e.g. index 1 with two entries gives the second URL, while
        // index 2 with two entries gives null and nothing opens.
        videoUrl = playList.size() > model.getPlayIndex() ? playList.get(model.getPlayIndex()).getUrl() : null;
        openVideo();
    }

    /**
     * 播完一个课件：进度记为100，列表中还有下一个课件时接着播放并报告课件变化
     */
    private void onStudyCompleted() {
        // The finished item is reported first, so it reaches 100 even when no next item exists.
        reportProgress(100);
        if (courseWareList == null) {
            return;
        }
        List<CourseWareModel> list = courseWareList.getCourseWarePlayList();
        // indexOf compares with equals, and if courseWare is not in the list, -1 + 1 selects the
        // first item. With three items, finishing the second opens the third, and finishing the
        // third stops here.
        int next = list.indexOf(courseWare) + 1;
        if (next < list.size()) {
            openCourseWare(list.get(next));
            // Started regardless of autoPlay, so playback carries on into the next item.
            startStudy();
            // Called after openCourseWare, so the listener receives the newly opened item, not the
            // finished one.
            courseWareChangeListener.onCourseWareChange(courseWare);
        }
    }

    /**
     * 报告当前课件的进度；进度只增不减
     */
    private void reportProgress(double progress) {
        // With no course ware, as in enterprise playback, nothing is reported.
        if (courseWare == null) {
            return;
        }
        // Keeps the maximum: pausing at 40 after reaching 70 still reports 70.
        if (progress > courseWare.getProgress()) {
            courseWare.setProgress(progress);
        }
        // progressUpdateListener is called without a null check, so it has to be set before any
        // pause, stop or completion that has a course ware.
        progressUpdateListener.onCourseWareProgressUpdate(courseId, courseWare.getCourseWareId(), courseWare.getProgress());
    }

    private double playedPercent() {
        int length = getLength();
        // Percentage of the duration, e.g. 30000 of 120000 ms gives 25.0; a duration of zero or
        // less gives 0 instead of dividing by it.
        return length > 0 ? getCurPosition() * 100.0 / length : 0;
    }

    public int getCurPosition() {
        return videoView != null ? videoView.getCurrentPosition() : 0;
    }

    public int getLength() {
        return videoView != null ? videoView.getDuration() : 0;
    }

    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    /**
     * 媒体播放/暂停键切换播放与暂停
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only this key is handled and reported as consumed; every other key returns false so the
        // caller can process it.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            if (isPlaying()) {
                pauseStudy();
            } else {
                startStudy();
            }
            return true;
        }
        return false;
    }

    public void pauseStudy() {
        if (videoView != null) {
            videoView.pause();
            reportProgress(playedPercent());
        }
    }

    public void seek(int position) {
        if (videoView != null) {
            videoView.seekTo(position);
        }
    }

    public void startStudy() {
        if (videoView != null) {
            videoView.start();
        }
    }

    public void stopStudy() {
        if (videoView != null) {
            // Measured before stopPlayback, because the VideoView gives no useful position once
            // its player is released.
            reportProgress(playedPercent());
            videoView.stopPlayback();
        }
    }

    /**
     * 按课件播放列表播放
     * @param courseId 课程ID，随进度一起报告
     * @param courseWareId 要播放的课件，列表中没有时播放第一个
     */
    public void setCourseWareData(String courseId, String courseWareId, GetCourseWareListResultData data, boolean autoPlay) {
        this.courseId = courseId;
        this.courseWareList = data;
        this.autoPlay = autoPlay;
        // Sets courseWare and the URL here; if the view does not exist yet, initVideoView opens
        // them later.
        openCourseWare(data.getCourseWareModelById(courseWareId));
    }

    /**
     * 按企业课件数据播放：播放第一个视频资源
     */
    public void setEnterPriseData(String codeSource, String courseId, String userId, String token,
            GetCourseWarePlayResultData playResultData, GetCourseWareResultData infoData,
            boolean isRecordPlan, boolean ignoreVerify, boolean enterprise) {
        // Only the first video resource is used; an empty or null list leaves the previous URL and
        // courseWare unchanged.
        List<CourseWareResourceModel> resources = infoData.getInfo().getVideoResourceList();
        if (resources != null && resources.size() > 0) {
            videoUrl = resources.get(0).getUrl();
            openVideo();
        }
    }

    public void setImgLogo(ImageView logoView) {
        this.logoView = logoView;
    }

    /**
     * 显示标志
     * @param gravity 标志在播放区的位置
     * @param logo 标志图片的地址
     */
    public void setLogo(int gravity, String logo) {
        // Without an earlier setImgLogo call, the logo is skipped.
        if (logoView != null) {
            // The cast requires logoView to sit inside a FrameLayout, where gravity places it
            // within the play area.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) logoView.getLayoutParams();
            params.gravity = gravity;
            logoView.setLayoutParams(params);
            logoView.setImageURI(Uri.parse(logo));
            logoView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnCourseWareChangeListener(OnCourseWareChangeListener listener) {
        this.courseWareChangeListener = listener;
    }

    public void setOnCourseWareProgressUpdateListener(OnCourseWareProgressUpdateListener listener) {
        this.progressUpdateListener = listener;
    }

    public void setOnHandOutSelectedListener(OnHandOutSelectedListener listener) {
        this.handOutSelectedListener = listener;
    }
}
