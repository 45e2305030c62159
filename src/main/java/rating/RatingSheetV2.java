/*
 * Holds a nested option class whose only field is an integer rating.
 */
package rating;

public class RatingSheetV2 {

    public static class RatingOptionV2 {
        public int rating;
    }
}
