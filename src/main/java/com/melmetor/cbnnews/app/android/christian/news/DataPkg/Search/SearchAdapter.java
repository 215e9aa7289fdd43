/*
 * Paging adapter that shows NewsItem search results in a RecyclerView using a row layout supplied
 * by the caller, and forwards each row tap to a SearchCallback. DIFF_CALLBACK lets the paging
 * library match items across list updates by title and decide through equals whether a matched row
 * needs rebinding. onCreateViewHolder inflates the layout, ItemViewHolder looks up its views once,
 * and onBindViewHolder fills the text views from the item's title.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.SearchCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.R;

import java.util.Objects;

public class SearchAdapter extends PagingDataAdapter<NewsItem, SearchAdapter.ItemViewHolder> {
    public static final DiffUtil.ItemCallback<NewsItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<NewsItem>() {
                @Override
                public boolean areItemsTheSame(NewsItem oldNewsItem,
                                               NewsItem newNewsItem) {
                    // Two items with the same title, including two null titles, count as the same
                    // entry. Distinct stories that share a title are therefore handled as one item
                    // whose contents changed.
                    return Objects.equals(oldNewsItem.getTitle(), newNewsItem.getTitle());
                }

                @Override
                public boolean areContentsTheSame(NewsItem oldNewsItem,
                        NewsItem newNewsItem) {
                    // Contents match only when NewsItem.equals says so; a false result makes the
                    // matched row rebind.
                    return oldNewsItem.equals(newNewsItem);
                }
            };

    private Context mContext;
    SearchCallback searchCallback;
    private int layoutID;
    /**
     * The layout must contain views with ids ll_item_parent, tv_heading and tv_desc.
     * ItemViewHolder looks them up, and onBindViewHolder uses them without null checks.
     */
    public SearchAdapter(SearchCallback searchCallback, Context context, @LayoutRes int layout) {
        super(DIFF_CALLBACK);
        this.searchCallback = searchCallback;
        this.mContext = context;
        this.layoutID = layout;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's params resolve against it.
        View view= LayoutInflater.from(parent.getContext()).inflate(layoutID,parent,false);
        ItemViewHolder itemViewHolder=new ItemViewHolder(view);
        return itemViewHolder;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout ll_item_parent;
        public TextView tv_heading;
        public TextView tv_desc;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item_parent=itemView.findViewById(R.id.ll_item_parent);
            tv_heading=itemView.findViewById(R.id.tv_heading);
            tv_desc=itemView.findViewById(R.id.tv_desc);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // getItem can return null for a placeholder that has not loaded yet. The click listener is
        // still set and would pass that null to the callback.
        final NewsItem newsItem = getItem(position);
        holder.ll_item_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCallback.searchItemSelected(newsItem);
            }
        });

        // Text is set only when both the item and its title are non-null. Otherwise a recycled row
        // keeps whatever text it showed before.
        if (newsItem != null && newsItem.getTitle() != null) {
            // The title is decoded twice so that doubly escaped entities end up as plain text,
            // e.g. "&amp;amp;" → "&amp;" → "&".
            holder.tv_heading.setText(Html.fromHtml(Html.fromHtml(newsItem.getTitle()).toString()));
            holder.tv_desc.setText(Html.fromHtml(Html.fromHtml(newsItem.getTitle()).toString()));
        }
    }
}
