// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle): no served artifact.
package com.scwang.smartrefresh.layout.constant;

/**
 * 头部/底部的变换方式
 */
public enum SpinnerStyle {
    // 平移：随内容一起移动
    Translate,
    // 拉伸：高度随拖动变化
    Scale,
    // 固定在背后
    FixedBehind,
    // 固定在前面
    FixedFront,
    // 铺满
    MatchLayout
}
