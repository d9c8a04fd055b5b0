/*
 * Builds a title bar with a centred title and a left and right button area, each area holding an
 * icon and a text view, of which the style setters leave at most one visible. initView sets the
 * background and calls setDefaultView, which inflates the three areas and passes them to the
 * inherited setCenterView, setLeftView and setRightView. setDefaultView also registers this object
 * as click listener on both area containers. Clicks are turned into a left or right flag and
 * passed to the single OnTitleClickListener, if one is set. Most setters silently skip while their
 * view is null, but setCenterText, setLeftEnable and setRightEnable need setDefaultView to have
 * run first.
 */
package com.hb.aconstructor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.fzrs.R;

/**
 * 
 * 通用标题栏
 * 
 */
public class CustomTitleBar extends BaseTitleBar implements View.OnClickListener
{
    /**
     * @see OnTitleClickListener
     */
    private OnTitleClickListener mLsOnTitleClick;

    /**
     * 左侧按钮父容器
     */
    private RelativeLayout rlTitleBarLeft;

    /**
     * 右侧按钮父容器
     */
    private RelativeLayout rlTitleBarRight;

    /**
     * 左图标按钮
     */
    private ImageView mImgLeft;

    /**
     * 右图标按钮
     */
    private ImageView mImgRight;

    /**
     * 左侧文本按钮
     */
    private TextView mTVLeft;

    /**
     * 右侧文本按钮
     */
    private TextView mTVRight;

    /**
     * 中间文本
     */
    private TextView mTVCenterTitle;

    /**
     * 新消息显示
     */
    private View mViewNewMessageLeft;

    /**
     * 被点击的子View
     */
    public static enum TITLE_CHILDVIEW_FLAG {
        /**
         * onClick produces only these two values, so taps on the centre title are never reported.
         */
        CHILD_LEFT_BUTTON,
        CHILD_RIGHT_BUTTON;
    }

    /**
     * 左侧按钮样式
     */
    public static enum STYLES_LEFT_BUTTON {
        /** 文本 */
        TYPE_TEXT,

        /** 返回键图标 */
        TYPE_BACK,

        /** 菜单图标 */
        TYPE_MENU;
    }

    /**
     * 右侧按钮样式
     */
    public static enum STYLES_RIGHT_BUTTON {
        /** 文本 */
        TYPE_TEXT,

        /** 暂时不用 */
        TYPE_FINISH,

        /** 搜索图标 */
        TYPE_SEARCH,

        /** 刷新图标 */
        TYPE_REFRESH,

        /** 删除图标 */
        TYPE_DELETE,

        /** 菜单图标 */
        TYPE_MENU,

        /** 回答问题的图标 */
        TYPE_ANSWER,

        /** 我的问题的图标 */
        TYPE_MY_QUESTION,

        /** 选课程的图标 */
        TYPE_SELECT_COURSE;
    }

    /**
     * 标题栏点击回调函数
     */
    public interface OnTitleClickListener {
        /**
         * Called once per accepted tap, with the view that received the click and the side it
         * belongs to.
         */
        public void onClick(View v, TITLE_CHILDVIEW_FLAG type);
    }

