/*
 * Single-method contract whose returned type code lets a multi-type list choose a layout for each
 * item.
 */
package entity;

/** 多类型列表的数据项：按条目类型选布局（见 app.adapter.MultiItemAdapter） */
public interface MultiItemEntity {
    int getItemType();
}
