/*
 * A single-method contract for objects that can turn themselves into an Android Bundle.
 */
package app.player;

import android.os.Bundle;

public interface BundleProvider {
    Bundle toBundle();
}