    /**
     * All three constructors only delegate to BaseTitleBar; the child views are created in
     * initView, not here.
     */
    public CustomTitleBar(Context context)
    {
        super(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * 子View点击时回调
     * 
     * @param v
     *            被点击的View
     * @param type
     *            被点击的子View类型
     */
    private void onTitleClick(View v, TITLE_CHILDVIEW_FLAG type)
    {
        // With no listener registered, taps are dropped without error.
        if (mLsOnTitleClick != null)
        {
            mLsOnTitleClick.onClick(v, type);
        }
    }

    /**
     * 设置通用标题头
     * 
     * @param context
     */
    @Override
    protected void initView(Context context)
    {
        // The base setup runs before setDefaultView, which inflates its views through the
        // inherited mInflater.
        super.initView(context);

        // 设置背景
        setBackgroundResource(R.drawable.bg_header_tile);

        setDefaultView(context);
    }

    @Override
    public void onClick(View v)
    {
        // Both the container ids and the inner icon and text ids are mapped, so a click reported
        // by any of them yields the same side flag; any id not listed here is ignored.
        switch (v.getId())
        {
            case R.id.header_left:
            case R.id.btn_header_left:
                onTitleClick(v, TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON);
                break;
            case R.id.btn_header_left_text:
                onTitleClick(v, TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON);
                break;
            case R.id.header_right:
            case R.id.btn_header_right:
                onTitleClick(v, TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON);
                break;
            case R.id.btn_header_right_text:
                onTitleClick(v, TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON);
                break;
            default:
                break;
        }
    }

    /**
     * 设置右侧文本按钮
     * 
     * @param text
     */
    public void setRightButtonText(CharSequence text)
    {
        if (mTVRight != null)
        {
            // Only changes the text; it stays hidden unless setRightButtonStyle(TYPE_TEXT) has
            // made it visible.
            mTVRight.setText(text);
        }
    }

    /**
     * 设置页面Title的文本,并限制最大显示宽度
     * 
     * @param text
     */
    public void setCenterText(CharSequence text)
    {
        setCenterText(text, true);
    }

    /**
     * 设置页面Title的文本
     * 
     * @param text
     *            如果左右按钮文本较多,中间会被挤掉，故最大宽度限定为 总宽度减去两倍的较宽一侧宽度
     * @param limitWidth
     *            true表示最大显示宽度,false表示不做最大显示宽度限制
     */
    public void setCenterText(CharSequence text, boolean limitWidth)
    {
        // mTVCenterTitle is used without a null check, so this must not be called before
        // setDefaultView.
        mTVCenterTitle.setText(text);
        if (limitWidth)
        {
            // Posting defers the width calculation until after the pending layout pass, because
            // getMeasuredWidth can still return 0 before the first measure.
            mTVCenterTitle.post(new Runnable()
            {

                @Override
                public void run()
                {
                    int leftWidth = getLeftRoot().getMeasuredWidth();
                    int rightWidth = getRightRoot().getMeasuredWidth();
                    // Reserving twice the wider side keeps the title centred without running into
                    // either side; for example a 720 px bar with a 120 px left area and a 90 px
                    // right area gives 720 - 2 * 120 = 480 px.
                    int maxwidth = Math.max(leftWidth, rightWidth);
                    if (mTVCenterTitle != null)
                    {
                        mTVCenterTitle.setMaxWidth(getMeasuredWidth() - 2
                                * maxwidth);
                    }
                }
            });

        }
    }

    /**
     * 设置通用标题头
     * 
     * @param context
     */
    protected void setDefaultView(Context context)
    {
        // 中间文字
        mTVCenterTitle = (TextView) (mInflater.inflate(
                R.layout.custom_titlebar_center, null));
        // The centre view is inflated without a parent and only attached through the inherited
        // setCenterView.
        setCenterView(mTVCenterTitle);

        // 左侧布局
        View view = mInflater.inflate(R.layout.custom_title_left, null);
        // These lookups expect the ids to exist in custom_title_left; a missing id leaves the
        // field null, which the style and text setters tolerate but the setOnClickListener call on
        // rlTitleBarLeft below does not.
        mImgLeft = (ImageView) view.findViewById(R.id.btn_header_left);

        mTVLeft = (TextView) view.findViewById(R.id.btn_header_left_text);

        mViewNewMessageLeft = view.findViewById(R.id.custom_header_msg);

        rlTitleBarLeft = (RelativeLayout) view.findViewById(R.id.header_left);
        setLeftView(view);
        // Only the container gets this listener, so a tap anywhere in the left area is reported as
        // the left button.
        rlTitleBarLeft.setOnClickListener(this);

        // 右侧布局
        view = mInflater.inflate(R.layout.custom_title_right, null);

        mImgRight = (ImageView) view.findViewById(R.id.btn_header_right);
        mTVRight = (TextView) view.findViewById(R.id.btn_header_right_text);

        rlTitleBarRight = (RelativeLayout) view.findViewById(R.id.header_right);

        setRightView(view);
        // As on the left, the whole right container is the click target and reports
        // CHILD_RIGHT_BUTTON.
        rlTitleBarRight.setOnClickListener(this);

    }

    /**
     * 设置左侧按钮样式(文本或图标)
     * 
     * @param style
     *            {@link STYLES_LEFT_BUTTON}
     */
    public void setLeftButtonStyle(STYLES_LEFT_BUTTON style)
    {
        if ((mImgLeft == null) || (mTVLeft == null))
        {
            return;
        }
        // Both are hidden first so that afterwards at most one of icon and text is visible.
        mImgLeft.setVisibility(View.GONE);
        mTVLeft.setVisibility(View.GONE);

        // TYPE_BACK and TYPE_MENU swap the icon drawable before showing it; TYPE_TEXT shows the
        // text as last set through setLeftButtonText.
        switch (style)
        {
            case TYPE_BACK:
                mImgLeft.setImageResource(R.drawable.ic_header_back);
                mImgLeft.setVisibility(View.VISIBLE);
                break;
            case TYPE_TEXT:
                mTVLeft.setVisibility(View.VISIBLE);
                break;

            case TYPE_MENU:
                mImgLeft.setImageResource(R.drawable.ic_header_menu);
                mImgLeft.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置左侧文本按钮值
     * 
     * @param text
     */
    public void setLeftButtonText(CharSequence text)
    {
        if (mTVLeft != null)
        {
            mTVLeft.setText(text);
        }
    }

    /**
     * 设置左侧按钮背景图
     * 
     * @param rid
     */
    public void setLeftButtonTextBackground(int rid)
    {
        if (mTVLeft != null)
        {
            mTVLeft.setBackgroundResource(rid);
        }
    }

    /**
     * 设置左侧是否可以点击
     * 
     * @param enableFlag
     *            true:可以被点击，false：不能被点击
     */
    public void setLeftEnable(boolean enableFlag)
    {
        // No null check here, so setDefaultView must have run; a disabled container no longer
        // delivers clicks to onClick.
        rlTitleBarLeft.setEnabled(enableFlag);
    }

    /**
     * 设置点击事件
     * 
     * @param l
     *            {@link OnTitleClickListener}
     */
    public void setOnTitleClickListener(OnTitleClickListener l)
    {
        // Only one listener is kept: a later call replaces the earlier one, and passing null turns
        // reporting off.
        mLsOnTitleClick = l;
    }

    /**
     * 设置页面Title的文本
     * 
     * @param text
     */
    public void setPageTitle(CharSequence text)
    {
        // Both setPageTitle overloads behave exactly like the matching setCenterText calls, with
        // width limiting on by default.
        setCenterText(text, true);
    }

    /**
     * 设置页面Title的文本
     * 
     * @param text
     * @param limitWidth
     *            true表示最大显示宽度,false表示不做最大显示宽度限制
     */
    public void setPageTitle(CharSequence text, boolean limitWidth)
    {
        setCenterText(text, limitWidth);
    }

    /**
     * 设置右侧按钮样式
     * 
     * @param style
     *            {@link STYLES_RIGHT_BUTTON}
     */
    public void setRightButtonStyle(STYLES_RIGHT_BUTTON style)
    {
        if ((mImgRight == null) || (mTVRight == null))
        {
            return;
        }

        // Both are hidden first so that at most one stays visible; TYPE_FINISH therefore leaves
        // the right side empty.
        mImgRight.setVisibility(View.GONE);
        mTVRight.setVisibility(View.GONE);

        switch (style)
        {
            case TYPE_TEXT:
                mTVRight.setVisibility(View.VISIBLE);
                break;
            case TYPE_FINISH:
                break;
            // The search, refresh and delete styles only make the icon visible and keep whatever
            // image it already shows, from the layout or an earlier style.
            case TYPE_SEARCH:
                mImgRight.setVisibility(View.VISIBLE);
                break;
            case TYPE_REFRESH:
                mImgRight.setVisibility(View.VISIBLE);
                break;
            case TYPE_DELETE:
                mImgRight.setVisibility(View.VISIBLE);
                break;
            case TYPE_MENU:
                mImgRight.setImageResource(R.drawable.ic_header_menu);
                mImgRight.setVisibility(View.VISIBLE);
                break;
            case TYPE_ANSWER:
                mImgRight.setImageResource(R.drawable.ic_answer);
                mImgRight.setVisibility(View.VISIBLE);
                break;
            case TYPE_MY_QUESTION:
                mImgRight.setImageResource(R.drawable.ic_my_question);
                mImgRight.setVisibility(View.VISIBLE);
                break;
            case TYPE_SELECT_COURSE:
                mImgRight.setImageResource(R.drawable.ic_select_course);
                mImgRight.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置右侧文本按钮背景图
     * 
     * @param rid
     */
    public void setRightButtonTextBackground(int rid)
    {
        if (mTVRight != null)
        {
            mTVRight.setBackgroundResource(rid);
        }
    }

    /**
     * 设置右侧是否可以点击
     * 
     * @param enableFlag
     *            true:可以被点击，false：不能被点击
     */
    public void setRightEnable(boolean enableFlag)
    {
        rlTitleBarRight.setEnabled(enableFlag);
    }

    /**
     * 设置是否显示消息提示
     * 
     * @param flag
     */
    public void setShowNewMessageLeft(boolean flag)
    {
        // Does nothing if the layout has no marker view; otherwise true shows it and false removes
        // it from layout with GONE.
        if (mViewNewMessageLeft == null)
        {
            return;
        }
        if (flag)
        {
            mViewNewMessageLeft.setVisibility(View.VISIBLE);
        }
        else
        {
            mViewNewMessageLeft.setVisibility(View.GONE);
        }
    }
}
