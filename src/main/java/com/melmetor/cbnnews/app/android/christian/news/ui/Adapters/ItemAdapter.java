/*
 * Shows a list of NewsItem objects in two card layouts: large image cards at chosen positions and
 * compact cards everywhere else. setItemList replaces the list, diffing against the old one after
 * the first call, and then recomputes the large-card positions that getItemViewType reads and
 * onCreateViewHolder turns into a layout choice. Binding fills the heading and title, loads the
 * 16:9 thumbnail with Glide and shows the play button for watch stories. Short presses on a card,
 * and taps on the play button, report the item and its current position through ItemCallbacks.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ItemCallbacks;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Show;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    public static final String LIST_TYPE_NEWS = "LIST_TYPE_NEWS";
    public static final String LIST_TYPE_WATCH = "LIST_TYPE_WATCH";
    private static final String BREAKING_NEWS = "BREAKING NEWS";
    private static final String BREAKING = "BREAKING";
    private static final String DEVELOPING = "DEVELOPING";
    private static final String UPDATE = "UPDATE";
    private static final String ANALYSIS = "ANALYSIS";


    ItemCallbacks itemCallbacks;
    private final PipelineDraweeControllerBuilder
            mControllerBuilder = Fresco.newDraweeControllerBuilder();
    private Context context;
    private int height, width;
    private List<? extends NewsItem> itemList;
    private Show currentShow;
    private int layoutID1, layout2ID;
    private boolean tabletSize;
    /**
     * Holds the positions that get a large card; stays null until the first setItemList, and until
     * then every item counts as the compact type.
     */
    ArrayList<Integer> positionLargeImageArray;

    public ItemAdapter(ItemCallbacks itemCallbacks, Context context, int layoutID1, int layout2ID){
        this.itemCallbacks = itemCallbacks;
        this.context = context;
        this.layoutID1 = layoutID1;
        this.layout2ID = layout2ID;
        // Read once here, so the large-card pattern is fixed for this adapter's lifetime.
        tabletSize = context.getResources().getBoolean(R.bool.isTablet);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_heading;
        public ImageView item_drawee_view;
        public LinearLayout ll_item_parent;
        public ImageButton ib_play_icon;
        public TextView tv_newsHeading;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_heading = (TextView) itemView.findViewById(R.id.tv_heading);
            item_drawee_view = (ImageView) itemView.findViewById(R.id.item_drawee_view);
            ll_item_parent = (LinearLayout) itemView.findViewById(R.id.ll_item_parent);
            ib_play_icon = (ImageButton) itemView.findViewById(R.id.ib_play_icon);
            tv_newsHeading = (TextView) itemView.findViewById(R.id.tv_newsHeading);
        }
    }

    public void setShow(Show selectedShow) {
        currentShow = selectedShow;
    }

    public void setItemList(final List<? extends NewsItem> items) {

        // The first list is announced as one range insert at position 0; items must not be null,
        // since its size is read right away.
        if (itemList == null) {
            itemList = items;
            notifyItemRangeInserted(0, items.size());
        } else {

            // Later lists are diffed: items match when their node ids are equal with ==, and
            // contents also compare title and description with ==.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return itemList.size();
                }

                @Override
                public int getNewListSize() {
                    return items.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    NewsItem oldItem = itemList.get(oldItemPosition);
                    NewsItem newItem = items.get(newItemPosition);
                    return oldItem.getNodeId() == (newItem.getNodeId());
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    NewsItem oldItem = itemList.get(oldItemPosition);
                    NewsItem newItem = items.get(newItemPosition);
                    return oldItem.getNodeId() == newItem.getNodeId()
                            && oldItem.getTitle() == newItem.getTitle()
                            && oldItem.getDescription() == newItem.getDescription();
                }
            });
            // The new list must be in place before the updates are dispatched, so that size and
            // binding queries triggered by them read the new items.
            itemList = items;
            result.dispatchUpdatesTo(this);
        }

        // Runs after either branch so view types follow the new list's length.
        createLargePositionArray();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        int inflatedView;
        // Type 2 is the compact layout; every other type, which in practice is 0 from the
        // large-position list, inflates layoutID1.
        if (viewType == 2){
            inflatedView = layout2ID;
        } else {
            inflatedView = layoutID1;
        }

        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(inflatedView, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) { // position of news items
        // A position is large only if it was put in the list; everything else, and everything
        // before the list exists, is compact.
        if( positionLargeImageArray != null){
            if(positionLargeImageArray.contains(position)){ // image card
                return 0;
            } else { // small layout
                return 2;
            }
        }
        return 2;
    }

    // picks which positions get a big image card; on phones every fourth news article
    private void createLargePositionArray() {

        // Tablets get large cards at positions 0, 1, 8 to 11, 18 to 21 and 28 to 31; from 32 on
        // every card is compact.
        if (tabletSize) {
            positionLargeImageArray = new ArrayList<Integer>();

            int x = 0;
            while (x < itemList.size()) {
                if(x < 2 || (x > 10 && x < 9) || (x > 7 && x < 12) ||  (x > 17 && x < 22) ||  (x > 27 && x < 32)) {
                    positionLargeImageArray.add(x);
                }

                x++;
            }
        } else {
            // Phones step by four, so a list of 10 items gets large cards at 0, 4 and 8.
            positionLargeImageArray = new ArrayList<Integer>();

            int x = 0;
            while (x < itemList.size()) {
                positionLargeImageArray.add(x);
                x = x + 4;
            }
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The listeners below report the holder's current adapter position when they fire.
        final NewsItem newsItem = itemList.get(position);

        if(holder.ll_item_parent != null) {
            holder.ll_item_parent.setOnTouchListener(new View.OnTouchListener() {
                private static final int MAX_CLICK_DURATION = 300;
                private long startClickTime;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A press counts as a selection only if ACTION_UP comes less than 300 ms after
                    // ACTION_DOWN, timed by wall-clock milliseconds.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            break;
                        }
                        case MotionEvent.ACTION_UP: {

                            long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                            // a short press counts as selecting the item
                            if (clickDuration < MAX_CLICK_DURATION) {

                                float x = event.getX();
                                float y = event.getY();
                                // getAdapterPosition is read at release time, so it returns -1
                                // (NO_POSITION) if the item was removed after binding.
                                itemCallbacks.itemSelected(newsItem, holder.getAdapterPosition());
                            }
                        }
                    }
                    // Returning true for ACTION_DOWN is what makes Android deliver the later
                    // ACTION_UP of the same gesture to this listener.
                    return true;
                }
            });
        }
        if(holder.ib_play_icon != null) {
            holder.ib_play_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    itemCallbacks.itemSelected(newsItem, holder.getAdapterPosition());

                }
            });
        }

        if (newsItem != null){
            if (newsItem.getTitle() != null) {

                if(newsItem.getNewsHeading() != null && !newsItem.getNewsHeading().isEmpty()){

                    holder.tv_heading.setVisibility(View.VISIBLE);

                    // Default heading color, replaced for DEVELOPING and UPDATE headings; the
                    // comparison is on the upper-cased heading.
                    String color = "#009bdf";

                    if(newsItem.getNewsHeading().toUpperCase().equals(DEVELOPING)) {
                        color = "#EEC750";
                    } else if(newsItem.getNewsHeading().toUpperCase().equals(UPDATE)) {
                        color = "#999999";
                    }

                    // Compact cards put the heading inline before the title as colored, italic,
                    // small HTML, followed by two non-breaking spaces; only the title is escaped,
                    // so markup in the title shows as literal text.
                    if(getItemViewType(position) == 2) {
                        String headingHTML = "<font color=" + color + "><i>" +
                                "<small>" + newsItem.getNewsHeading().toUpperCase() + "</i></font></small>" +
                                "&nbsp;&nbsp;" + Html.escapeHtml(newsItem.getTitle());

                        holder.tv_heading.setText(Html.fromHtml(headingHTML));
                    } else {

                        // Large cards show the heading in its own view, with a background color
                        // for DEVELOPING or UPDATE and none otherwise; layouts without that view
                        // only get the title.
                        if(holder.tv_newsHeading != null) {

                            holder.tv_newsHeading.setText(newsItem.getNewsHeading().toUpperCase());
                            holder.tv_newsHeading.setVisibility(View.VISIBLE);

                            if(newsItem.getNewsHeading().toUpperCase().equals(DEVELOPING)) {
                                holder.tv_newsHeading.setBackgroundColor(context.getResources().getColor(R.color.developingColor));
                            } else if(newsItem.getNewsHeading().toUpperCase().equals(UPDATE)) {
                                holder.tv_newsHeading.setBackgroundColor(context.getResources().getColor(R.color.updateColor));
                            } else {
                                holder.tv_newsHeading.setBackground(null);
                            }
                        }

                        holder.tv_heading.setText(newsItem.getTitle());
                    }
                } else {
                    // No heading: the separate heading view is hidden, so a recycled holder does
                    // not keep an earlier item's heading.
                    if(holder.tv_newsHeading != null) {
                        holder.tv_newsHeading.setVisibility(View.GONE);
                    }
                    holder.tv_heading.setText(newsItem.getTitle());
                }
            }

            if (newsItem.getThumbnail16x9() != null && !newsItem.getThumbnail16x9().isEmpty()) {
                // Glide is lowered to its low memory category on every bind that loads an image.
                Glide.get(context).setMemoryCategory(MemoryCategory.LOW);

                Glide.with(context).load(newsItem.getThumbnail16x9()).into(holder.item_drawee_view);
            } else {
                // Clearing drops any request or image left in a recycled holder, so an item
                // without a thumbnail shows no stale picture.
                Glide.with(context).clear(holder.item_drawee_view);
            }

            // The play button's visibility is reset on every bind so recycled holders follow the
            // current item.
            if (newsItem.isWatchStory()) {
                holder.ib_play_icon.setVisibility(View.VISIBLE);
            } else {
                holder.ib_play_icon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps exact, case-sensitive heading strings to background colors: ANALYSIS and UPDATE to
     * grey, BREAKING NEWS and BREAKING to red, DEVELOPING to yellow; any other heading leaves the
     * background untouched.
     */
    private void setHeadingBackground(String heading, TextView tv) {

        if (heading.equals(ANALYSIS) || heading.equals(UPDATE)) {
            tv.setBackgroundColor(context.getResources().getColor(R.color.heading_grey));
        }else if(heading.equals(BREAKING_NEWS)) {
            tv.setBackgroundColor(context.getResources().getColor(R.color.heading_red));
        }else if(heading.equals(BREAKING)) {
            tv.setBackgroundColor(context.getResources().getColor(R.color.heading_red));
        }else if(heading.equals(DEVELOPING)) {
            tv.setBackgroundColor(context.getResources().getColor(R.color.heading_yellow));
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero until the first setItemList supplies a list.
        return (itemList == null) ? 0 : itemList.size();
    }
}
