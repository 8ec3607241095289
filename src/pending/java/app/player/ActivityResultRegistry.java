/*
 * Tracks result callbacks by string key and by integer request code. c gives a key a free request
 * code, dispatchResult routes an incoming result either to a live callback or into pending
 * storage, and unregister removes a key's entries, stored results and lifecycle observers. a maps
 * code to key and b maps key to code, so both must be updated together.
 */
package app.player;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class ActivityResultRegistry {
    public final LinkedHashMap a = new LinkedHashMap();
    public final LinkedHashMap b = new LinkedHashMap();
    public final LinkedHashMap c = new LinkedHashMap();
    public final ArrayList d = new ArrayList();
    public final transient LinkedHashMap e = new LinkedHashMap();
    public final LinkedHashMap f = new LinkedHashMap();
    public final Bundle g = new Bundle();

    public abstract void b(int i, ActivityLauncher contract, Serializable input);

    /**
     * An unknown request code returns false; any code mapped to a key returns true whether or not
     * a callback ran.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String str = (String) this.a.get(requestCode);
        if (str == null) {
            return false;
        }
        CallbackEntry entry = (CallbackEntry) this.e.get(str);
        // The result goes straight to the callback only when e holds a callback for the key and
        // the key is listed in d, after which the key leaves d; otherwise the intent and result
        // code are kept in g under the key and f's entry is dropped.
        if ((entry != null ? entry.callback : null) != null && this.d.contains(str)) {
            entry.callback.onResult(entry.contract.parse(data, resultCode));
            this.d.remove(str);
        } else {
            this.f.remove(str);
            this.g.putParcelable(str, new ActivityResultData(data, resultCode));
        }
        return true;
    }

    // picks the first generated request code that is not yet taken
    public final void c(String key) {
        LinkedHashMap linkedHashMap = this.b;
        if (((Integer) linkedHashMap.get(key)) != null) {
            return;
        }
        RequestCodeSource source = RequestCodeSource.INSTANCE;
        for (Iterator it = ((IterableSequence) SequenceUtils.once(new GeneratedSequence(source, new SeedFunction(1, 20)))).iterator(); it.hasNext();) {
            Number number = (Number) it.next();
            int intValue = number.intValue();
            Map codes = this.a;
            if (!codes.containsKey(intValue)) {
                int code = number.intValue();
                codes.put(code, key);
                linkedHashMap.put(key, code);
                return;
            }
        }
        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
    }

    public final void unregister(String key) {
        Intrinsics.l(key, "key");
        // A key still listed in d keeps its request code, so a later result can still be matched
        // to the key; the callback, stored results and observers are removed either way.
        if (!this.d.contains(key)) {
            Integer numRemove = (Integer) this.b.remove(key);
            if (numRemove != null) {
                this.a.remove(numRemove);
            }
        }
        this.e.remove(key);
        LinkedHashMap linkedHashMap = this.f;
        if (linkedHashMap.containsKey(key)) {
            Objects.toString(linkedHashMap.get(key));
            linkedHashMap.remove(key);
        }
        Bundle bundle = this.g;
        if (bundle.containsKey(key)) {
            Objects.toString((ActivityResultData) CompositeKeys.readParcelable(key, bundle));
            bundle.remove(key);
        }
        LinkedHashMap linkedHashMap2 = this.c;
        LifecycleEntry entry = (LifecycleEntry) linkedHashMap2.get(key);
        if (entry != null) {
            ArrayList observers = entry.observers;
            // Every lifecycle observer registered for the key is detached before the entry itself
            // is dropped.
            for (LifecycleWatcher watcher : (ArrayList<LifecycleWatcher>) observers) {
                entry.lifecycle.removeObserver(watcher);
            }
            observers.clear();
            linkedHashMap2.remove(key);
        }
    }
}
