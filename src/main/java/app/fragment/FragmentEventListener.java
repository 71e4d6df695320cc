package app.fragment;

/**
 * 混淆后留下的接口名：实现它的类（VideoDownloadHelper、DialogCallback）不经它调用任何方法
 */
public interface FragmentEventListener {
}
