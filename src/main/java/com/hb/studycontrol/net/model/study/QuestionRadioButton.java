package com.hb.studycontrol.net.model.study;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import com.hb.common.android.R;

/**
 * A radio button whose label is HTML that may hold images. The HTML is rendered only once the view
 * has a measured width.
 */
public class QuestionRadioButton extends RadioButton {

	int mDefaultImage = R.drawable.questionview_default;
	int mImageWidth = 150;
	int mImageHeight = 150;
	String mContent = "";
	/**
	 * Reads mContent when it runs, so a late run shows the most recent text.
	 */
	Runnable mSetTextRunnable = new Runnable() {
		@Override
		public void run() {
			// 宽度确定后再渲染html内容
			QuestionRadioButton.super.setText(Html.fromHtml(mContent, imgGetter, null));
		}
	};

	public QuestionRadioButton(Context context) {
		super(context);
		init(context);
	}

	public QuestionRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		setSingleLine(false);
		setMovementMethod(ScrollingMovementMethod.getInstance());
		setGravity(Gravity.LEFT);
	}

	/**
	 * @Description 设置默认的图片资源
	 * @param resId
	 */
	public void setDefaultImageRes(int resId) {
		mDefaultImage = resId;
	}

	/**
	 * @Description 设置图片的宽高
	 * @param width
	 * @param height
	 */
	public void setImageRect(int width, int height) {
		// A zero leaves that side unchanged, so callers may change only one dimension.
		if (width != 0) {
			mImageWidth = width;
		}
		if (height != 0) {
			mImageHeight = height;
		}
	}

	/**
	 * Null or empty text shows a single space. Escaped brackets become real tags first, e.g.
	 * "&lt;i&gt;y&lt;/i&gt;" renders y in italics.
	 */
	public void setText(String content) {
		if (content == null || content.equals("")) {
			removeCallbacks(mSetTextRunnable);
			super.setText(" ");
		} else {
			content = content.replace("&lt;", "<");
			content = content.replace("&gt;", ">");
			mContent = content;

			// 移除队列中待执行的渲染任务
			removeCallbacks(mSetTextRunnable);

			// 宽度还未确定则放到队列的后面渲染
			if (getMeasuredWidth() == 0) {
				post(mSetTextRunnable);
			} else {
				super.setText(Html.fromHtml(content, imgGetter, null));
			}
		}

	}

	Html.ImageGetter imgGetter = new RadioButtonImageGetter(this);

}
