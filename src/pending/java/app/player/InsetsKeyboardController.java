/*
 * Hides and shows the soft keyboard through the window's insets controller, and relies on the base
 * KeyboardController when no controller can be obtained. Both methods read the public view field,
 * which the constructor sets to the view it is given.
 */
package app.player;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsKeyboardController extends KeyboardController {
    public View view;

    public InsetsKeyboardController(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void hide() {
        View view = this.view;
        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        if (windowInsetsController == null) {
            super.hide();
            return;
        }
        // The listener can set this flag while it is registered; if the flag is still false, the
        // keyboard is also hidden through the input method service.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        InsetsChangedListener insetsListener = new InsetsChangedListener(atomicBoolean);
        windowInsetsController.addOnControllableInsetsChangedListener(insetsListener);
        // Fall back to the input method manager when the IME is not controllable through insets
        if (!atomicBoolean.get() && view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The listener is removed before the insets-based hide, so it stays registered only for
        // the check above.
        windowInsetsController.removeOnControllableInsetsChangedListener(insetsListener);
        windowInsetsController.hide(WindowInsets.Type.ime());
    }

    @Override
    public final void show() {
        WindowInsetsController controller;
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        if (view != null) {
            controller = view.getWindowInsetsController();
        } else {
            controller = null;
        }
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        // The base show always runs, whether or not an insets controller was found.
        super.show();
    }
}
