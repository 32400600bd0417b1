/*
 * Pull-to-refresh container that shifts its content vertically by pixel offsets an
 * ILoadViewController computes from drags. setLoadViewController must run after the content is
 * added and before listeners or touches arrive. Drags are taken only when the content can't scroll
 * further that way; moves feed the controller, release passes the velocity, and stopRefresh
 * restores the content.
 */
package me.dorbelia.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;

/**
 * layout that offsets its content by what the ILoadViewController returns
 */
public class SwipeRefreshPlus extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final VelocityTracker mVelocityTracker = VelocityTracker.obtain();
    private ILoadViewController mLoadViewController;
    private float mLastY;

    public SwipeRefreshPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * add the controller's view behind the content
     */
    public void setLoadViewController(ILoadViewController loadViewController) {
        mLoadViewController = loadViewController;
        // Inserting at index 0 shifts the existing content to index 1, which every getChildAt(1)
        // call relies on.
        addView(loadViewController.create(), 0);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        mLoadViewController.setRefreshListener(onRefreshListener);
    }

    /**
     * call when the refresh or load is done
     */
    public void stopRefresh() {
        mLoadViewController.stopAnimation();
        mLoadViewController.reset();
        // Clears all offsets accumulated in onTouchEvent.
        getChildAt(1).setTranslationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = ev.getY();
        }
        float dy = ev.getY() - mLastY;
        // A downward drag (dy > 0) asks whether the content can still scroll up (-1); if it can,
        // the content keeps the gesture.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && dy != 0
                && !getChildAt(1).canScrollVertically(dy > 0 ? -1 : 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mVelocityTracker.addMovement(event);
        int offset = 0;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int dy = (int) (event.getY() - mLastY);
            // Advancing by the truncated delta keeps the fraction: from 100 to 105.7, dy is 5,
            // mLastY becomes 105 and 0.7 carries into the next move.
            mLastY += dy;
            offset = mLoadViewController.move(dy);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Units of 1000 give velocity in pixels per second.
            mVelocityTracker.computeCurrentVelocity(1000);
            offset = mLoadViewController.finishPullRefresh(mVelocityTracker.getYVelocity());
            mVelocityTracker.clear();
        }
        View content = getChildAt(1);
        // Offsets add onto the current translation rather than replacing it.
        content.setTranslationY(content.getTranslationY() + offset);
        return true;
    }
}
