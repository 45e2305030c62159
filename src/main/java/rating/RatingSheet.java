/*
 * Holds a nested option class that declares no members.
 */
package rating;

public class RatingSheet {

    public static class RatingOption {
    }
}
