/*
 * Marks a DataSource without adding members, so a ContentHandle can be used wherever a DataSource
 * is expected.
 */
package app.player;

import androidx.media3.datasource.DataSource;

public interface ContentHandle extends DataSource {}
