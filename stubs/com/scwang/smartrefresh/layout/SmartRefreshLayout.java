// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): no served artifact.
// A small working pull-to-refresh layout: one content child, pull down refreshes, pulling up or scrolling
// to the end loads more (once a load-more listener is set), finishRefresh(delay)/finishLoadMore(delay) end them.
// Its kernel is the app's app.vod.ui2.MultiModeHelper (moveSpinner/animSpinner/setState), its fling is
// app.refresh.FlingRunnable and its layout params are app.refresh.RefreshLayoutParams, as in the first commit.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.impl.RefreshContentWrapper;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.refresh.FlingRunnable;
import app.refresh.RefreshLayoutParams;
import app.vod.ui2.MultiModeHelper;

/**
 * Takes drags only through its own onInterceptTouchEvent and onTouchEvent, plus a view-tree scroll
 * listener for load more. SmartRefreshLayout 1.x also implements the nested-scrolling parent
 * interface, so nested scrolling children can move its spinner there but not here.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    // 当前的 Spinner：大于0表示下拉，小于0表示上拉
    public int b;
    // 回弹时长
    public int f = 300;
    // 最后触摸的 X（头部水平拖动）
    public float j;
    // 下拉/上拉时偏移的视图 Id
    public int r = View.NO_ID;
    public int s = View.NO_ID;
    // 回弹插值器
    public Interpolator y = new DecelerateInterpolator(2f);
    // 是否启用下拉刷新 / 上拉加载
    public boolean A = true;
    public boolean B = false;
    // FixedBehind 时是否裁剪头部/底部
    public boolean C = true;
    public boolean D = true;
    // 头部/底部拉动时内容是否跟随
    public boolean E = true;
    public boolean F = true;
    // 没有更多数据时底部是否跟随内容
    public boolean G = false;
    // 没有更多数据
    public boolean R_2 = false;
    // 刷新监听器
    public OnRefreshListener W;
    // 加载更多监听器
    public OnLoadMoreListener X;
    // 头部/底部高度
    public int f0;
    public int h0;
    // 头部/底部最大拖动比例
    public float l0 = 2.5f;
    public float m0 = 2.5f;
    // 头部/底部触发刷新/加载的比例
    public float n0 = 1f;
    public float o0 = 1f;
    public RefreshHeader p0;
    public RefreshFooter q0;
    public RefreshContentWrapper r0;
    // 头部/底部背景画笔
    public Paint s0;
    // 刷新内核
    public MultiModeHelper u0;
    // 主状态 / 副状态
    public RefreshState w0 = RefreshState.None;
    public RefreshState x0 = RefreshState.None;
    // 头部/底部背景色
    public int y0;
    public int z0;
    // 底部锁定
    public boolean C0;
    // 惯性滑动任务
    public Runnable F0;

    public ValueAnimator reboundAnimator;
    public final int touchSlop;
    public final int minimumVelocity;
    public final int maximumVelocity;
    public float dragRate = 0.5f;
    public float touchY;
    public float touchX;
    public int touchSpinner;
    public boolean isBeingDragged;
    public VelocityTracker velocityTracker;

    // 滚动到底部时自动加载更多
    public final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (r0 != null && X != null && g(B) && !R_2 && w0 == RefreshState.None && b == 0
                    && r0.c.canScrollVertically(-1) && r0.canLoadMore()) {
                u0.setState(RefreshState.Loading);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        u0 = new MultiModeHelper(this, 5);
        setClipToPadding(false);
    }

    //<editor-fold desc="布局">
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && p0 == null) {
                p0 = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && q0 == null) {
                q0 = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (content != null) {
            r0 = new RefreshContentWrapper(content);
        }
        if (p0 == null) {
            // With no header child, this stub adds a PulseHeader, which draws like the ball-pulse
            // footer. SmartRefreshLayout 1.x instead uses a registered default header creator or,
            // without one, a BezierRadarHeader.
            p0 = new PulseHeader(getContext());
            addView(p0.getView());
        }
        if (q0 == null) {
            q0 = new BallPulseFooter(getContext());
            addView(q0.getView());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
            reboundAnimator = null;
        }
        F0 = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (p0 != null && child == p0.getView() || q0 != null && child == q0.getView()) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                // A header or footer without a positive layout height gets its minimum height
                // here. SmartRefreshLayout 1.x defaults to 100dp for the header and 60dp for the
                // footer.
                int childHeight = lp != null && lp.height > 0 ? lp.height : child.getMinimumHeight();
                child.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                if (p0 != null && child == p0.getView()) {
                    f0 = child.getMeasuredHeight();
                } else {
                    h0 = child.getMeasuredHeight();
                }
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (p0 != null && child == p0.getView()) {
                child.layout(left, top - f0, left + child.getMeasuredWidth(), top);
            } else if (q0 != null && child == q0.getView()) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + h0);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RefreshLayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new RefreshLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new RefreshLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RefreshLayoutParams(getContext(), attrs);
    }
    //</editor-fold>

    //<editor-fold desc="触摸">
    // 此方向的拖动是否交给刷新布局
    public final boolean canDrag(float dy) {
        if (r0 == null || w0.isFinishing) {
            return false;
        }
        if (b != 0) {
            return true;
        }
        if (dy > 0) {
            return g(A) && r0.canRefresh();
        }
        return g(B) && !R_2 && r0.canLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = ev.getX();
                touchY = ev.getY();
                j = touchX;
                touchSpinner = b;
                isBeingDragged = false;
                F0 = null;
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.clear();
                velocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeed(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                break;
            default:
                break;
        }
        return isBeingDragged;
    }

    public final void startDragIfNeed(MotionEvent ev) {
        float dx = ev.getX() - touchX;
        float dy = ev.getY() - touchY;
        if (!isBeingDragged && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && canDrag(dy)) {
            isBeingDragged = true;
            touchY = ev.getY();
            touchSpinner = b;
            if (reboundAnimator != null) {
                reboundAnimator.cancel();
                reboundAnimator = null;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (!isBeingDragged) {
                    startDragIfNeed(ev);
                    return true;
                }
                j = ev.getX();
                // The spinner follows the finger linearly at dragRate and then stops hard at the
                // clamp below, so a 100px header allows at most 250px. SmartRefreshLayout 1.x
                // damps the pull past the header height, so the spinner only approaches that
                // limit.
                int spinner = (int) (touchSpinner + (ev.getY() - touchY) * dragRate);
                if (spinner > 0 && !g(A) && touchSpinner <= 0) {
                    spinner = 0;
                } else if (spinner < 0 && touchSpinner >= 0 && !(g(B) && !R_2 && r0.canLoadMore())) {
                    spinner = 0;
                }
                spinner = Math.max(-(int) (h0 * m0), Math.min((int) (f0 * l0), spinner));
                u0.moveSpinner(spinner, true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                float velocity = velocityTracker.getYVelocity();
                boolean dragged = isBeingDragged;
                isBeingDragged = false;
                if (dragged) {
                    overSpinner(velocity);
                }
                return true;
            }
            default:
                return true;
        }
    }

    // 手指释放后的处理
    public final void overSpinner(float velocity) {
        if (w0 == RefreshState.ReleaseToRefresh) {
            u0.setState(RefreshState.Refreshing);
        } else if (w0 == RefreshState.ReleaseToLoad) {
            u0.setState(RefreshState.Loading);
        } else if (w0 == RefreshState.PullDownToRefresh) {
            u0.setState(RefreshState.PullDownCanceled);
        } else if (w0 == RefreshState.PullUpToLoad) {
            u0.setState(RefreshState.PullUpCanceled);
        } else if (w0 == RefreshState.Refreshing) {
            if (!startFlingIfNeed(velocity)) {
                if (b > f0) {
                    e(f0, 0, y, f);
                } else if (b < 0) {
                    e(0, 0, y, f);
                }
            }
        } else if (w0 == RefreshState.Loading) {
            if (!startFlingIfNeed(velocity)) {
                if (b < -h0) {
                    e(-h0, 0, y, f);
                } else if (b > 0) {
                    e(0, 0, y, f);
                }
            }
        } else if (b != 0) {
            e(0, 0, y, f);
        }
    }

    // 刷新或加载中，向内容方向甩动时收起头部/底部并让内容继续滑动
    public final boolean startFlingIfNeed(float velocity) {
        if (Math.abs(velocity) > minimumVelocity && velocity * b < 0) {
            FlingRunnable runnable = new FlingRunnable(this, velocity);
            runnable.startTime = AnimationUtils.currentAnimationTimeMillis();
            F0 = runnable;
            postDelayed(runnable, 10);
            return true;
        }
        return false;
    }
    //</editor-fold>

    //<editor-fold desc="状态与动画">
    /**
     * 执行回弹动画
     */
    public ValueAnimator e(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (b == endSpinner) {
            return null;
        }
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        F0 = null;
        final ValueAnimator animator = ValueAnimator.ofInt(b, endSpinner);
        reboundAnimator = animator;
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(startDelay);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (reboundAnimator != animator) {
                    return;
                }
                reboundAnimator = null;
                if (b == 0 && w0 != RefreshState.None && !w0.isOpening && !w0.isDragging) {
                    j(RefreshState.None);
                } else if (w0 != x0) {
                    setViceState(w0);
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                u0.moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.start();
        return animator;
    }

    /**
     * 完成刷新
     */
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (w0 != RefreshState.Refreshing) {
                    return;
                }
                j(RefreshState.RefreshFinish);
                int startDelay = p0 != null ? p0.b(SmartRefreshLayout.this, true) : 0;
                if (b == 0) {
                    l();
                } else {
                    e(0, startDelay, y, f);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    /**
     * 完成加载更多
     */
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (w0 != RefreshState.Loading) {
                    return;
                }
                j(RefreshState.LoadFinish);
                int startDelay = q0 != null ? q0.b(SmartRefreshLayout.this, true) : 0;
                C0 = false;
                if (b == 0) {
                    l();
                } else {
                    // 加载完成后滚动内容，显示新加载的数据
                    if (r0 != null && r0.c.canScrollVertically(1)) {
                        r0.c.scrollBy(0, -b);
                    }
                    e(0, startDelay, y, f);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    public boolean g(boolean enable) {
        // Returns the flag unchanged. In SmartRefreshLayout 1.x this check is also false in pure
        // scroll mode, which this stub has no setting for.
        return enable;
    }

    public boolean h(boolean enable, RefreshInternal internal) {
        // Matches SmartRefreshLayout 1.x except for pure scroll mode, which this stub lacks and
        // which there also forces content translation on.
        return enable || internal == null || internal.getSpinnerStyle() == SpinnerStyle.FixedBehind;
    }

    /**
     * 状态改变并通知头部和底部
     */
    public void j(RefreshState state) {
        RefreshState oldState = w0;
        if (oldState != state) {
            w0 = state;
            x0 = state;
            if (p0 != null) {
                p0.onStateChanged(this, oldState, state);
            }
            if (q0 != null) {
                q0.onStateChanged(this, oldState, state);
            }
        }
    }

    /**
     * 重置状态
     */
    public void l() {
        if (w0 != RefreshState.None && b == 0) {
            j(RefreshState.None);
        }
        if (b != 0) {
            e(0, 0, y, f);
        }
    }

    public void setViceState(RefreshState state) {
        if (w0.isDragging && w0.isHeader != state.isHeader) {
            j(RefreshState.None);
        }
        if (x0 != state) {
            x0 = state;
        }
    }
    //</editor-fold>

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        W = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        X = listener;
        B = B || listener != null;
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return w0;
    }

    /**
     * 默认头部：与底部相同的球脉冲动画
     */
    public static class PulseHeader extends BallPulseFooter implements RefreshHeader {
        public PulseHeader(Context context) {
            super(context);
        }
    }
}
