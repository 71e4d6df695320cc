// Replaces AndroidAutoSize (me.jessyan.autosize.unit.UnitsManager): no served artifact.
package me.jessyan.autosize.unit;

/**
 * 单位管理：是否支持 dp、sp 和副单位
 */
public class UnitsManager {

    public boolean supportDP = true;
    public boolean supportSP = true;
    public Subunits supportSubunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits;
        return this;
    }
}
