/*
 * Stand-in for Java 21's java.lang.MatchException, which the build's Java 17 lacks. Places 6.1.0 (the
 * newest Places the registry serves) throws it from its client; without the class, Places.createClient
 * fails under the tests' Java 17. The build compiles this file into target/jdk and surefire patches it
 * into java.base (--patch-module). Only the constructor that Places calls.
 */
package java.lang;

public class MatchException extends RuntimeException {
    public MatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
