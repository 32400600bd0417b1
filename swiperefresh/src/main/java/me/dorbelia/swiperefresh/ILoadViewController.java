package me.dorbelia.swiperefresh;

import android.view.View;

/**
 * interface use to implement to handle as a refresh multi-headerView
 *
 * Move/Finish pull-to-refresh will give a value represents a current height
 * or a value consumed, need use to offset.
 *
 */
public interface ILoadViewController {

    void reset();

    View create();

    /**
     * get this view's default height
     *
     * @return default height
     */
    int getDefaultHeight();

    int getCurrentHeight();

    /**
     * Returns the current height or consumed amount that the caller offsets by, as the interface
     * note describes.
     */
    int move(int offset);

    /**
     * Called when the pull ends; the return follows the same offset rule as move.
     */
    int finishPullRefresh(float velocityY);

    /**
     * Takes the nested SwipeRefreshPlus.OnRefreshListener type, so implementations depend on that
     * class.
     */
    void setRefreshListener(SwipeRefreshPlus.OnRefreshListener onRefreshListener);

    /**
     * 显示没有更多，主要为了结束多页操作
     */
    void showNoMore(boolean show);

    View getDefaultView();

    void stopAnimation();

    void setLoadMore(boolean loadMore);

    boolean isLoading();

}
