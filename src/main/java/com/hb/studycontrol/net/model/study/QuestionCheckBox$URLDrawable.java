package com.hb.studycontrol.net.model.study;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.hb.common.android.log.Logger;
import com.hb.common.android.util.BitmapUtil;

/**
 * The drawable handed to Html for an image. It draws the loaded mDrawable once one is set, and its
 * own bitmap before that.
 */
public class QuestionCheckBox$URLDrawable extends BitmapDrawable {
	public Drawable mDrawable;
	final QuestionCheckBox checkBox;
	private Context mContext;
	public View mBindView;

	public QuestionCheckBox$URLDrawable(QuestionCheckBox bqCheckBox, Context context) {
		checkBox = bqCheckBox;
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
	 * Size is scaled by screen density and shrunk to fit the bound view's inner width. E.g. a
	 * 200x100 bitmap at density 2 gives 400x200; with a 300 inner width it becomes 300x150. With
	 * mBindView null, the bounds are left as they are.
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
				// The whole text is rendered again after 200 ms, but only if the check box is
				// showing.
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

	/**
	 * Keeps the loaded drawable's bounds the same as this wrapper's, so it draws in the space the
	 * text laid out.
	 */
	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		if (mDrawable != null) {
			Rect r = getBounds();
			mDrawable.setBounds(r.left, r.top, r.right, r.bottom);
		}
	}

	public void setDrawable(Drawable drawable) {
		mDrawable = drawable;
		Rect r = getBounds();
		setBounds(r.left, r.top, r.right, r.bottom);
	}
}
