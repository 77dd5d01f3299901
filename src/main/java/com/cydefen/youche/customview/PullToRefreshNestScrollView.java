/*
 * Plugs a NestedScrollView into PullToRefreshBase. PullToRefreshBase asks isReadyForPullStart and
 * isReadyForPullEnd whether a drag at either edge should start refreshing instead of scrolling.
 */
package com.cydefen.youche.customview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull to refresh around a NestedScrollView, so nested lists scroll with the page. The layout's
 * single child goes into the scroll view; the scroll view itself carries no id.
 */
public class PullToRefreshNestScrollView extends PullToRefreshBase<NestedScrollView> {

    public PullToRefreshNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected NestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new NestedScrollView(context);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        NestedScrollView scrollView = getRefreshableView();
        View child = scrollView.getChildAt(0);
        // Ready at the bottom once the scroll offset covers the child's overflow past this
        // wrapper's height. For example, a 2000 px child in an 800 px view is ready from scrollY
        // 1200. With no child it is never ready.
        return child != null && scrollView.getScrollY() >= child.getHeight() - getHeight();
    }
}
