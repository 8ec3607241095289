/*
 * Empty abstract class that declares no members.
 */
package app.player;

public abstract class ServiceSpec {
}
