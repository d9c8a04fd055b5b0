package com.hb.studycontrol.ui.antifakeview;

import android.support.v4.app.Fragment;

/**
 * 防假学视图的位置：工厂把它放进 fl_antifake_content，它本身没有内容
 */
public class AntiFakeFragment extends Fragment {
}
