package app.item;

/**
 * 混淆后留下的条目类型名：VideoDownloadHelper 的子控件点击把条目转成它，不调用任何方法
 */
public interface ListItem {
}
