package me.dorbelia.swiperefresh;

import android.view.View;

public interface ILoadViewController {
    View create();
    View getDefaultView();
    int getDefaultHeight();
    int getCurrentHeight();
    int move(int y);
    void reset();
    boolean isLoading();
    int finishPullRefresh(float y);
    /**
     * Takes the nested SwipeRefreshPlus.OnRefreshListener type, so implementations depend on that
     * class.
     */
    void setRefreshListener(SwipeRefreshPlus.OnRefreshListener listener);
    void showNoMore(boolean isNoMore);
    void stopAnimation();
    void setLoadMore(boolean isLoadMore);
}
