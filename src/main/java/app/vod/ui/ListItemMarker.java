/*
 * Declares an empty interface with no methods in this package.
 */
package app.vod.ui;

public interface ListItemMarker {}
