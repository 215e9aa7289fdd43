/*
 * Lists NewsItem stories in a RecyclerView, with an optional live-video player row at the top.
 * getItemViewType returns 0 only for position 0 when its link equals
 * NewsApplication.LIVE_CHANNEL_LINK. onCreateViewHolder builds the Compose player for type 0 and
 * inflates layoutID for every other row. Binding the player row creates the ExoUtil that
 * startLivePreview later uses. Story rows show a title, a Glide thumbnail, a play button for watch
 * stories and a coloured heading label, and they report taps to ItemCallbacks.itemSelected.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ItemCallbacks;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import com.melmetor.cbnnews.app.android.christian.news.Player.ClickListener;
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerComposer;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.Util.ExoUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.UI_Util;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import java.util.Calendar;
import java.util.List;

public class WatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public static final String LIST_TYPE_NEWS = "LIST_TYPE_NEWS";
    public static final String LIST_TYPE_WATCH = "LIST_TYPE_WATCH";
    /**
     * Null until the player row is first bound; replaced by a new instance on every bind of that
     * row.
     */
    private ExoUtil exoUtil;
    private Context context;
    /**
     * Null until the first setItemList call; getItemCount reports 0 until then.
     */
    private List<? extends NewsItem> itemList;
    private ItemCallbacks itemCallbacks;
    /**
     * Assigned each time a player holder is created, so it refers to the most recently created
     * one.
     */
    private PlayerComposer playerComposer;
    private final PipelineDraweeControllerBuilder mControllerBuilder = Fresco.newDraweeControllerBuilder();
    /**
     * Pixel dimensions computed once in the constructor; on tablets both are half the phone
     * values.
     */
    private int height, width;
    /**
     * Layout resource chosen by the caller and inflated for every non-player row.
     */
    private int layoutID;
    private Activity activity;
    private boolean mPlayLivePreview;


    /**
     * Headings are upper-cased before they are compared with these constants, so the constants
     * must stay upper case to match.
     */
    private static final String ANALYSIS = "ANALYSIS";
    private static final String UPDATE = "UPDATE";
    private static final String BREAKING_NEWS = "BREAKING NEWS";
    private static final String DEVELOPING = "DEVELOPING";
    public WatchAdapter(final ItemCallbacks itemCallbacks, Context context, int layoutId, Activity activity, boolean playLive) {
        this.activity = activity;
        this.itemCallbacks = itemCallbacks;
        this.context = context;
        this.layoutID = layoutId;
        this.mPlayLivePreview=playLive;
        // Example: a 1600-pixel original width gives 1600 on a phone and 800 on a tablet
        // (R.bool.isTablet true); the 19:9 height is halved the same way.
        if(!context.getResources().getBoolean(R.bool.isTablet)) {
            width = UI_Util.getOriginalWidth(context);
            height = UI_Util.getAdapterImageHeight19_9(context);
        }else{
            width = UI_Util.getOriginalWidth(context)/2;
            height = UI_Util.getAdapterImageHeight19_9(context)/2;
        }
    }

    public void setItemList(final List<? extends NewsItem> items) {
        // On the first call, the list is adopted and every row is announced as inserted, with no
        // diff.
        if (itemList == null) {
            itemList = items;
            notifyItemRangeInserted(0, items.size());
        } else {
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
                    NewsItem oldItem =  itemList.get(oldItemPosition);
                    NewsItem newItem =  items.get(newItemPosition);
                    // Rows are identified by node id. areContentsTheSame also requires equal title
                    // and description, so an edit to either rebinds the row in place. A change to
                    // only the thumbnail or heading is not rebound.
                    return TextUtils.equals(oldItem.getNodeId(), newItem.getNodeId());

                }


                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    NewsItem oldItem =  itemList.get(oldItemPosition);
                    NewsItem newItem =  items.get(newItemPosition);
                    boolean match = TextUtils.equals(oldItem.getNodeId(), newItem.getNodeId());
                    return match&&TextUtils.equals(oldItem.getTitle(), newItem.getTitle())
                            && TextUtils.equals(oldItem.getDescription(), newItem.getDescription());
                }
            });
            // The field is swapped before dispatch so that rebinds triggered by the updates read
            // the new list.
            itemList = items;

            result.dispatchUpdatesTo(this);
        }
    }

    public void startLivePreview(boolean currentOrSchedule) {
        //Starts the player only if it has already been created
        if(exoUtil!=null && activity!=null){
            exoUtil.startVideo(activity, currentOrSchedule,true);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 builds the player row; every other type inflates the caller's layoutID.
        switch (viewType) {
            case 0:
                View playerView= LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_compose_player, parent, false);
                ComposeView playerView_compose = playerView.findViewById(R.id.playerView);
                // The composer is built on the ComposeView and given the live-event preset with
                // false. Its preview tap forwards to itemCallbacks.playLive, the same callback
                // used by the live-preview container below.
                playerComposer = new PlayerComposer(playerView_compose, context, null, null);
                playerComposer.compose();
                playerComposer.liveEventPreset(false);

                playerComposer.setOnLivePreviewClickListener(new ClickListener() {
                    @Override
                    public void onClick() {
                        itemCallbacks.playLive();
                    }
                });

                return new PlayerViewHolder(playerView);

            default:
                View item_View= LayoutInflater.from(parent.getContext())
                        .inflate(layoutID, parent, false);
                return new ItemViewHolder(item_View);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The player type needs both position 0 and the live link. The live item at any other
        // position becomes a story row, and position 0 with any other link is a normal row.
        // onBindViewHolder repeats this exact test before casting, so the two checks must stay
        // identical or the cast fails.
        NewsItem item = itemList.get(position);
        if(position == 0 && item.getLink()!=null
                && item.getLink().equals(NewsApplication.LIVE_CHANNEL_LINK)) {
             return 0; // Return player item type if this is the first position
        }else{
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int iPos) {
          final NewsItem newsItem = itemList.get(iPos);
          if(iPos == 0 && newsItem.getLink()!= null
                && newsItem.getLink().equals(NewsApplication.LIVE_CHANNEL_LINK)){
              final PlayerViewHolder playerViewHolder = (PlayerViewHolder) viewHolder;
              // A new ExoUtil replaces the previous one on every bind of this row, and
              // startLivePreview uses whichever was created last.
              exoUtil = new ExoUtil();
              if(playerViewHolder.player_container!=null){
                  exoUtil.createPlayerView(playerViewHolder.player_container);
              }

              if(playerViewHolder.ll_live_preview!=null) {
                  playerViewHolder.ll_live_preview.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          itemCallbacks.playLive();
                      }
                  });
              }

          }else if(newsItem.getLink()!= null ){
              // Only story rows with a non-null link reach this cast and get listeners and
              // content; rows whose link is null are left as they were.
              ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

              // Works as a tap detector. ACTION_DOWN records the time, and ACTION_UP selects the
              // item if the press lasted under 200 ms. Returning true consumes every event, so the
              // row's own click handling never runs. Example: down at 1000 ms and up at 1150 ms
              // with y 250 selects; up at 1250 ms, or at y 80, does nothing.
              itemViewHolder.ll_item_parent.setOnTouchListener(new View.OnTouchListener(){
                  private long startClickTime;
                  private static final int MAX_CLICK_DURATION = 200;
                  @Override
                  public boolean onTouch(View view, MotionEvent motionEvent) {
                      // listview onItemClick replacement...
                      Calendar calendar;
                      switch(motionEvent.getAction()){
                          case MotionEvent.ACTION_DOWN: {
                              calendar = Calendar.getInstance();
                              startClickTime = calendar.getTimeInMillis();
                              break;
                          }
                          case MotionEvent.ACTION_UP:{
                              Calendar clickTime = Calendar.getInstance();
                              long clickDuration = clickTime.getTimeInMillis()  - startClickTime;

                              if(clickDuration < MAX_CLICK_DURATION) {
                                  // y is measured in pixels from the top of ll_item_parent.
                                  float y = motionEvent.getY();
                                  //Only taps below the top 100 pixels select the item
                                  if (y > 100) {
                                      // iPos is the position captured when this row was bound.
                                      itemCallbacks.itemSelected(newsItem, iPos);
                                  }
                              }
                          }
                      }

                      return true;
                  }
              });

              // The play button reports the same selection without the timing or 100-pixel checks.
              itemViewHolder.ib_play_icon.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      itemCallbacks.itemSelected(newsItem, iPos);
                  }
              });


              if(newsItem!=null){
                  if(newsItem.getTitle()!=null){
                      itemViewHolder.tv_heading.setText(newsItem.getTitle());
                  }

                  // MemoryCategory.LOW is applied to the Glide instance on every load, so its
                  // smaller cache limits affect all Glide use in the app. With no thumbnail, clear
                  // cancels any pending load and removes the previous story's image from a
                  // recycled row.
                  if(newsItem.getThumbnail16x9()!=null && !newsItem.getThumbnail16x9().isEmpty()){
                          Glide.get(context).setMemoryCategory(MemoryCategory.LOW);
                          Glide.with(context).load(newsItem.getThumbnail16x9()).into(itemViewHolder.item_drawee_view);
                  }else{
                      Glide.with(context).clear(itemViewHolder.item_drawee_view);
                  }
                  // Visibility is set in both branches because holders are recycled between watch
                  // and non-watch stories.
                  if(newsItem.isWatchStory()){
                      itemViewHolder.ib_play_icon.setVisibility(View.VISIBLE);
                  }else{
                      itemViewHolder.ib_play_icon.setVisibility(View.GONE);
                  }
                  // The heading is upper-cased both for colour matching and for display. For
                  // example, "Breaking News" matches BREAKING_NEWS and is shown as BREAKING NEWS.
                  if(newsItem.getNewsHeading()!=null && !newsItem.getNewsHeading().isEmpty()){
                      //Set the background colour;
                      setHeadingBackground(newsItem.getNewsHeading().toUpperCase(), itemViewHolder.tvNewsHeading);
                      itemViewHolder.tvNewsHeading.setText(newsItem.getNewsHeading().toUpperCase());
                      itemViewHolder.tvNewsHeading.setVisibility(View.VISIBLE);
                  }else{
                      itemViewHolder.tvNewsHeading.setVisibility(View.GONE);
                  }
              }
          }
    }

    /**
     * Expects an already upper-cased heading. ANALYSIS and UPDATE get grey, BREAKING NEWS red and
     * DEVELOPING yellow. Any other text gets no background, which also clears a colour left on a
     * recycled row.
     */
    private void setHeadingBackground(String newsHeading, TextView textView) {
        //ANALYSIS, UPDATE, BREAKING_NEWS, DEVELOPING
        if     (newsHeading.equals(ANALYSIS) || newsHeading.equals(UPDATE)){
            textView.setBackgroundColor(context.getResources().getColor(R.color.heading_grey));
        }
        else if(newsHeading.equals(BREAKING_NEWS)){
            textView.setBackgroundColor(context.getResources().getColor(R.color.heading_red));
        }
        else if(newsHeading.equals(DEVELOPING)){
            textView.setBackgroundColor(context.getResources().getColor(R.color.heading_yellow));
        }
        else{
            textView.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setItemList call, counts as empty.
        return itemList == null ? 0 : itemList.size();
    }


    /**
     * Caches the story row's views from the caller's layout once per inflation. Every layout
     * passed as layoutID must contain all five ids, because binds use them without null checks.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_heading,tvNewsHeading;
        public ImageView item_drawee_view;
        public LinearLayout ll_item_parent;
        public ImageButton ib_play_icon;
        public ItemViewHolder(View view){
            super(view);
            tv_heading=(TextView)view.findViewById(R.id.tv_heading);
            item_drawee_view = (ImageView) view.findViewById(R.id.item_drawee_view);
            ll_item_parent = (LinearLayout) view.findViewById(R.id.ll_item_parent);
            ib_play_icon = (ImageButton) view.findViewById(R.id.ib_play_icon);
            tvNewsHeading =(TextView)view.findViewById(R.id.tvNewsHeading);
        }
    }



    /**
     * Holder for the player row. onBindViewHolder uses its two view fields only when they are
     * non-null.
     */
    static class PlayerViewHolder extends RecyclerView.ViewHolder{
        public ConstraintLayout player_container;
        public LinearLayout ll_live_preview;
        public PlayerViewHolder(View view){
            super(view);
        }
    }
}
