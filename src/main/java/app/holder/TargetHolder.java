package app.holder;

/**
 * 混淆后留下的接口名：实现它的类（MultiModeHelper）不经它调用任何方法
 */
public interface TargetHolder {
}
