/*
 * An empty interface that declares no methods.
 */
package rating;

public interface RatingCallback {
}
