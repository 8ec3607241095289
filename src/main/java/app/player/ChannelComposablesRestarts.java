/*
 * Restart blocks of ChannelComposables' rows (NumberedRow, AlphabetIndex, InputField; ChipButton's
 * is PlayerUiLambda, kind 1): each composes its row again with the arguments it
 * was given; and the rail's letter click, which hands the tapped letter to the rail's callback.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one NumberedRow call. When the row's recompose scope is invalidated,
 * Compose runs this block to draw the row again with the same values.
 */
final class NumberedRowRestart implements Function2 {
    private final String title;
    private final int count;
    private final boolean selected;
    private final boolean locked;
    private final boolean highlighted;
    private final Action onClick;
    private final Action onLongClick;
    private final String subtitle;
    /**
     * These are the caller's changed and defaults bit masks as they were at the original call. The
     * second invoke argument is not read; the flags always come from these fields.
     */
    private final int changed;
    private final int defaults;

    NumberedRowRestart(String title, int count, boolean selected, boolean locked, boolean highlighted, Action onClick,
            Action onLongClick, String subtitle, int changed, int defaults) {
        this.title = title;
        this.count = count;
        this.selected = selected;
        this.locked = locked;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing in bit 1 marks this call as forced, so the row runs instead of skipping.
        // updateChangedFlags then adjusts the stored per-argument bits for re-entry. defaults goes
        // through unchanged, so defaulted parameters stay defaulted.
        ChannelComposables.NumberedRow(title, count, selected, locked, highlighted, onClick, onLongClick, subtitle,
                Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * The rail's restart block. It keeps the list, letter callback and modifier of the AlphabetIndex
 * call so that call can be repeated.
 */
final class AlphabetIndexRestart implements Function2 {
    private final List channels;
    private final ActionCallback onLetter;
    private final Modifier modifier;
    private final int changed;

    /** kind 0 is stored by a rail too short to show, 1 by a drawn rail; both compose it again alike. */
    AlphabetIndexRestart(List channels, ActionCallback onLetter, Modifier modifier, int changed, int kind) {
        this.channels = channels;
        this.onLetter = onLetter;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The same forced-flag rule as the row applies: changed | 1 makes the rail recompose even
        // if its arguments look unchanged.
        ChannelComposables.AlphabetIndex(channels, onLetter, modifier, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * The search field's restart block. The constructor takes a kind argument but keeps only the
 * call's arguments and flags.
 */
final class InputFieldRestart implements Function2 {
    private final String searchQuery;
    private final ActionCallback onQueryChange;
    private final String placeholder;
    private final Modifier modifier;
    private final int changed;

    InputFieldRestart(String searchQuery, ActionCallback onQueryChange, String placeholder, Modifier modifier, int changed,
            int kind) {
        this.searchQuery = searchQuery;
        this.onQueryChange = onQueryChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The field is composed again with the query it was given, not a newer one. A fresh query
        // reaches it only through the parent's next composition.
        ChannelComposables.InputField(searchQuery, onQueryChange, placeholder, modifier, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** A rail cell's click: hands its letter to the rail's callback. */
final class LetterClickAction implements Action {
    private final ActionCallback onLetter;
    private final char letter;

    LetterClickAction(ActionCallback onLetter, char letter) {
        this.onLetter = onLetter;
        this.letter = letter;
    }

    @Override
    public Object invoke() {
        // The rail builds one of these per letter cell. The callback's own return value is passed
        // back as is, rather than replaced by Unit.
        return onLetter.invoke(letter);
    }
}
