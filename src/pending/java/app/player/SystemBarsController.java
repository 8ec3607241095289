/*
 * Toggles a window's system bars by changing the decor view's system UI visibility bits and some
 * window flags. Each L30 override uses the two helpers at the bottom. Those helpers read the
 * current visibility and then OR in or mask out only the given bits, so all other bits stay as
 * they were.
 */
package app.player;

import android.view.View;
import android.view.Window;

public final class SystemBarsController extends L30 {
	public final Window window;
	public final jo0 host;

	public SystemBarsController(Window window, jo0 host) {
		this.window = window;
		this.host = host;
	}

	// Hides the status and navigation bars.
	@Override
	public final void R() {
		// flags 7 has bits 1, 2 and 4 set. Bit 1 adds visibility 4, bit 2 adds 2, and bit 4
		// matches no branch.
		int flags = 7;
		int shift = 0;
		while (shift != 8) {
			int bit = 1 << shift;
			if ((flags & bit) == 0) {
				shift++;
				continue;
			}
			if (bit == 1) {
				addSystemUiFlags(4);
			} else if (bit == 2) {
				addSystemUiFlags(2);
			} else if (bit == 8) {
				((T1) host.o).a();
			}
			shift++;
		}
	}

	// Light navigation bar appearance.
	@Override
	public final void W(boolean light) {
		if (light) {
			// One window flag is cleared and Integer.MIN_VALUE is added before the light bit; X
			// does the same with 67108864.
			window.clearFlags(134217728);
			window.addFlags(Integer.MIN_VALUE);
			addSystemUiFlags(16);
		} else {
			clearSystemUiFlags(16);
		}
	}

	// Light status bar appearance.
	@Override
	public final void X(boolean light) {
		if (light) {
			window.clearFlags(67108864);
			window.addFlags(Integer.MIN_VALUE);
			addSystemUiFlags(8192);
		} else {
			clearSystemUiFlags(8192);
		}
	}

	// Switches to sticky immersive behaviour.
	@Override
	public final void Y() {
		// 2048 is cleared before 4096 is added, so only the second of these two bits stays set.
		window.getDecorView().setTag(356039078, 2);
		clearSystemUiFlags(2048);
		addSystemUiFlags(4096);
	}

	// Shows the status and navigation bars again.
	@Override
	public final void Z() {
		int flags = 7;
		int shift = 0;
		while (shift != 8) {
			int bit = 1 << shift;
			if ((flags & bit) == 0) {
				shift++;
				continue;
			}
			if (bit == 1) {
				clearSystemUiFlags(4);
				window.clearFlags(1024);
			} else if (bit == 2) {
				clearSystemUiFlags(2);
			} else if (bit == 8) {
				((T1) host.o).b();
			}
			shift++;
		}
	}

	public final void addSystemUiFlags(int flags) {
		View decorView = window.getDecorView();
		decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
	}

	public final void clearSystemUiFlags(int flags) {
		View decorView = window.getDecorView();
		decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
	}
}
