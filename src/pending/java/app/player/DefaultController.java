/*
 * A BaseController subclass that adds nothing to the inherited behaviour.
 */
package app.player;

public final class DefaultController extends BaseController {}
