/*
 * Tells a downloaded update apart from an error page or a cut-off transfer: an APK is a ZIP
 * archive that opens whole and holds AndroidManifest.xml.
 */
package app.player

import java.io.File
import java.util.zip.ZipFile

object ApkValidator {
    @JvmStatic
    fun isValidApk(file: File): Boolean = runCatching {
        ZipFile(file).use { it.getEntry("AndroidManifest.xml") != null }
    }.getOrDefault(false)
}
