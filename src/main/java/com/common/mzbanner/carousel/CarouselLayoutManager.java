package com.common.mzbanner.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out on one line around the centre of the RecyclerView, the centre item in front
 * and at most maxVisibleItems on each side of it. With a circle layout the items repeat without
 * end. A PostLayoutListener transforms each child by its distance from the centre, counted in
 * items; the selection listeners hear of a new centre item once scrolling has stopped.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

  private final int orientation;
  private boolean circleLayout;
  private int maxVisibleItems = 2;
  private PostLayoutListener postLayoutListener;
  private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();

  /**
   * Scroll position in pixels: item i sits in the centre when it equals i * itemSize. In a circle
   * layout i may be any integer and stands for adapter position i modulo the item count.
   */
  private int scrollOffset;
  /** Size of one item along the scroll axis, measured from the first item. */
  private int itemSize;
  private int pendingPosition = RecyclerView.NO_POSITION;
  private int centerPosition = RecyclerView.NO_POSITION;
  private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

  /**
   * @param orientation RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1)
   */
  public CarouselLayoutManager(int orientation) {
    this.orientation = orientation;
  }

  /**
   * Gives the scale and shift of a child placed itemPositionToCenterDiff items from the centre
   * (negative before it).
   */
  public abstract static class PostLayoutListener {
    public abstract ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
  }

  public interface OnCenterItemSelectionListener {
    /**
     * @param adapterPosition the adapter position of the item now in the centre
     */
    void onCenterItemChanged(int adapterPosition);
  }

  public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
    this.postLayoutListener = postLayoutListener;
    requestLayout();
  }

  public void setMaxVisibleItems(int maxVisibleItems) {
    this.maxVisibleItems = maxVisibleItems;
    requestLayout();
  }

  public void setCircleLayout(boolean circleLayout) {
    this.circleLayout = circleLayout;
    requestLayout();
  }

  public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
    selectionListeners.add(listener);
  }

  public int getOrientation() {
    return orientation;
  }

  /**
   * Pixels to scroll so that the item nearest the centre sits exactly in it.
   */
  public int getOffsetCenterView() {
    if (itemSize == 0) {
      return 0;
    }
    return Math.round(scrollOffset / (float) itemSize) * itemSize - scrollOffset;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public boolean canScrollHorizontally() {
    return orientation == RecyclerView.HORIZONTAL;
  }

  @Override
  public boolean canScrollVertically() {
    return orientation == RecyclerView.VERTICAL;
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    return scrollBy(dx, recycler);
  }

  @Override
  public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
    return scrollBy(dy, recycler);
  }

  /**
   * Jumps so that the item at position is in the centre; in a circle layout, to its nearest copy.
   */
  @Override
  public void scrollToPosition(int position) {
    if (position < 0 || position >= getItemCount()) {
      return;
    }
    pendingPosition = position;
    requestLayout();
  }

  @Override
  public void onScrollStateChanged(int state) {
    scrollState = state;
    if (state == RecyclerView.SCROLL_STATE_IDLE && itemSize > 0 && getItemCount() > 0) {
      selectCenter(adapterPosition(Math.round(scrollOffset / (float) itemSize), getItemCount()));
    }
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    int count = state.getItemCount();
    if (count == 0) {
      removeAndRecycleAllViews(recycler);
      centerPosition = RecyclerView.NO_POSITION;
      return;
    }
    if (itemSize == 0) {
      View probe = recycler.getViewForPosition(0);
      addView(probe);
      measureChildWithMargins(probe, 0, 0);
      itemSize = orientation == RecyclerView.HORIZONTAL
          ? getDecoratedMeasuredWidth(probe) : getDecoratedMeasuredHeight(probe);
      removeAndRecycleView(probe, recycler);
      if (itemSize == 0) {
        return;
      }
    }
    if (pendingPosition != RecyclerView.NO_POSITION && pendingPosition < count) {
      scrollOffset = nearestIndex(pendingPosition, count) * itemSize;
    }
    pendingPosition = RecyclerView.NO_POSITION;
    if (!circleLayout) {
      scrollOffset = Math.max(0, Math.min(scrollOffset, (count - 1) * itemSize));
    }
    fill(recycler, count);
  }

  private int scrollBy(int delta, RecyclerView.Recycler recycler) {
    int count = getItemCount();
    if (itemSize == 0 || count == 0 || delta == 0) {
      return 0;
    }
    int target = scrollOffset + delta;
    if (!circleLayout) {
      target = Math.max(0, Math.min(target, (count - 1) * itemSize));
    }
    int consumed = target - scrollOffset;
    scrollOffset = target;
    fill(recycler, count);
    return consumed;
  }

  /**
   * Lays out the items within maxVisibleItems of the centre, the farthest first so that the centre
   * item is drawn on top, and recycles the rest.
   */
  private void fill(RecyclerView.Recycler recycler, int count) {
    detachAndScrapAttachedViews(recycler);
    float position = scrollOffset / (float) itemSize;
    int center = Math.round(position);
    // A circle layout must not show one adapter position twice.
    int visible = circleLayout ? Math.min(maxVisibleItems, (count - 1) / 2) : maxVisibleItems;
    for (int d = visible; d >= 0; d--) {
      layoutIndex(recycler, center - d, position, count);
      if (d > 0) {
        layoutIndex(recycler, center + d, position, count);
      }
    }
    for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
      recycler.recycleView(holder.itemView);
    }
    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
      selectCenter(adapterPosition(center, count));
    }
  }

  private void layoutIndex(RecyclerView.Recycler recycler, int index, float position, int count) {
    if (!circleLayout && (index < 0 || index >= count)) {
      return;
    }
    View child = recycler.getViewForPosition(adapterPosition(index, count));
    addView(child);
    measureChildWithMargins(child, 0, 0);
    int width = getDecoratedMeasuredWidth(child);
    int height = getDecoratedMeasuredHeight(child);
    float diff = index - position;
    int shift = Math.round(diff * itemSize);
    int left = (getWidth() - width) / 2;
    int top = (getHeight() - height) / 2;
    if (orientation == RecyclerView.HORIZONTAL) {
      left += shift;
    } else {
      top += shift;
    }
    layoutDecoratedWithMargins(child, left, top, left + width, top + height);
    if (postLayoutListener != null) {
      ItemTransformation transformation = postLayoutListener.transformChild(child, diff, orientation);
      child.setScaleX(transformation.mScaleX);
      child.setScaleY(transformation.mScaleY);
      child.setTranslationX(transformation.mTranslationX);
      child.setTranslationY(transformation.mTranslationY);
    }
  }

  private int adapterPosition(int index, int count) {
    if (circleLayout) {
      return ((index % count) + count) % count;
    }
    return Math.max(0, Math.min(index, count - 1));
  }

  /**
   * The index whose item is position: position itself, or in a circle layout the copy of it
   * nearest the current centre.
   */
  private int nearestIndex(int position, int count) {
    if (!circleLayout || itemSize == 0) {
      return position;
    }
    int current = Math.round(scrollOffset / (float) itemSize);
    int index = current - adapterPosition(current, count) + position;
    if (index - current > count / 2) {
      index -= count;
    } else if (current - index > count / 2) {
      index += count;
    }
    return index;
  }

  /**
   * Tells the listeners after the layout pass, so that they may change views.
   */
  private void selectCenter(final int position) {
    if (position == centerPosition) {
      return;
    }
    centerPosition = position;
    postOnAnimation(new Runnable() {
      @Override
      public void run() {
        for (OnCenterItemSelectionListener listener : selectionListeners) {
          listener.onCenterItemChanged(position);
        }
      }
    });
  }
}
