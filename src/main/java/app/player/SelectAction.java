/*
 * Result of the editor's file picker: the picked file becomes the M3U source (its Uri also shows
 * in the link field), and a blank playlist name takes the file's name.
 */
package app.player;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SelectAction implements ActionCallback {
    public final MutableState selectedFile;
    public final MutableState url;
    public final MutableState name;
    public final int kind;

    public SelectAction(MutableState selectedFile, MutableState url, MutableState name, int kind) {
        this.selectedFile = selectedFile;
        this.url = url;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picked) {
        if (picked != null) {
            Uri uri = (Uri) picked;
            selectedFile.setValue(uri);
            url.setValue(uri.toString());
            String file = uri.getLastPathSegment();
            if (((String) name.getValue()).trim().isEmpty() && file != null) {
                name.setValue(file.substring(file.lastIndexOf('/') + 1).replaceFirst("\\.m3u8?$", ""));
            }
        }
        return Unit.INSTANCE;
    }
}
