/*
 * Tests whether a context of type R matches, given a MatchContext that declares no members.
 */
package unnamed;

public interface Matcher<R> {

    boolean matches(R context, MatchContext matchContext);

    interface MatchContext {
    }
}
