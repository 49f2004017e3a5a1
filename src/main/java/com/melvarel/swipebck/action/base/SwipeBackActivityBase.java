package com.melvarel.swipebck.action.base;

import com.melvarel.swipebck.action.layout.SwipeBackLayout;

public interface SwipeBackActivityBase {
		public SwipeBackLayout getSwipeBackLayout();
		public void setSwipeBackEnable(boolean enable);
		/**
		 * Scroll out contentView and finish the activity
		 */
		public void scrollToFinishActivity();
}
