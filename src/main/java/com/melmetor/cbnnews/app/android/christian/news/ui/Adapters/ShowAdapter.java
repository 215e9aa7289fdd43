/*
 * Shows a list of shows as image tiles loaded with Picasso and reports taps to ShowCallbacks. The
 * constructor fixes one tile size from the screen width at a 3.5:1 ratio. setItemList loads the
 * Show list, or diffs it against the current one on later calls. onBindViewHolder loads each
 * show's small thumbnail at the fixed size, or hides the tile when there is no thumbnail URL.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ShowCallbacks;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Show;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.Util.UI_Util;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.ShowViewHolder>{

    /**
     * Null until the first setItemList call; getItemCount reports 0 until then.
     */
    private List<? extends Show> itemList;
    private ShowCallbacks showCallbacks;
    private final PipelineDraweeControllerBuilder mControllerBuilder = Fresco.newDraweeControllerBuilder();
    /**
     * Target pixel size for every thumbnail, set once in the constructor.
     */
    int width,height;
    Context context;
    public ShowAdapter(ShowCallbacks itemCallbacks,Context context) {
        this.showCallbacks = itemCallbacks;
        this.context = context;

        width=UI_Util.getOriginalWidth(context);
        // Example: a width of 1080 gives 1080 / 3.5 = 308.57, which the int cast truncates to 308.
        height = (int) (width/3.5);
    }


    public void setItemList(final List<? extends Show> items) {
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
                    Show oldItem =  itemList.get(oldItemPosition);
                    Show newItem =  items.get(newItemPosition);
                    // Shows are matched by title only, and TextUtils.equals treats two null titles
                    // as equal. areContentsTheSame uses the same test, so a show whose thumbnail
                    // changes but whose title does not is not rebound.
                    return TextUtils.equals(oldItem.getTitle(), newItem.getTitle());

                }


                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    Show oldItem =  itemList.get(oldItemPosition);
                    Show newItem =  items.get(newItemPosition);
                    boolean match = TextUtils.equals(oldItem.getTitle(), newItem.getTitle());
                    return match;
                }
            });
            // The field is swapped before dispatch so that rebinds triggered by the updates read
            // the new list.
            itemList = items;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public ShowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.show_adapter, parent, false);

        return new ShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShowViewHolder viewHolder, int iPos) {
        final Show show = itemList.get(iPos);
        if(show!=null){
            // A null or empty URL hides the tile with GONE. The VISIBLE call in the other branch
            // undoes that for a recycled holder.
            if(show.getThumbnailSmall()!=null && !show.getThumbnailSmall().isEmpty()){
                String imgToScale = show.getThumbnailSmall();

                 viewHolder.show_drawee_view.setVisibility(View.VISIBLE);
                 // resize scales the decoded image to width by height, so every tile gets the same
                 // dimensions whatever the source size.
                 Picasso.get().load(imgToScale).resize(width,height).into(viewHolder.show_drawee_view);
            }else{
                viewHolder.show_drawee_view.setVisibility(View.GONE);
            }

        }

        // The listener is attached even when show is null, so showSelected can receive null for
        // such a row.
        viewHolder.show_drawee_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              showCallbacks.showSelected(show);
            }
        });
    }
    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Holds the single image view of the show_adapter layout, looked up once per inflation.
     */
    static class ShowViewHolder extends RecyclerView.ViewHolder{
        public ImageView show_drawee_view;

        public ShowViewHolder(View view){
            super(view);
            show_drawee_view = (ImageView) view.findViewById(R.id.show_drawee_view);
        }
    }
}
