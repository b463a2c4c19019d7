/*
 * Lays out a multi-line text with an optional "expand / collapse" row under it. setText sets the
 * text and, when the toggle is wanted, registers a one-shot pre-draw listener. Once layout has
 * run, that listener reads the real line count and either hides the row or limits the text to
 * maxLines. Clicking the row flips isExpand, rotates the arrow, swaps the label and switches the
 * line limit between maxLines and the largest line count recorded. The listener and the click
 * handler share isExpand, maxLines and thisLineCount.
 */
package com.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

/**
 * 可展开/收起的多行文本布局.
 */
public class MyLinearLayout extends LinearLayout {
	private int maxLines = 3;// 默认显示行数3
	private boolean isExpand;// 是否展开
	/**
	 * Largest line count seen by the pre-draw listener. It only ever grows and is the limit used
	 * when expanded.
	 */
	private int thisLineCount;// 总共行数
	private ImageView imageview;
	private LinearLayout item_expand_ll;
	private TextView item_expand_textview, item_expand;
	private boolean isNeed;// 是否需要展开/收起功能

	public MyLinearLayout(Context context) {
		this(context, null);
	}

	public MyLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@SuppressLint("NewApi")
	public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();

	}

	@SuppressLint("NewApi")
	private void initView() {
		// Inflated without a parent and then added with full width and wrap-content height, so the
		// child takes this layout's width.
		View item_expand_child = LayoutInflater.from(getContext()).inflate(
				R.layout.item_expand_child, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		this.addView(item_expand_child, lp);
		item_expand_textview = item_expand_child
				.findViewById(R.id.item_expand_textview);
		item_expand = item_expand_child.findViewById(R.id.item_expand);
		imageview = item_expand_child.findViewById(R.id.item_expand_imageview);
		item_expand_ll = item_expand_child.findViewById(R.id.item_expand_ll);
		item_expand_ll.setOnClickListener(new MyTurnListener());
	}

	/**
	 * maxLines is the collapsed limit; with isNeed false the text is simply truncated to it.
	 */
	public void setText(String text, int maxLines, boolean isNeed) {
		this.isNeed = isNeed;
		this.maxLines = maxLines;
		item_expand_textview.setText(text == null ? "" : text);
		// Android 获取文件TextView 行数--单次
		if (isNeed) {
			ViewTreeObserver observer2 = item_expand_textview
					.getViewTreeObserver();
			observer2
					.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
						// The listener removes itself first, so it runs once per setText. It runs
						// after layout, so getLineCount reflects the new text.
						@Override
						public boolean onPreDraw() {
							// 移除监听
							item_expand_textview.getViewTreeObserver()
									.removeOnPreDrawListener(this);
							// 获取行数
							int lineCount = item_expand_textview.getLineCount();
							Log.i("ytp", "总共有几行:" + lineCount);
							if (lineCount > thisLineCount) {
								thisLineCount = lineCount;
							}
							// Example: with maxLines 3, a 2-line text hides the toggle row and
							// returns true so drawing continues.
							if (lineCount <= maxLines) {
								Ui.setVisibility(item_expand_ll, GONE);
								return true;
							}
							// Example: 5 lines with maxLines 3 shows the row and caps the text at
							// 3 lines, or at 5 if already expanded. The skip applies when the
							// limit already equals the recorded full count.
							if (lineCount > maxLines
									&& item_expand_textview.getMaxLines() != thisLineCount) {
								if (item_expand_ll.getVisibility() != VISIBLE) {
									item_expand_ll.setVisibility(VISIBLE);
								}
								if (!isExpand) {
									item_expand_textview.setMaxLines(maxLines);
								} else {
									item_expand_textview
											.setMaxLines(thisLineCount);
								}
							}
							return true;
						}
					});
		} else {
			// Without a toggle, the text is capped at maxLines and ends with an ellipsis.
			item_expand_textview.setMaxLines(this.maxLines);
			item_expand_textview.setEllipsize(TextUtils.TruncateAt.END);
			item_expand_ll.setVisibility(GONE);
		}
	}

	public class MyTurnListener implements View.OnClickListener {
		private MyTurnListener() {
		}

		@Override
		public void onClick(View v) {
			// Flipped before branching, so each branch describes the state being entered.
			isExpand = !isExpand;
			item_expand_textview.clearAnimation();
			item_expand.clearAnimation();
			int d = item_expand_textview.getHeight();
			if (!isExpand) {// 如果 当前的状态是折叠
				int lineHeight = item_expand_textview.getLineHeight();
				int toMinHeight = lineHeight * maxLines;
				// Rotates the arrow back from 180 to 0 degrees around its centre; fill-after keeps
				// the final angle instead of snapping back.
				Animation rotate = new RotateAnimation(180f, 0f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				rotate.setDuration(500);
				rotate.setFillAfter(true);// 设置动画播放完后，保持最后一帧不恢复初始状态
				imageview.startAnimation(rotate);
				item_expand.setText("展开更多");
				item_expand_textview.setMaxLines(maxLines);
			} else {// 如果当前的状态是展开的
				int lineHeight = item_expand_textview.getLineHeight();
				int toMaxHeight = lineHeight * thisLineCount;
				Animation rotate = new RotateAnimation(0f, 180f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				rotate.setDuration(500);
				rotate.setFillAfter(true);// 设置动画播放完后，保持最后一帧不恢复初始状态
				imageview.startAnimation(rotate);
				item_expand.setText("收起全部");
				// Expanding uses thisLineCount, the largest count recorded, rather than the
				// current text's own count.
				item_expand_textview.setMaxLines(thisLineCount);
			}
		}
	}
}
