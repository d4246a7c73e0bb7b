/*
 * Carries two counts that are set once in the constructor and exposed as public final fields;
 * nothing checks them for negative values.
 */
package app.ads;

/** What a content fetch found in a view tree: text views (primary) and web views (secondary). */
public final class ViewFetchResult {
    public final int primaryCount;
    public final int secondaryCount;

    public ViewFetchResult(int primaryCount, int secondaryCount) {
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }
}
