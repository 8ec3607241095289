/*
 * The category menu's body (ChannelComposables.ChannelScreen): Pin/Unpin and Lock/Unlock for the
 * long-pressed category (ChannelScreenPartsKt.CategoryMenu).
 */
package app.player;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable body, called with a composer and a changed-flags number, that draws the
 * long-pressed category's menu from the values captured at construction. The screen builds a new
 * instance for each menu it shows.
 */
public final class CategoryMenuContent implements Function2 {
    private final AppColors colors;
    private final StateHolder4 hiddenCategories;
    private final CategoryStore store;
    private final PlaylistProfile playlist;
    private final ContentType mode;
    private final String category;
    private final Context context;
    private final boolean hidden;
    private final boolean indonesian;
    private final String title;
    private final boolean fixed;
    /**
     * The four StateHolder4 fields are the caller's own holder objects, passed on by reference.
     * The menu therefore works on the same state the screen owns, not on copies.
     */
    private final StateHolder4 categoryMenu;
    private final StateHolder4 lockDialogCategory;
    private final StateHolder4 lockDialogAction;
    private final StateHolder4 pinRequired;
    private final boolean locked;
    private final AppSettings2 strings;

    public CategoryMenuContent(AppColors colors, StateHolder4 hiddenCategories, CategoryStore store, PlaylistProfile playlist,
            ContentType mode, String category, Context context, boolean hidden, boolean indonesian, String title, boolean fixed,
            StateHolder4 categoryMenu, StateHolder4 lockDialogCategory, StateHolder4 lockDialogAction, StateHolder4 pinRequired,
            boolean locked, AppSettings2 strings) {
        this.colors = colors;
        this.hiddenCategories = hiddenCategories;
        this.store = store;
        this.playlist = playlist;
        this.mode = mode;
        this.category = category;
        this.context = context;
        this.hidden = hidden;
        this.indonesian = indonesian;
        this.title = title;
        this.fixed = fixed;
        this.categoryMenu = categoryMenu;
        this.lockDialogCategory = lockDialogCategory;
        this.lockDialogAction = lockDialogAction;
        this.pinRequired = pinRequired;
        this.locked = locked;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        // The low two bits of changed equal 2 when Compose reports that nothing this lambda
        // depends on has changed. Only then, and only while the composer is skipping, is the group
        // skipped. For example, changed 2 while skipping skips the menu, but changed 0 or 3 draws
        // it.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trailing 0, 0 pass no changed or default bits, so CategoryMenu compares every
            // argument itself and uses none of its defaults.
            ChannelScreenPartsKt.CategoryMenu(colors, hiddenCategories, store, playlist, mode, category, context, hidden,
                    indonesian, fixed, categoryMenu, lockDialogCategory, lockDialogAction, pinRequired, locked, strings,
                    composer, 0, 0);
        }
        // Function2 must return an object, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
