/*
 * Shows one row per entry in the PrayerPoint's text list, each with the prayer text and the
 * scripture at the same index, built from the verse reference, a space and the verse text. The
 * adapter keeps the PrayerPoint given to its constructor and reads its lists directly on every
 * bind.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerPoint;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Scripture;
import com.melmetor.cbnnews.app.android.christian.news.R;

public class PrayerPointsAdapter extends RecyclerView.Adapter<PrayerPointsAdapter.SectionViewHolder> {
    private PrayerPoint prayerPoint;
    Context mContext;
    String mCurrentTitle;

    public static final int SECTION_NUMBER_TAG = 1000;

    public PrayerPointsAdapter( Context context, PrayerPoint prayerPoint ) {
        this.mContext = context;
        this.prayerPoint =prayerPoint;
    }

    @Override
    public PrayerPointsAdapter.SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prayer_point_adapter_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {

        // The text and scripture lists are read in parallel, so getScripture() needs at least as
        // many entries as getText(); both are cast from untyped list elements.
        String text = (String) prayerPoint.getText().get(position);
        String matthew = ((Scripture) prayerPoint.getScripture().get(position)).getVerse() + " " + ((Scripture) prayerPoint.getScripture().get(position)).getVerseText();

        // When the text entry is null, neither view is set, so a recycled holder keeps the
        // previous row's text and verse.
        if(text != null){
            holder.tv_prayer_text.setText(text);
            if(matthew != null)
                holder.tv_prayer_verse.setText(matthew);
        }
    }

    @Override
    public int getItemCount() {
        // A null text list gives zero rows.
        return prayerPoint.getText() == null ? 0 : prayerPoint.getText().size();
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder{

        public TextView tv_prayer_text;
        public TextView tv_prayer_verse;

        public SectionViewHolder(View view) {
            super(view);

            tv_prayer_text = view.findViewById(R.id.tv_prayer_text);
            tv_prayer_verse= view.findViewById(R.id.tv_prayer_verse);

        }
    }
}
