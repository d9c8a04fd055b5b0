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
 * The drawable Html uses for an image. It draws mDrawable once loaded, and falls back to its own
 * bitmap drawing until then.
 */
public class QuestionRadioButton$URLDrawable extends BitmapDrawable {
	public Drawable mDrawable;
	final QuestionRadioButton button;
	private Context mContext;
	public View mBindView;

	public QuestionRadioButton$URLDrawable(QuestionRadioButton radioButton, Context context) {
		button = radioButton;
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
	 * Pixel size is multiplied by density, then capped to the bound view's width minus padding
	 * with the same aspect ratio. E.g. 200x100 at density 2 is 400x200; a 300 wide view gives
	 * 300x150. Without mBindView the bounds stay unchanged.
	 */
	public void setBitmap(Bitmap bitmap) {
		mDrawable = BitmapUtil.bitmapToDrawable(mContext, bitmap);

		// set correct bound according to the bitmap width & height
		Rect r = getBounds();
		int left = r.left;
		int top = r.top;

		float density = button.getResources().getDisplayMetrics().density;
		int imageWidth = (int) (bitmap.getWidth() * density);
		int imageHeight = (int) (bitmap.getHeight() * density);
		if (mBindView != null) {
			int bindViewWidth = mBindView.getMeasuredWidth()
					- mBindView.getPaddingLeft()
					- mBindView.getPaddingRight();
			if (bindViewWidth == 0) // 父绘画还未完成
			{
				// The text is rendered again 200 ms later, only while the button is showing.
				if (button.isShown()) {
					Logger.i("", "reloading ...");
					button.postDelayed(button.mSetTextRunnable, 200);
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
	 * Copies every bounds change to the loaded drawable so it draws in the laid-out space.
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
