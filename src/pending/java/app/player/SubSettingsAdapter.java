/*
 * Backs a list of sub-settings rows. The labels supply the row text and the row count, the row at
 * selectedIndex shows a check mark, and each click goes to a listener built with this adapter and
 * the row position.
 */
package app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldatec.tv.R;

public final class SubSettingsAdapter extends RecyclerAdapter {
    public final StyledControlView owner;
    public final String[] labels;
    public final float[] values;
    /**
     * Defaults to 0, so the first row is checked until the index is changed.
     */
    public int selectedIndex;

    public SubSettingsAdapter(StyledControlView settingsMenu, String[] labels, float[] values) {
        super();
        this.owner = settingsMenu;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public final int getItemCount() {
        return this.labels.length;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(this.owner.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
        return new SubSettingViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        SubSettingViewHolder holder = (SubSettingViewHolder) viewHolder;
        if (position < this.labels.length) {
            holder.textView.setText(this.labels[position]);
        }
        if (position == this.selectedIndex) {
            holder.itemView.setSelected(true);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so unchecked rows keep the check's space
            // and their text stays aligned.
            holder.checkView.setVisibility(0);
        } else {
            holder.itemView.setSelected(false);
            holder.checkView.setVisibility(4);
        }
        // A new listener is set on every bind, so a recycled view always reports its current
        // position.
        holder.itemView.setOnClickListener(new SubSettingClickListener(this, position));
    }
}
