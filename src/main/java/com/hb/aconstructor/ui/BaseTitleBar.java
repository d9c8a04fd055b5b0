/*
 * Lays out a title bar as three FrameLayout slots inside a RelativeLayout: left and right slots
 * pinned to the edges at full height, and a centre slot in the middle. Every constructor calls
 * initView to build the slots, and setLeftView, setCenterView and setRightView replace a slot's
 * content through setPart. Because initView is called from this class's constructor, an override
 * in a subclass runs before that subclass's own field initializers.
 */
package com.hb.aconstructor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * 
 * 标题栏基类：左、中、右三个部分
 * 
 */
public class BaseTitleBar extends RelativeLayout
{
    protected LayoutInflater mInflater;

    private FrameLayout mLeftRoot;

    private FrameLayout mCenterRoot;

    private FrameLayout mRightRoot;

    public BaseTitleBar(Context context)
    {
        super(context);
        initView(context);
    }

    public BaseTitleBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public BaseTitleBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 建立三个部分的容器
     * 
     * @param context
     */
    protected void initView(Context context)
    {
        mInflater = LayoutInflater.from(context);

        mLeftRoot = new FrameLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(mLeftRoot, lp);

        mRightRoot = new FrameLayout(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(mRightRoot, lp);

        // The centre slot is added last, so where it overlaps the side slots it is drawn on top of
        // them.
        mCenterRoot = new FrameLayout(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, not on the gap between the side slots, so a wide centre view
        // can overlap them.
        lp.addRule(CENTER_IN_PARENT);
        addView(mCenterRoot, lp);
    }

    private void setPart(FrameLayout root, View view)
    {
        // Clearing first keeps at most one child per slot; passing null simply empties the slot.
        root.removeAllViews();
        if (view != null)
        {
            // Content wraps its width and stretches to the slot's height.
            root.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setLeftView(View view)
    {
        setPart(mLeftRoot, view);
    }

    public void setCenterView(View view)
    {
        setPart(mCenterRoot, view);
    }

    public void setRightView(View view)
    {
        setPart(mRightRoot, view);
    }

    /**
     * Returns the container itself rather than its content, so settings made on it apply to the
     * whole side.
     */
    public View getLeftRoot()
    {
        return mLeftRoot;
    }

    public View getRightRoot()
    {
        return mRightRoot;
    }
}
