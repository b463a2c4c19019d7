/*
 * Snaps a CarouselLayoutManager carousel onto its center item when a drag or settle ends, by
 * smooth-scrolling the offset that getOffsetCenterView reports along the manager's orientation.
 * The mAutoSet flag links the state changes: dragging or settling clears it, and the next idle
 * state consumes it.
 */
package com.common.mzbanner.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

  // 标识是否自动设置了位置
  private boolean mAutoSet = true;

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);

    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (!(layoutManager instanceof CarouselLayoutManager)) {
      mAutoSet = true;
      return;
    }
    CarouselLayoutManager llm = (CarouselLayoutManager) layoutManager;

    // The flag starts true, so an idle state that follows no observed drag or settle does not
    // trigger a snap.
    if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
      int offsetCenterView = llm.getOffsetCenterView();
      if (llm.getOrientation() == RecyclerView.HORIZONTAL) {
        recyclerView.smoothScrollBy(offsetCenterView, 0);
      } else {
        recyclerView.smoothScrollBy(0, offsetCenterView);
      }
      mAutoSet = true;     //finger is left screen ,reset mAutoSet
    }

    // This runs after the idle check, so a flag cleared here only affects the next transition to
    // idle.
    if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
      mAutoSet = false; //finger is on screen
    }
  }
}
