package com.hb.studycontrol.net.model.study;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

import com.hb.common.android.R;

/**
 * A check box whose label is HTML that may hold images. Rendering waits until the view has a
 * measured width.
 */
public class QuestionCheckBox extends CheckBox {

	int mDefaultImage = R.drawable.questionview_default;
	int mImageWidth = 150;
	int mImageHeight = 150;
	String mContent = "";
	/**
	 * Reads mContent when it runs, so a delayed run shows the latest text.
	 */
	Runnable mSetTextRunnable = new Runnable() {
		@Override
		public void run() {
			// 宽度确定后再渲染html内容
			QuestionCheckBox.super.setText(Html.fromHtml(mContent, imgGetter, null));
		}
	};

	public QuestionCheckBox(Context context) {
		super(context);
		init(context);
	}

	public QuestionCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionCheckBox(Context context, AttributeSet attrs, int defStyle) {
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
		// A zero leaves that dimension as it was, so one side can be changed alone.
		if (width != 0) {
			mImageWidth = width;
		}
		if (height != 0) {
			mImageHeight = height;
		}
	}

	/**
	 * Null or empty text shows a single space. Escaped brackets are turned back into tags first,
	 * e.g. "&lt;b&gt;x&lt;/b&gt;" renders x in bold.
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

	Html.ImageGetter imgGetter = new CheckBoxImageGetter(this);

}
