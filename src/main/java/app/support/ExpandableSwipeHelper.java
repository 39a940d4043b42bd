/*
 * Forwards a swipe result from an expandable list to the adapter's group handler or child handler,
 * and returns the action that handler gives back.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.BaseExpandableSwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableSwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;

public class ExpandableSwipeHelper {
    // A child position of -1 marks a group item.
    public static SwipeResultAction dispatchSwipe(@NonNull BaseExpandableSwipeableItemAdapter<?, ?> adapter, @NonNull RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int resultAction) {
        // The adapter is cast to ExpandableSwipeableItemAdapter, so a base adapter not
        // implementing it throws ClassCastException; for example group 3 with child -1 goes to
        // onSwipeGroupItem, while group 3 with child 0 goes to onSwipeChildItem.
        return childPosition == -1 ? ((ExpandableSwipeableItemAdapter) adapter).onSwipeGroupItem(holder, groupPosition, resultAction) : ((ExpandableSwipeableItemAdapter) adapter).onSwipeChildItem(holder, groupPosition, childPosition, resultAction);
    }
}
