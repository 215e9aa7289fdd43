/*
 * Shows section titles as tappable rows, highlights the currently selected title and shows an icon
 * beside the live section. setSectionList supplies the titles: a bulk insert on the first call,
 * then a DiffUtil pass on later calls. setCurrentSelection stores the title to highlight and
 * onBindViewHolder compares each row against it. It does not notify the adapter, so the highlight
 * changes only on rows that are bound again. A tap reports the row's title and its current adapter
 * position to SectionCallback.changeSection.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.SectionCallback;
import com.melmetor.cbnnews.app.android.christian.news.R;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

    /**
     * Null until the first setSectionList call; getItemCount treats null as an empty list.
     */
    private List<? extends String> itemList;
    public static final int SECTION_NUMBER_TAG = 1000;
    private SectionCallback sectionCallback;
    /**
     * Title to highlight; null means no row is highlighted.
     */
    String mCurrentTitle;
    Context mContext;


    public SectionAdapter(SectionCallback sectionCallback,Context context) {
        this.sectionCallback = sectionCallback;
        this.mContext=context;
    }


    public void setSectionList(final List<? extends String> items) {
        // On the first call, the list is adopted as is and every row is announced as inserted,
        // with no diff.
        if (itemList == null) {
            itemList = items;
            notifyItemRangeInserted(0, items.size());
        } else {
            // On later calls, titles are compared with equals for both identity and content. A
            // renamed title therefore counts as one removal plus one insertion. Example: old [A,
            // B] and new [B, C] give remove A, keep B, insert C.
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
                   return itemList.get(oldItemPosition).equals(items.get(newItemPosition));

                }


                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                  return itemList.get(oldItemPosition).equals(items.get(newItemPosition));
                }
            });
            // The field is swapped before dispatch so that rebinds triggered by the updates read
            // the new list.
            itemList = items;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_adapter, parent, false);

        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SectionViewHolder sectionViewHolder, final int iPos) {
        final String section = itemList.get(iPos);
        if(section!=null){
            sectionViewHolder.tv_topic.setText(section);

            // Each branch either applies the highlight or restores the holder's saved default
            // colours, so a recycled row that was highlighted doesn't stay highlighted.
            if(mCurrentTitle!=null && section.equals(mCurrentTitle)){
                sectionViewHolder.tv_topic.setTextColor(mContext.getResources().getColor(R.color.cbn_blue));
            } else {
                sectionViewHolder.tv_topic.setTextColor(sectionViewHolder.defaultTextColors);
            }

            // The live row is found by matching its text against the R.string.live resource, so
            // the title list must use that same string for the icon to appear.
            if(section.equals(mContext.getString(R.string.live))){
                sectionViewHolder.iv_tv.setVisibility(View.VISIBLE);
            } else {
                sectionViewHolder.iv_tv.setVisibility(sectionViewHolder.defaultIconVisibility);
            }

            // A new listener is attached on every bind and captures this bind's title string.
            sectionViewHolder.ll_section.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at tap time.
                    int pos = sectionViewHolder.getAdapterPosition();
                    // NO_POSITION occurs when the row has been removed or the adapter is in the
                    // middle of an update; the tap is then ignored.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    sectionCallback.changeSection(section,pos);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public void setCurrentSelection(String title) {
        mCurrentTitle = title;
    }

    /**
     * Records the layout's original text colours and icon visibility at inflation, before any bind
     * changes them, so binds can restore them on recycled holders.
     */
    static class SectionViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_topic;
        public LinearLayout ll_section;
        public ImageView iv_tv;
        final ColorStateList defaultTextColors;
        final int defaultIconVisibility;
        public SectionViewHolder(View view){
            super(view);

            tv_topic=(TextView)view.findViewById(R.id.tv_section);
            ll_section=(LinearLayout)view.findViewById(R.id.ll_section);
            iv_tv=(ImageView) view.findViewById(R.id.iv_tv);
            defaultTextColors = tv_topic.getTextColors();
            defaultIconVisibility = iv_tv.getVisibility();
        }
    }
}
