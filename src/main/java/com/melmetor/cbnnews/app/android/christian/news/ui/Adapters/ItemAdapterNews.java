/*
 * Binds a list of NewsItem objects to feed rows, choosing a large or small layout for each
 * position and reporting taps through ItemCallbacks.itemSelected. setItemList installs the list:
 * it inserts the whole range on the first call and applies a DiffUtil diff on later calls, then
 * rebuilds positionLargeImageArray. getItemViewType reads that array and the app-wide feed from
 * NewsApplication, and onCreateViewHolder maps the resulting view type to one of the two layout
 * ids from the constructor. onBindViewHolder styles the headline, inlining any news heading as
 * HTML in small rows, and loads the 16:9 thumbnail with Glide.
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
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ItemAdapterNews extends RecyclerView.Adapter<ItemAdapterNews.ItemViewHolder>
{

    /**
     * These heading constants are matched exactly, including case, by setHeadingBackground.
     */
    private static final String ANALYSIS = "ANALYSIS";
    private static final String UPDATE = "UPDATE";
    private static final String BREAKING_NEWS = "BREAKING NEWS";
    private static final String DEVELOPING = "DEVELOPING";
    private static final String BREAKING = "BREAKING";
    private final PipelineDraweeControllerBuilder mControllerBuilder = Fresco.newDraweeControllerBuilder();

    private Show currentShow;
    private Context context;
    ItemCallbacks itemCallbacks;
    /**
     * Null until the first setItemList call; getItemCount reports zero rows while it is null.
     */
    private List<? extends NewsItem> itemList;
    private int layoutID1;
    private int layout2ID;
    private int width;
    private int height;
    private boolean tabletSize;

    public static final String LIST_TYPE_NEWS = "LIST_TYPE_NEWS";
    public static final String LIST_TYPE_WATCH = "LIST_TYPE_WATCH";
    /**
     * Holds the positions drawn with the large layout; getItemViewType returns 0 for these
     * positions.
     */
    ArrayList<Integer> positionLargeImageArray;


    public ItemAdapterNews(ItemCallbacks itemCallbacks, Context ctx, int layoutId1, int layoutId2)
    {
       this.itemCallbacks = itemCallbacks;
       this.context = ctx;
       this.layoutID1 = layoutId1;
       this.layout2ID = layoutId2;

       // Read once from the isTablet boolean resource; it decides which large-position pattern
       // createLargePositionArray uses.
       tabletSize = ctx.getResources().getBoolean(R.bool.isTablet);
    }

    public void setShow( Show show)
    {
        this.currentShow = show;

    }

    public void setItemList(final List<? extends NewsItem> items)
    {

        // First call: every item is new, so a list of 10 items becomes notifyItemRangeInserted(0,
        // 10).
        if (itemList == null)
        {
            this.itemList = items;
            notifyItemRangeInserted(0, items.size());
        }
        else
        {
            // Later calls match old and new items by node id, and compare node id, title and
            // description to decide whether a matched row needs rebinding.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback()
            {
                @Override
                public int getOldListSize()
                {
                    return itemList.size();
                }

                @Override
                public int getNewListSize()
                {
                    return items.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
                {
                    NewsItem old = itemList.get(oldItemPosition);
                    NewsItem anItem = items.get(newItemPosition);
                    return old.getNodeId() == anItem.getNodeId();

                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
                {
                    NewsItem old = itemList.get(oldItemPosition);
                    NewsItem anItem = items.get(newItemPosition);
                    return old.getNodeId() == anItem.getNodeId() && old.getTitle() == anItem.getTitle()
                            && old.getDescription() == anItem.getDescription();

                }
            });
            // Swapped only after calculateDiff returns, because the diff callback reads itemList
            // as the old list; the binds started by dispatchUpdatesTo then read the new list.
            this.itemList = items;
            result.dispatchUpdatesTo(this);

        }
        // Needs itemList to be set already, since the large positions are counted over its size.
        createLargePositionArray();
    }

    @Override
    public 	ItemViewHolder onCreateViewHolder( final ViewGroup parent, int viewType )
    {
        // View type 2 uses the second layout; types 0 and 3 both use the first layout.
        int layoutResourceId = layoutID1;

        if (viewType == 2)
            layoutResourceId = layout2ID;

            View view = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is reserved for the live item when the feed has watchLiveNews: type 3 if that
        // live item has a title, otherwise 2. Other positions are 0 when listed as large and 2
        // otherwise. On a phone with no live item, positions 0, 4 and 8 get type 0.
        if(position == 0 && NewsApplication.getEntireFeed() != null && NewsApplication.getEntireFeed().watchLiveNews != null) {
                return NewsApplication.getEntireFeed().watchLiveNews.getTitle() != null ? 3 : 2;
            }
            else {
                    if (positionLargeImageArray != null && positionLargeImageArray.contains(position)) {
                        return 0;
                    }
                     return 2;
            }
    }

    // Collects the positions that are shown with a large image
    public void createLargePositionArray()
    {

        // On tablets, positions 0 and 1 are large, then positions 8 to 11, 18 to 21 and 28 to 31;
        // positions from 32 on are all small.
        if (tabletSize == true)
        {
            positionLargeImageArray = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++)
            {
                //the first two are large
                if(i < 2) {
                    positionLargeImageArray.add(i);
                    continue;
                }
                if(i > 10 && i < 9 || i > 7 && i < 12 || i > 17 && i < 22 || i > 27 && i < 32)
                {
                    positionLargeImageArray.add(i);
                }


            }
        }
        else
        {
            positionLargeImageArray = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++)
            {
                //every fourth item is large
                positionLargeImageArray.add(i);
                // The extra 3 plus the loop's own increment steps by 4, so a 10-item list marks
                // positions 0, 4 and 8 as large.
                i = i + 3;
            }
        }
    }

    @Override
    public void onBindViewHolder( final ItemViewHolder holder,
                                    final int position )
    {

        // Captured as final so the touch and click listeners below report this item; the listeners
        // also keep the position from bind time.
        final NewsItem newsItem = itemList.get(position);

        // Treats a touch as a tap only when less than 300 ms pass between down and up. Returning
        // true consumes every event, so the row's own click handling does not run.
        if (holder.ll_item_parent != null)
            holder.ll_item_parent.setOnTouchListener(new View.OnTouchListener(){

                private static final int MAX_CLICK_DURATION = 300;
                private long startClickTime;

                public boolean onTouch(View v, MotionEvent e) {
                    switch(e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            break;
                        case MotionEvent.ACTION_UP:
                            long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                            if(clickDuration < MAX_CLICK_DURATION) {
                                //Just consider this as click
                                float x = e.getX();
                                float y = e.getY();

                                itemCallbacks.itemSelected(newsItem, position);

                            }
                    }
                    return true;
                }
            });

        if ( holder.ib_play_icon != null)
            holder.ib_play_icon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                        itemCallbacks.itemSelected(newsItem, position);
                }
            });
        // Only the titled live row at position 0 sets this to false, which keeps its image hidden.
        boolean displayimage = true;

        if (newsItem != null)
        {
            // The titled live row shows its title and hides the image view.
            if(NewsApplication.getEntireFeed() != null && NewsApplication.getEntireFeed().watchLiveNews != null && position == 0){
                if (NewsApplication.getEntireFeed().watchLiveNews.getTitle() != null) {
                    holder.tv_heading.setVisibility(View.VISIBLE);
                    holder.tv_heading.setText(newsItem.getTitle());
                    holder.item_drawee_view.setVisibility(View.GONE);
                    displayimage = false;
                }
            }else{
                // The separate heading label starts hidden and is shown again only for large rows
                // that have a heading.
                if (holder.tv_newsHeading != null)
                    holder.tv_newsHeading.setVisibility(View.GONE);
                if (newsItem.getTitle() != null)
                {
                    if(newsItem.getNewsHeading() != null && !newsItem.getNewsHeading().isEmpty()){
                        holder.tv_heading.setVisibility(View.VISIBLE);
                        // DEVELOPING and UPDATE get their own colors, and any other heading keeps
                        // the default. The heading is upper-cased first, so the match ignores
                        // case.
                        String color = "#009bdf";
                        if(newsItem.getNewsHeading().toUpperCase().equals("DEVELOPING"))
                            color = "#EEC750";
                        else if(newsItem.getNewsHeading().toUpperCase().equals("UPDATE"))
                            color = "#999999";

                        // Small rows put the upper-cased heading in small, colored italics in
                        // front of the title, with two non-breaking spaces between them. The title
                        // is escaped first, so a title "A & B" shows literally and not as markup.
                        if(getItemViewType(position) == 2){
                            String cnn = "<font color="+color+"><i><small>"+newsItem.getNewsHeading().toUpperCase()+"</i></font></small>&nbsp;&nbsp;"+Html.escapeHtml(newsItem.getTitle());
                            holder.tv_heading.setText(Html.fromHtml(cnn));
                        }else {
                            // Large rows use the separate tv_newsHeading label with color
                            // resources; other headings get no background, which also clears one
                            // left by a recycled row.
                            if(holder.tv_newsHeading != null) {
                                holder.tv_newsHeading.setText(newsItem.getNewsHeading().toUpperCase());
                                holder.tv_newsHeading.setVisibility(View.VISIBLE);
                                if(newsItem.getNewsHeading().toUpperCase().equals("DEVELOPING")) {
                                    holder.tv_newsHeading.setBackgroundColor(context.getResources().getColor(R.color.developingColor));
                                }else if(newsItem.getNewsHeading().toUpperCase().equals("UPDATE")) {
                                    holder.tv_newsHeading.setBackgroundColor(context.getResources().getColor(R.color.updateColor));
                                }else {
                                    holder.tv_newsHeading.setBackground(null);
                                }
                            }
                            holder.tv_heading.setText(newsItem.getTitle());
                        }
                    }else{
                        holder.tv_heading.setText(newsItem.getTitle());
                    }
                }
            }

            // Each load also sets Glide's memory category to LOW for the whole Glide instance, not
            // just this request.
            if(newsItem.getThumbnail16x9() != null && !newsItem.getThumbnail16x9().isEmpty() && displayimage){
                Glide.get(context).setMemoryCategory(MemoryCategory.LOW);
                Glide.with(context).load(newsItem.getThumbnail16x9()).into(holder.item_drawee_view);
            } else {
                // Cancels any pending Glide load and clears the drawable, so a recycled view never
                // shows another item's image.
                Glide.with(context).clear(holder.item_drawee_view);
                holder.item_drawee_view.setImageDrawable(null);
            }

            // The play icon is shown only for watch stories.
            if (holder.ib_play_icon != null)
                holder.ib_play_icon.setVisibility(newsItem.isWatchStory() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Matches headings exactly and by case: ANALYSIS and UPDATE get heading_grey, BREAKING NEWS
     * and BREAKING get heading_red, and DEVELOPING gets heading_yellow. Any other heading leaves
     * the background unchanged.
     */
    private void setHeadingBackground(String heading, TextView tv)
    {
        if (heading.equals(ANALYSIS) || heading.equals(UPDATE))
        {
            tv.setBackgroundColor(context.getResources().getColor(R.color.heading_grey));
        }

        else if (heading.equals(BREAKING_NEWS))
        {
            tv.setBackgroundColor(context.getResources().getColor(R.color.heading_red));
        }

        else if (heading.equals(BREAKING))
        {
            tv.setBackgroundColor( context.getResources().getColor(R.color.heading_red));
        }
        else if (heading.equals(DEVELOPING))
        {
            tv.setBackgroundColor( context.getResources().getColor(R.color.heading_yellow));
        }
    }

    @Override
    public int getItemCount()
    {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * findViewById returns null for ids the inflated layout does not contain, which is why
     * onBindViewHolder checks ll_item_parent, ib_play_icon and tv_newsHeading for null.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public TextView tv_heading;
        public ImageView item_drawee_view;
        public LinearLayout ll_item_parent;
        public ImageButton ib_play_icon;
        public TextView tv_newsHeading;

        public ItemViewHolder(View view)
        {
            super(view);
            tv_heading = view.findViewById( R.id.tv_heading );
            item_drawee_view =  view.findViewById( R.id.item_drawee_view );
            ll_item_parent = view.findViewById( R.id.ll_item_parent );
            ib_play_icon = view.findViewById( R.id.ib_play_icon );
            tv_newsHeading = (TextView) view.findViewById(R.id.tv_newsHeading);
        }
    }
}
