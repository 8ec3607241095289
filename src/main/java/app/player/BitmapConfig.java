/*
 * Value type wrapping an int bitmap config id. Equality and hash use only the id, and toString
 * names ids 0 to 4, giving "Unknown" for any other id.
 */
package app.player;

public final class BitmapConfig {
	public final int configId;

	public BitmapConfig(int configId) {
		this.configId = configId;
	}

	public static final boolean equalsImpl(int i, int i2) {
		return i == i2;
	}

	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof BitmapConfig) && this.configId == ((BitmapConfig) obj).configId;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.configId);
	}

	@Override
	public final String toString() {
		int i = this.configId;
		return equalsImpl(i, 0) ? "Argb8888" : (equalsImpl(i, 1) ? "Alpha8" : (equalsImpl(i, 2) ? "Rgb565" : (equalsImpl(i, 3) ? "F16" : (equalsImpl(i, 4) ? "Gpu" : "Unknown"))));
	}
}
