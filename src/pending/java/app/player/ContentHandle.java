/*
 * Marks a DataSource without adding members, so a ContentHandle can be used wherever a DataSource
 * is expected.
 */
package app.player;

public interface ContentHandle extends DataSource {}
