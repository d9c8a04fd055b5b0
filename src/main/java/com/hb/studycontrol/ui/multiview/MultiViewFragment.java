/*
 * Adds a hand-out line under the base study view. While the fragment is resumed, a ticker
 * re-evaluates the hand-out for the current position every second, and a seek refreshes it at
 * once. Tapping the line passes the shown hand-out to the hand-out listener, which seeks to that
 * hand-out's start time.
 */
package com.hb.studycontrol.ui.multiview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.hb.studycontrol.R;
import com.hb.studycontrol.net.model.study.HandOutModel;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

/**
 * 多视图：播放课件，并在下方显示播放位置所在的讲义；点讲义跳到它的时间
 */
public class MultiViewFragment extends StudyViewBaseFragment {
    private TextView handOutView;
    private HandOutModel handOut;

    // While the view is resumed the hand-out follows the playing position once a second.
    private final Runnable handOutTicker = new Runnable() {
        @Override
        public void run() {
            showHandOut();
            // Reposts itself, so the loop keeps running until onPause removes it.
            handOutView.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.study_multiview_fg, container, false);
        handOutView = (TextView) view.findViewById(R.id.tv_handout);
        handOutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // handOut is non-null whenever the line is visible, because showHandOut hides the
                // view in every case where it clears handOut.
                handOutSelectedListener.onHandOutSelected(handOut);
            }
        });
        initVideoView((VideoView) view.findViewById(R.id.video_view));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        handOutView.post(handOutTicker);
    }

    @Override
    public void onPause() {
        super.onPause();
        handOutView.removeCallbacks(handOutTicker);
    }

    @Override
    public void seek(int position) {
        super.seek(position);
        // seek can arrive before onCreateView, when there is no view yet to update.
        if (handOutView != null) {
            showHandOut();
        }
    }

    /**
     * 显示播放位置所在的讲义；没有讲义（或讲义文字为"-1"）时隐藏，故只有显示着的讲义可点
     */
    private void showHandOut() {
        // Converts the position from milliseconds to whole seconds, e.g. 65400 ms looks up second
        // 65.
        handOut = courseWare == null ? null : courseWare.getHandOutByPosition(getCurPosition() / 1000);
        if (handOut == null || "-1".equals(handOut.getSheetText())) {
            handOut = null;
            handOutView.setVisibility(View.GONE);
        } else {
            handOutView.setText(handOut.getSheetText());
            handOutView.setVisibility(View.VISIBLE);
        }
    }
}
