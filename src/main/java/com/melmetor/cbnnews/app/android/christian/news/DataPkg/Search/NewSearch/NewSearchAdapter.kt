/*
 * Shows paged NewsItem values in a RecyclerView. The paging adapter asks the nested view holder's
 * factory to inflate one row per item. A shared item callback compares old and new lists, by title
 * for identity and by nodeId for content.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.R

class NewSearchAdapter : PagingDataAdapter<NewsItem, NewSearchAdapter.Companion.SearchItemViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SearchItemViewHolder {
        return SearchItemViewHolder.getInstance(parent)
    }

    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {

    }

    companion object {

        class SearchItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            var tv_heading: TextView
            var tv_desc: TextView

            companion object {
                fun getInstance(parent: ViewGroup): SearchItemViewHolder {
                    val context = parent.context
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.search_item_adapter, parent, false)
                    return SearchItemViewHolder(view)
                }
            }

            /**
             * Looks up both text views once per holder, so later binds can reuse them.
             */
            init {
                tv_heading = view.findViewById(R.id.tv_heading)
                tv_desc = view.findViewById(R.id.tv_desc)
            }
        }

        val diffCallback = object : DiffUtil.ItemCallback<NewsItem>() {

            // Two items with the same title count as the same entry even if nodeId differs. Only
            // such pairs reach areContentsTheSame.
            override fun areItemsTheSame(oldItem: NewsItem, newNewsItem: NewsItem): Boolean {
                return oldItem.title == newNewsItem.title
            }

            // Only called for pairs already matched by title. An equal nodeId means DiffUtil sends
            // no change for that row.
            override fun areContentsTheSame(oldNewsItem: NewsItem, newNewsItem: NewsItem): Boolean {
                return oldNewsItem.nodeId == newNewsItem.nodeId
            }

        }
    }


}
