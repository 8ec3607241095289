/*
 * Shows a fixed list of settings rows, each taking a title, an optional subtitle and an optional
 * icon from parallel arrays at the same position. During binding, isItemAvailable checks whether
 * the owner's player allows the commands a row needs. Unavailable rows are shrunk to zero size
 * rather than removed, so positions stay aligned with the arrays.
 */
package app.player;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldatec.tv.R;

public final class SettingsListAdapter extends Rb0 {
    public final N50 owner;
    public final String[] titles;
    /**
     * Created with one null slot per title, so every subtitle starts hidden until its slot is
     * filled.
     */
    public final String[] subtitles;
    /**
     * Must be at least as long as titles, because binding reads it at the same position.
     */
    public final Drawable[] icons;

    public SettingsListAdapter(N50 owner, String[] titles, Drawable[] icons) {
        this.owner = owner;
        this.titles = titles;
        this.subtitles = new String[titles.length];
        this.icons = icons;
    }

    @Override
    public final int a() {
        return this.titles.length;
    }

    // Rows whose player commands are unavailable are collapsed to zero size.
    public final boolean isItemAvailable(int position) {
        N50 owner = this.owner;
        y50 player = owner.w0;
        // With no player attached, every row collapses.
        if (player == null) {
            return false;
        }
        if (position != 0) {
            if (position != 1) {
                return true;
            }
            // Row 0 needs K0(13), and row 1 needs both K0(30) and K0(29). Rows from 2 onward are
            // always shown.
            return player.K0(30) && owner.w0.K0(29);
        }
        return player.K0(13);
    }

    @Override
    public final void b(lc0 holder, int position) {
        H50 itemHolder = (H50) holder;
        boolean available = isItemAvailable(position);
        View view = itemHolder.a;
        if (available) {
            view.setLayoutParams(new Zb0(-1, -2));
        } else {
            view.setLayoutParams(new Zb0(0, 0));
        }
        itemHolder.t.setText(this.titles[position]);
        String subtitle = this.subtitles[position];
        TextView subtitleView = itemHolder.u;
        if (subtitle == null) {
            // 8 is View.GONE, so a missing subtitle or icon takes up no space in the row.
            subtitleView.setVisibility(8);
        } else {
            subtitleView.setText(subtitle);
        }
        Drawable drawable = this.icons[position];
        ImageView iconView = itemHolder.v;
        if (drawable == null) {
            iconView.setVisibility(8);
        } else {
            iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public final lc0 c(ViewGroup parent) {
        N50 owner = this.owner;
        View view = LayoutInflater.from(owner.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false);
        return new H50(owner, view);
    }
}
