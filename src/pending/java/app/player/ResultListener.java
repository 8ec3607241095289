/*
 * A single-method callback that receives a ResultEvent when a result is delivered.
 */
package app.player;

public interface ResultListener {
    void onResult(ResultEvent resultEvent);
}
