/*
 * Turns a content Uri into a File. The first path segment is looked up in rootsByName as a root
 * name and the rest is taken as a path below that root. The result is then canonicalized, and any
 * file that resolves outside its root is refused.
 */
package app.player;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Maps content {@code Uri}s to files below a set of named roots, rejecting paths that escape their root.
 */
public final class FileRootsResolver {

    /**
     * Root directories keyed by name. resolveFile only reads this map, so roots must be added
     * before any Uri is resolved.
     */
    public final HashMap rootsByName = new HashMap<>();

    public final String authority;

    public FileRootsResolver(String authority) {
        this.authority = authority;
    }

    public static boolean isSubpath(String path, String rootPath) {
        String normalizedPath = FileProvider.a(path);
        String normalizedRoot = FileProvider.a(rootPath);
        // Appending the separator stops a sibling from matching by prefix: root /data/files
        // accepts /data/files/a but not /data/files2.
        return normalizedPath.equals(normalizedRoot) || normalizedPath.startsWith(normalizedRoot + "/");
    }

    /**
     * Resolves {@code /<root name>/<path>} to its canonical file.
     *
     * @throws IllegalArgumentException if the root is unknown or the path cannot be canonicalized
     * @throws SecurityException if the canonical file lies outside the root
     */
    public final File resolveFile(Uri uri) {
        String encodedPath = uri.getEncodedPath();

        // For /files/a%20b.txt the root name is files and the decoded path is a b.txt. A path with
        // no separator after the root name makes substring throw.
        int separator = encodedPath.indexOf(47, 1);
        String rootName = Uri.decode(encodedPath.substring(1, separator));
        String pathWithinRoot = Uri.decode(encodedPath.substring(separator + 1));

        File root = (File) rootsByName.get(rootName);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }

        File file = new File(root, pathWithinRoot);


        try {
            // Canonicalizing resolves .. segments and symbolic links before the root check, so
            // /files/../other is tested at its real location.
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }

        if (!isSubpath(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }

}
