/*
 * Holds a final reference to a ShortVodFragment so other code can reach that fragment.
 */
package app.vod.ui2;

public final class ParentHolder {
    public final ShortVodFragment parent;

    public ParentHolder(ShortVodFragment parent) {
        this.parent = parent;
    }
}
