/*
 * Abstract base that keeps a File; subclasses supply getFile.
 */
package app.player;

import java.io.File;

public abstract class FileHolder {
    public final File file;

    public abstract File getFile();

    public FileHolder(File file) {
        this.file = file;
    }
}
