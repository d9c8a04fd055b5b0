/*
 * Renders question text as HTML with inline images inside a multi-line, scrollable CheckBox.
 * setText unescapes &lt; and &gt;, stores the text in mContent and renders it through imgGetter,
 * posting mSetTextRunnable instead while the box is unmeasured. URLDrawable holds a loaded image,
 * scales it to its bound view's width, and reposts that runnable after 200 ms when that view is
 * not yet measured, so the text and its images are built again.
 */
package com.hb.studycontrol.net.model.study;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import com.hb.common.android.R;
import com.hb.common.android.log.Logger;
import com.hb.common.android.util.BitmapUtil;

public class QuestionCheckBox extends CheckBox {

	int mDefaultImage = R.drawable.questionview_default;
	int mImageWidth = 150;
	int mImageHeight = 150;
	String mContent = "";
	/**
	 * Reads mContent when it runs, not when it is posted, so a deferred render always shows the
	 * latest text; URLDrawable reposts this same instance to retry.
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

	/**
	 * Called by every constructor after the superclass constructor.
	 */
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
		// Zero keeps the current value: setImageRect(200, 0) leaves 200 x 150.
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
			// Dropping a queued render keeps an earlier text from replacing the blank once that
			// render runs.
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

	public static class URLDrawable extends BitmapDrawable {
		public Drawable mDrawable;
		final QuestionCheckBox checkBox;
		private Context mContext;
		public View mBindView;

		public URLDrawable(QuestionCheckBox questionCheckBox, Context context) {
			checkBox = questionCheckBox;
			mContext = context;
		}

		@Override
		public void draw(Canvas canvas) {
			if (mDrawable != null) {
				mDrawable.draw(canvas);
			} else {
				super.draw(canvas);
			}
		}

		/**
		 * Bounds keep the current left and top and use the density-scaled bitmap size; with
		 * density 2 a 300x200 bitmap becomes 600x400, and a bound width of 500 shrinks it to
		 * 500x333. With no mBindView the bitmap is still set but the bounds stay unchanged.
		 */
		public void setBitmap(Bitmap bitmap) {
			mDrawable = BitmapUtil.bitmapToDrawable(mContext, bitmap);

			// set correct bound according to the bitmap width & height
			Rect r = getBounds();
			int left = r.left;
			int top = r.top;

			float density = checkBox.getResources().getDisplayMetrics().density;
			int imageWidth = (int) (bitmap.getWidth() * density);
			int imageHeight = (int) (bitmap.getHeight() * density);
			if (mBindView != null) {
				int bindViewWidth = mBindView.getMeasuredWidth()
						- mBindView.getPaddingLeft()
						- mBindView.getPaddingRight();
				if (bindViewWidth == 0) // 父绘画还未完成
				{
					// Only a visible box retries; a hidden one leaves the bounds as they were.
					if (checkBox.isShown()) {
						Logger.i("", "reloading ...");
						checkBox.postDelayed(checkBox.mSetTextRunnable, 200);
					}
				} else {
					if (imageWidth > bindViewWidth) {
						// 按控件宽度等比缩小
						imageHeight = (int) (imageHeight * bindViewWidth * 1.0f
								/ (bitmap.getWidth() * density));
						imageWidth = bindViewWidth;
					}

					setBounds(left, top, left + imageWidth, top + imageHeight);
				}
			}
		}

		@Override
		public void setBounds(int left, int top, int right, int bottom) {
			super.setBounds(left, top, right, bottom);
			// Keeps the wrapped drawable on the same rectangle as this placeholder.
			if (mDrawable != null) {
				Rect r = getBounds();
				mDrawable.setBounds(r.left, r.top, r.right, r.bottom);
			}
		}

		public void setDrawable(Drawable drawable) {
			mDrawable = drawable;
			Rect r = getBounds();
			// Reapplies the current bounds so the new drawable gets the same size as the old one.
			setBounds(r.left, r.top, r.right, r.bottom);
		}
	}
}
