/*
 * Immutable pair of two Object references, an activity and a link, passed together to the code
 * that opens the link.
 */
package link;

/**
 * 要打开的链接与打开它的页面（SwitchClickListener 19：点击后打开链接）
 */
public final class LinkSpec {
    public final Object activity;
    public final Object link;

    public LinkSpec(Object activity, Object link) {
        this.activity = activity;
        this.link = link;
    }
}
