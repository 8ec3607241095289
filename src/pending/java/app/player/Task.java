/*
 * Single unit of work: run performs it and returns a TaskResult.
 */
package app.player;

public interface Task {

   TaskResult run();
}
