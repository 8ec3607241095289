/*
 * Kotlin's Regex as its callers name it: the same class as Console.
 */
package app.player;

public class Ac0 extends Console {
    public Ac0(String pattern) {
        super(pattern);
    }

    public Ac0(int option, String pattern) {
        super(option, pattern);
    }
}
