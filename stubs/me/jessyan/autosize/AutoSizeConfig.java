// Replaces AndroidAutoSize (me.jessyan.autosize.AutoSizeConfig): no served artifact.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * 屏幕适配的全局配置
 */
public final class AutoSizeConfig {

    private static volatile AutoSizeConfig instance;

    // 是否适配 Fragment
    public boolean customFragment;
    public final UnitsManager unitsManager = new UnitsManager();

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
